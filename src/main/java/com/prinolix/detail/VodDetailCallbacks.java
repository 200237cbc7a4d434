/*
 * Handles one kind of event for a VodDetailActivity per instance, with the argument type fixed by
 * kind. The kinds take a Throwable for error toasts, an Integer stored as the decoder setting and
 * pushed to open setting panels, an Integer applied as stream volume, and a Float applied as
 * window brightness. Others take a Boolean that switches the player factory and media codec, any
 * object that triggers saving the resume position, a play source to change to, and, for the
 * remaining kinds, a play item to switch lines to. Each branch returns Unit.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import com.solrenix.film.video.data.PlayUrlItem;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.player.VodVideoView;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VodDetailCallbacks implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final VodDetailActivity activity;

    public VodDetailCallbacks(VodDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VodDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Throwable error = (Throwable) o;
                    int initialValue = VodDetailActivity.INITIAL_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
                    String message = com.error.ErrorUtils.getErrorMessage(error);
                    // A null message skips the toast, but the loading state is cleared anyway.
                    if (message != null) {
                        com.pridalio.ToastUtil.showToast(activity, message);
                    }
                    activity.setLoadingState(null);
                    return unit;
                }
            case 1:
                {
                    Integer integer = (Integer) o;
                    int initialValue = VodDetailActivity.INITIAL_VALUE;
                    com.alvanex.Logger2.d("VolumeManager onVolumeChanged " + integer);
                    com.prefs.Preference decoderPref = com.jalderen.PlayerSettings.decoderPref;
                    // The value is logged, then stored as the decoder type before any panel is
                    // updated.
                    com.jalderen.PlayerSettings.setDecoderType(integer);
                    // Reading these Kotlin lazies creates the setting dialog and popup if they do
                    // not exist yet. Each one gets the value only while it is showing.
                    if (((VodSettingDialog) activity.sensorHelper.getValue()).isShowing()) {
                        ((VodSettingDialog) activity.sensorHelper.getValue()).updateVolume(integer);
                    }
                    kotlin.Lazy lazy = activity.keyLazy2;
                    if (((VodSettingPopup) lazy.getValue()).isShowing()) {
                        ((VodSettingPopup) lazy.getValue()).setVolume(integer);
                    }
                    return unit;
                }
            case 2:
                {
                    Integer integer = (Integer) o;
                    int initialValue = VodDetailActivity.INITIAL_VALUE;
                    // Stream type 3 is read first so that the setter runs only on a real change,
                    // with no flags. For example, 20 with a bound of 15 clamps to 15, and if the
                    // stream is already at 15, nothing is set.
                    int streamVolume = ((AudioManager) activity.audioManager.getValue()).getStreamVolume(3);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(integer);
                    int volume = com.valdatia.ViewBindings.clamp(integer, 0, com.jalderen.PlayerSettings.maxBufferSeconds);
                    if (streamVolume != volume) {
                        ((AudioManager) activity.audioManager.getValue()).setStreamVolume(3, volume, 0);
                    }
                    return unit;
                }
            case 3:
                {
                    Float value = (Float) o;
                    int initialValue = VodDetailActivity.INITIAL_VALUE;
                    float floatValue = value;
                    float defaultValue = 0.0F;
                    // Negative values leave the window brightness unchanged.
                    if (!(floatValue < 0.0F)) {
                        // Values of 1 or more are read on a 0 to 255 scale, and values from 0 up
                        // to 1 give 0. For example, 128 gives about 0.502, 255 gives 1.0 and 0.4
                        // gives 0.0.
                        float brightness = !(value.floatValue() < 1.0F) ? value.floatValue() / 255.0F : defaultValue;
                        Window window = activity.getWindow();
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.screenBrightness = brightness;
                        window.setAttributes(attributes);
                    }
                    return unit;
                }
            case 4:
                {
                    Boolean enabled = (Boolean) o;
                    // Nothing happens until the activity has a video view.
                    if (activity.videoView != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(enabled);
                        // True installs TypedPlayerFactory kind 0 and false installs kind 2; the
                        // same flag then goes to changeMediaCodec.
                        if (enabled) {
                            BaseVideoView videoView = activity.videoView;
                            if (videoView == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                throw null;
                            }
                            videoView.setPlayerFactory(new com.LanbeVex.TypedPlayerFactory(0));
                        } else {
                            BaseVideoView videoView = activity.videoView;
                            if (videoView == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                                throw null;
                            }
                            videoView.setPlayerFactory(new com.LanbeVex.TypedPlayerFactory(2));
                        }
                        VodVideoView videoView = activity.videoView;
                        if (videoView == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                        videoView.changeMediaCodec(enabled);
                    }
                    return unit;
                }
            case 5:
                {
                    int initialValue = VodDetailActivity.INITIAL_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, "it");
                    BaseVideoView videoView = activity.videoView;
                    // Only positions past one second are saved. The milliseconds are truncated to
                    // whole seconds, so 65,999 ms stores 65.
                    if (videoView != null && videoView.getCurrentPosition() > 1000L) {
                        DetailController viewModel = activity.getViewModel();
                        BaseVideoView currentView = activity.videoView;
                        if (currentView == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                        int seconds = (int) (currentView.getCurrentPosition() / 1000L);
                        com.alvanex.Logger2.log(seconds, "vodt last position ");
                        viewModel.resumePosition = seconds;
                    }
                    return unit;
                }
            case 6:
                {
                    VodPlaySourcesItem item = (VodPlaySourcesItem) o;
                    int initialValue = VodDetailActivity.INITIAL_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "playSource");
                    // The view model does the source change; nothing in the activity is touched
                    // here.
                    activity.getViewModel().changeSource(item);
                    return unit;
                }
            // Kind 7 and any higher kind take a PlayUrlItem and switch the activity's line.
            default:
                {
                    PlayUrlItem item = (PlayUrlItem) o;
                    int initialValue = VodDetailActivity.INITIAL_VALUE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "playItem");
                    activity.switchLine(item);
                    return unit;
                }
        }
    }
}
