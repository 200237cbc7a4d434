/*
 * Reacts to four seek bars on a player settings panel, one listener instance per bar, chosen by
 * kind. While the user drags, onProgressChanged only refreshes that bar's label. When the drag
 * ends, onStopTrackingTouch reads the final progress, stores it in a settings object and writes
 * the label again. Kinds 0 and 1 show the value through a formatted string resource, while kind 2
 * and the default show it as a duration.
 */
package com.prinolix.detail;

import android.widget.SeekBar;
import android.widget.TextView;

import com.net.ping.AppUtils;
import com.velvinia.binding.PlayerSettingsBinding;
import com.outlined.OutlinedHelpers;
import com.jalderen.PlayerSettings;
import com.jalderen.VodSettings;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Kind 0 uses the volume label, 1 the brightness label, 2 the start label and any other value
     * the end label. The same mapping holds in both the progress and stop callbacks.
     */
    public final int kind;
    public final PlayerSettingsBinding owner;

    public PlayerSeekBarListener(PlayerSettingsBinding binding, int i) {
        this.kind = i;
        this.owner = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        PlayerSettingsBinding player = this.owner;
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(bar, "seekBar");
        switch (kind) {
            case 0:
                // Changes with fromUser false, such as a programmatic setProgress, leave the label
                // alone. Only user drags update it before the drag ends.
                if (fromUser) {
                    TextView label = player.volumeLabel;
                    String format = AppUtils.getStringRes(R.string.video_setting_volume);
                    // The progress is the only format argument. A drag to 40 formats the volume
                    // string resource with 40.
                    OutlinedHelpers.setFormattedText(
                            new Object[]{progress},
                            1, format, label);
                }
                return;
            case 1:
                if (fromUser) {
                    TextView label = player.brightnessLabel;
                    String format = AppUtils.getStringRes(R.string.video_setting_brightness);
                    OutlinedHelpers.setFormattedText(
                            new Object[]{progress},
                            1, format, label);
                }
                return;
            case 2:
                if (fromUser) {
                    TextView label = player.startLabel;
                    // The raw progress is turned into duration text instead of being shown as a
                    // plain number.
                    String value = AppUtils.formatDuration(progress);
                    label.setText(
                            value);
                }
                return;
            default:
                if (fromUser) {
                    TextView label = player.endLabel;
                    String value = AppUtils.formatDuration(progress);
                    label.setText(
                            value);
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
        // No kind needs work when a drag starts; each branch only checks the argument for null.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(bar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(bar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(bar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
        PlayerSettingsBinding player = this.owner;
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(bar, "seekBar");
        switch (kind) {
            case 0: {
                // The progress is read from the bar again, so the stored value matches the bar's
                // final position even if no user change was reported.
                int value = bar.getProgress();
                // Kind 0 stores the progress as VodSettings' volume, which the panel shows when it
                // opens again.
                VodSettings.volumeProperty.setValue(VodSettings.INSTANCE, VodSettings.PROPERTIES[0], value);
                TextView label = player.volumeLabel;
                String format = AppUtils.getStringRes(R.string.video_setting_volume);
                OutlinedHelpers.setFormattedText(
                        new Object[]{value},
                        1, format, label);
                return;
            }
            case 1: {
                int value = bar.getProgress();
                // Kind 1 hands the final progress to PlayerSettings.setSpeed before refreshing the
                // brightness label.
                PlayerSettings.setSpeed(value);
                TextView label = player.brightnessLabel;
                String format = AppUtils.getStringRes(R.string.video_setting_brightness);
                OutlinedHelpers.setFormattedText(
                        new Object[]{value},
                        1, format, label);
                return;
            }
            case 2: {
                int value = bar.getProgress();
                // Kinds 2 and default persist as VodSettings' playStart and playEnd (the seconds the
                // player skips) while showing the value as a duration.
                VodSettings.playStartProperty.setValue(VodSettings.INSTANCE, VodSettings.PROPERTIES[6], value);
                TextView label = player.startLabel;
                // The label uses the same duration formatting as during the drag, so the text
                // matches the stored value.
                String value2 = AppUtils.formatDuration(value);
                label.setText(
                        value2);
                return;
            }
            default: {
                int value = bar.getProgress();
                // PROPERTIES[7] is the property descriptor passed to the delegate setter for
                // playEnd, just as PROPERTIES[0] and PROPERTIES[6] are for volume and playStart.
                VodSettings.playEndProperty.setValue(VodSettings.INSTANCE, VodSettings.PROPERTIES[7], value);
                TextView label = player.endLabel;
                String value2 = AppUtils.formatDuration(value);
                label.setText(
                        value2);
                return;
            }
        }
    }
}
