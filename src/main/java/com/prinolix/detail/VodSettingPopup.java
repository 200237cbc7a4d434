/*
 * Player settings popup with volume, brightness, player type, hardware acceleration, scale mode
 * and start and end time controls. The constructor inflates the layout and wires each control's
 * listener once, with the binding and both grid models created lazily by ScreenButtonsProvider.
 * showAt reloads every control from PlayerSettingsHolder and PlayerSettings before each display,
 * and setVolume lets other code push a new volume into the slider and its label.
 */
package com.prinolix.detail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.net.ping.AppUtils;
import com.velvinia.binding.PlayerSettingsBinding2;
import com.valdatia.ViewBindings;
import com.melsatia.ResultCallback;
import com.format.FormatUtils;
import kotlin.Lazy;
import com.app.startup.CheckChangeListener;
import com.jalderen.PlayerSettings;
import com.player.PlayerSettingsHolder;
import com.prefs.Preference;
import com.solrenix.film.video.R;
import com.solrenix.film.video.R;
import com.screen.PlayerScreenConfig;
import com.screen.PlayerScreenState;
import com.utils.AndroidUtilsKt;

import java.util.Arrays;
import java.util.Map;

public final class VodSettingPopup extends TimedPopupWindow {
    public final Lazy binding$delegate;
    public final Lazy subMenuAdapter$delegate;
    public final Lazy gridAdapter$delegate;

    public VodSettingPopup(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The three lazies are synchronized and created on first use. The content view is set
        // before the first getBinding call below.
        this.binding$delegate = AndroidUtilsKt.createSynchronizedLazy(new ScreenButtonsProvider(this, 0));
        this.subMenuAdapter$delegate = AndroidUtilsKt.createSynchronizedLazy(new ScreenButtonsProvider(this, 1));
        this.gridAdapter$delegate = AndroidUtilsKt.createSynchronizedLazy(new ScreenButtonsProvider(this, 2));
        setContentView(LayoutInflater.from(fragmentActivity).inflate(R.layout.pop_vod_setting, null));
        PlayerSettingsBinding2 binding = getBinding();
        // The root and the settings panel each get a DismissTouchListener2, told apart by action 0
        // and 1.
        binding.rootView.setOnTouchListener(new DismissTouchListener2(this, 0));
        binding.settingLayout.setOnTouchListener(new DismissTouchListener2(this, 1));
        // The four sliders share the binding, and each gets its own SettingSeekBarListener with
        // action 0 to 3.
        binding.volumeSlider.setOnSeekBarChangeListener(new SettingSeekBarListener(binding, 0));
        binding.brightnessSlider.setOnSeekBarChangeListener(new SettingSeekBarListener(binding, 1));
        ((PlayerScreenState) this.subMenuAdapter$delegate.getValue()).callback = new ResultCallback(21);
        binding.accelerateSwitch.setOnCheckedChangeListener(new CheckChangeListener(1));
        ((PlayerScreenConfig) this.gridAdapter$delegate.getValue()).setLevels((Map) PlayerSettings.levelLabels);
        ((PlayerScreenConfig) this.gridAdapter$delegate.getValue()).resultCallback = new ResultCallback(22);
        binding.startSlider.setOnSeekBarChangeListener(new SettingSeekBarListener(binding, 2));
        binding.endSlider.setOnSeekBarChangeListener(new SettingSeekBarListener(binding, 3));
    }

    public final PlayerSettingsBinding2 getBinding() {
        return (PlayerSettingsBinding2) this.binding$delegate.getValue();
    }

    /**
     * Moves the volume slider and rewrites its label from the video_setting_volume format, whose
     * single argument gets the value; for example, 40 fills it with 40. The max is not changed
     * here, so a value above it is capped by the SeekBar.
     */
    public final void setVolume(int i) {
        PlayerSettingsBinding2 binding = getBinding();
        binding.volumeSlider.setProgress(i);
        binding.volumeText.setText(String.format(AppUtils.getStringRes(R.string.video_setting_volume), Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
    }

    public final void showAt(View view) {
        boolean z = true;
        PlayerSettingsBinding2 binding = getBinding();
        String volumeFormat = AppUtils.getStringRes(R.string.video_setting_volume);
        Preference preference = PlayerSettings.decoderPref;
        PlayerSettingsHolder settings = PlayerSettingsHolder.INSTANCE;
        // The label and slider both use settings.getVolume(). The max is set before the progress,
        // so the value is checked against the new max and not an older one.
        FormatUtils.setFormattedText(new Object[]{settings.getVolume()}, 1, volumeFormat, binding.volumeText);
        binding.volumeSlider.setMax(PlayerSettings.maxBufferSeconds);
        binding.volumeSlider.setProgress(settings.getVolume());
        // The float is truncated toward zero (1.9 becomes 1) and drives both the brightness label
        // and the slider, whose range is 0 to 255.
        int brightness = (int) PlayerSettings.speed;
        binding.brightnessText.setText(String.format(AppUtils.getStringRes(R.string.video_setting_brightness), Arrays.copyOf(new Object[]{Integer.valueOf(brightness)}, 1)));
        binding.brightnessSlider.setMax(255);
        binding.brightnessSlider.setProgress(brightness);
        ((PlayerScreenState) this.subMenuAdapter$delegate.getValue()).setPlayerType(PlayerSettings.playerType);
        // Any non-zero hardware acceleration value checks the switch; only 0 leaves it off.
        if (settings.getHardwareAccelerate() == 0) {
            z = false;
        }
        binding.accelerateSwitch.setChecked(z);
        PlayerScreenConfig config = (PlayerScreenConfig) this.gridAdapter$delegate.getValue();
        int scaleMode = settings.getScaleMode();
        // The grid changes only when the stored mode differs from its selection. For example, with
        // a range of 0 to 4 and a stored 7, the selection becomes 4, and notifyChanged fires only
        // when that clamped value is new.
        if (config.selectedValue != scaleMode) {
            // keep the stored mode inside the range the grid offers
            int clamped = ViewBindings.clamp(scaleMode, config.minValue, config.maxValue);
            if (config.selectedValue != clamped) {
                config.selectedValue = clamped;
                config.notifyChanged();
            }
        }
        binding.startSlider.setProgress(settings.getStartTime());
        // Both time sliders run from 0 to 180 and show their value through
        // AppUtils.formatDuration.
        binding.startSlider.setMax(180);
        binding.startText.setText(AppUtils.formatDuration(settings.getStartTime()));
        binding.endSlider.setProgress(settings.getEndTime());
        binding.endSlider.setMax(180);
        binding.endText.setText(AppUtils.formatDuration(settings.getEndTime()));
        // Gravity 5 is Gravity.RIGHT, so the window sits at the right edge of the anchor's window
        // with no offset.
        showAtLocation(view, 5, 0, 0);
    }
}
