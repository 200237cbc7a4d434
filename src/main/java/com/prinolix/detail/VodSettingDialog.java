/*
 * Bottom popup for player settings: volume and brightness sliders, decoder and scale switches, an
 * accelerate switch, a speed selector, and start and end offset sliders. The constructor inflates
 * the layout and attaches the listeners once. refresh copies the current values from
 * VodPlaybackState and PlayerSettings into every control and ends with show(), so calling it both
 * repopulates the popup and opens it. The binding and the three option controls are lazy, each
 * built on first use by PlayerOptionsFactory with kinds 0 to 3.
 */
package com.prinolix.detail;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.net.ping.AppUtils;
import com.app.startup.CheckChangeListener;
import com.click.ClickUtils;
import com.click.ClickLambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.optionviews.PlayerScreenConfig;
import com.optionviews.PlayerScreenState;
import com.jalderen.PlayerSettings;
import com.playerconfig.VodPlaybackState;
import com.prefs.Preference;
import com.ranges.RangeUtils;
import com.solrenix.film.video.R;
import com.settingcallbacks.SettingValueCallback;
import com.textutil.TextViews;
import com.velvinia.binding.PlayerSettingsBinding;

import java.util.Arrays;
import java.util.Map;

public final class VodSettingDialog extends BottomPopup {
    /**
     * Read through getBinding; first accessed in the constructor right after setContentView.
     */
    public final Lazy binding = LazyKt.lazy(new PlayerOptionsFactory(this, 0));
    public final Lazy decoderSwitch = LazyKt.lazy(new PlayerOptionsFactory(this, 1));
    public final Lazy scaleSwitch = LazyKt.lazy(new PlayerOptionsFactory(this, 2));
    public final Lazy speedSelector = LazyKt.lazy(new PlayerOptionsFactory(this, 3));

    public VodSettingDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        setContentView(R.layout.dialog_vod_setting);
        PlayerSettingsBinding binding = getBinding();
        // Clicks on the close button are throttled to one per 1000 ms.
        ClickUtils.setThrottledClick(binding.closeButton, 1000L, new ClickLambda(this, 8));
        // Each slider gets a PlayerSeekBarListener whose kind, 0 to 3, selects its behaviour and
        // so must match the slider it is attached to.
        binding.volumeSlider.setOnSeekBarChangeListener(new PlayerSeekBarListener(binding, 0));
        binding.brightnessSlider.setOnSeekBarChangeListener(new PlayerSeekBarListener(binding, 1));
        ((PlayerScreenState) this.decoderSwitch.getValue()).callback = new SettingValueCallback(23);
        ((PlayerScreenState) this.scaleSwitch.getValue()).callback = new SettingValueCallback(24);
        // The speed selector's labels come from PlayerSettings.levelLabels and are set before its
        // value callback.
        binding.accelerateSwitch.setOnCheckedChangeListener(new CheckChangeListener(2));
        ((PlayerScreenConfig) this.speedSelector.getValue()).setLabels((Map) PlayerSettings.levelLabels);
        ((PlayerScreenConfig) this.speedSelector.getValue()).callback = new SettingValueCallback(25);
        binding.startSlider.setOnSeekBarChangeListener(new PlayerSeekBarListener(binding, 2));
        binding.endSlider.setOnSeekBarChangeListener(new PlayerSeekBarListener(binding, 3));
    }

    public final PlayerSettingsBinding getBinding() {
        return (PlayerSettingsBinding) this.binding.getValue();
    }

    /**
     * Sets the volume slider and its label from one value, without changing the slider's max. For
     * example, 35 moves the slider to 35 and formats 35 into the volume string.
     */
    public final void updateVolume(int volume) {
        PlayerSettingsBinding binding = getBinding();
        binding.volumeSlider.setProgress(volume);
        TextView textView = binding.volumeLabel;
        String stringRes = AppUtils.getStringRes(R.string.video_setting_volume);
        Object[] objArr = {Integer.valueOf(volume)};
        String format = String.format(stringRes, Arrays.copyOf(objArr, 1));
        textView.setText(format);
    }

    public final void refresh() {
        PlayerSettingsBinding binding = getBinding();
        TextView textView = binding.volumeLabel;
        String stringRes = AppUtils.getStringRes(R.string.video_setting_volume);
        Preference preference = PlayerSettings.decoderPref;
        VodPlaybackState vodPlaybackState = VodPlaybackState.INSTANCE;
        TextViews.setFormattedText(new Object[]{Integer.valueOf(vodPlaybackState.getVolume())}, 1, stringRes, textView);
        // The max is set before the progress because a SeekBar clamps progress to its current max.
        // For the volume slider this max is PlayerSettings.maxBufferSeconds.
        binding.volumeSlider.setMax(PlayerSettings.maxBufferSeconds);
        binding.volumeSlider.setProgress(vodPlaybackState.getVolume());
        // The brightness value is read from PlayerSettings.speed, truncated to int, and shown on a
        // slider whose max is 255.
        int i = (int) PlayerSettings.speed;
        binding.brightnessLabel.setText(String.format(AppUtils.getStringRes(R.string.video_setting_brightness), Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
        binding.brightnessSlider.setMax(255);
        binding.brightnessSlider.setProgress(i);
        ((PlayerScreenState) this.decoderSwitch.getValue()).setValue(PlayerSettings.volume);
        ((PlayerScreenState) this.scaleSwitch.getValue()).setValue(PlayerSettings.playerType);
        // The accelerate switch is on when the playback state's mute value is any non-zero number.
        binding.accelerateSwitch.setChecked(vodPlaybackState.getMute() != 0);
        PlayerScreenConfig value = (PlayerScreenConfig) this.speedSelector.getValue();
        int scaleMode = vodPlaybackState.getScaleMode();
        // For example, with a range of 0 to 4, a stored scale mode of 7 becomes 4, and the
        // selector refreshes only if 4 differs from its current value.
        if (value.currentValue != scaleMode) {
            // Keep the selection inside the selector's range before applying it
            int clamped = RangeUtils.coerceIn(scaleMode, value.minValue, value.maxValue);
            if (value.currentValue != clamped) {
                value.currentValue = clamped;
                value.refresh();
            }
        }
        // Both offset sliders have a max of 180, and their labels are formatted by
        // AppUtils.formatDuration.
        binding.startSlider.setProgress(vodPlaybackState.getStartOffset());
        binding.startSlider.setMax(180);
        binding.startLabel.setText(AppUtils.formatDuration(vodPlaybackState.getStartOffset()));
        binding.endSlider.setProgress(vodPlaybackState.getEndOffset());
        binding.endSlider.setMax(180);
        binding.endLabel.setText(AppUtils.formatDuration(vodPlaybackState.getEndOffset()));
        // The popup is shown last, after every control holds the current values.
        show();
    }
}
