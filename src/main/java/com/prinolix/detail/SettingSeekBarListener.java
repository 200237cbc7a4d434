/*
 * Seek bar listener shared by five kinds of slider, chosen by kind. Kinds 0 to 3 act on a player
 * settings binding: while the user drags, they only rewrite the volume, brightness, start or end
 * label, and on release they save the value and redraw the label. Any other kind targets a media
 * route controller dialog. There, dragging sets the route's volume at once, touch start records
 * the dragged route and cancels a queued handler message 2, and release queues message 2 after 500
 * ms. The target's type must match the kind, since it is cast on every call.
 */
package com.prinolix.detail;

import android.widget.SeekBar;
import android.widget.TextView;

import com.net.ping.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.mediarouter.app.hoM;
import com.jalderen.PlayerSettings;
import com.jalderen.VodSettings;
import androidx.mediarouter.media.MediaRouter;
import com.solrenix.film.video.R;
import com.textutil.TextViews;
import com.velvinia.binding.PlayerSettingsBinding2;

public final class SettingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    /**
     * A PlayerSettingsBinding2 for kinds 0 to 3, or a hoM instance for any other kind.
     */
    public final Object target;

    public SettingSeekBarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        boolean z;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Progress changes made from code are skipped, so setting a slider
                // programmatically does not rewrite its label here.
                if (fromUser) {
                    TextView volumeText = ((PlayerSettingsBinding2) obj).volumeText;
                    // The label is the volume format string filled with the raw progress, so a
                    // progress of 40 is formatted into that string as 40.
                    TextViews.setFormattedText(new Object[]{Integer.valueOf(progress)}, 1, AppUtils.getStringRes(R.string.video_setting_volume), volumeText);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    TextView brightnessText = ((PlayerSettingsBinding2) obj).brightnessText;
                    TextViews.setFormattedText(new Object[]{Integer.valueOf(progress)}, 1, AppUtils.getStringRes(R.string.video_setting_brightness), brightnessText);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    ((PlayerSettingsBinding2) obj).startText.setText(AppUtils.formatDuration(progress));
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    ((PlayerSettingsBinding2) obj).endText.setText(AppUtils.formatDuration(progress));
                    return;
                }
                return;
            default:
                if (fromUser) {
                    // Each route slider carries its RouteInfo as the view tag, and the route's id
                    // is the key into routeCallbacks.
                    MediaRouter.RouteInfo routeTag = (MediaRouter.RouteInfo) seekBar.getTag();
                    androidx.mediarouter.app.Pun pun = (androidx.mediarouter.app.Pun) ((hoM) obj).routeCallbacks.get(routeTag.getId());
                    if (pun != null) {
                        // The flag passed to gzN is true only at progress 0 and false for any
                        // other value.
                        if (progress == 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        pun.gzN(z);
                    }
                    // The volume request goes to the route whether or not a callback entry was
                    // found.
                    routeTag.requestSetVolume(progress);
                    return;
                }
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                return;
            default:
                hoM mediaRouteControllerDialog = (hoM) this.target;
                // A message 2 queued by an earlier release is removed before the new drag starts,
                // but only once pendingTag has been set.
                if (mediaRouteControllerDialog.pendingTag != null) {
                    mediaRouteControllerDialog.handler.removeMessages(2);
                }
                // Remembers which route is being dragged, for use until the next touch.
                mediaRouteControllerDialog.pendingTag = (MediaRouter.RouteInfo) seekBar.getTag();
                return;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Object obj = this.target;
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                int progress = seekBar.getProgress();
                // The volume slider's value is saved as VodSettings' volume.
                VodSettings.volumeProperty.setValue(VodSettings.INSTANCE, VodSettings.PROPERTIES[0], progress);
                TextView volumeText = ((PlayerSettingsBinding2) obj).volumeText;
                TextViews.setFormattedText(new Object[]{Integer.valueOf(progress)}, 1, AppUtils.getStringRes(R.string.video_setting_volume), volumeText);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                int progress2 = seekBar.getProgress();
                // The brightness slider's value is stored through PlayerSettings.setSpeed rather
                // than through a VodSettings property.
                PlayerSettings.setSpeed(progress2);
                TextView brightnessText = ((PlayerSettingsBinding2) obj).brightnessText;
                TextViews.setFormattedText(new Object[]{Integer.valueOf(progress2)}, 1, AppUtils.getStringRes(R.string.video_setting_brightness), brightnessText);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                int progress3 = seekBar.getProgress();
                // The start offset is saved as VodSettings' playStart and the end offset as its
                // playEnd.
                VodSettings.playStartProperty.setValue(VodSettings.INSTANCE, VodSettings.PROPERTIES[6], progress3);
                ((PlayerSettingsBinding2) obj).startText.setText(AppUtils.formatDuration(progress3));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                int progress4 = seekBar.getProgress();
                // PROPERTIES[7] must stay paired with playEndProperty, just as [6] is paired with
                // playStartProperty and [0] with volumeProperty.
                VodSettings.playEndProperty.setValue(VodSettings.INSTANCE, VodSettings.PROPERTIES[7], progress4);
                ((PlayerSettingsBinding2) obj).endText.setText(AppUtils.formatDuration(progress4));
                return;
            // Release waits 500 ms before message 2 is delivered, so a new touch within that time
            // can cancel it in onStartTrackingTouch.
            default:
                ((hoM) obj).handler.sendEmptyMessageDelayed(2, 500L);
                return;
        }
    }
}
