/*
 * Error handler for a like or favor request on a video page item. When invoked with the Throwable,
 * it resets one button's selected state from the stored flag on the VideoDetail. It then shows the
 * text from ErrorUtils.errorMessage as a toast when there is one, and calls showDialog(null) on
 * the activity. The int type picks the button: 0 for like, any other value for favor. Both
 * branches otherwise run the same steps and return Unit.
 */
package com.video;

import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.pridalio.ToastUtil;

/**
 * Implements Function1 so one instance can be handed to any code that takes a one-argument Kotlin
 * function of the Throwable.
 */
public final class FavorLikeErrorCallback implements Function1 {
    // 0 restores the like state, anything else the favor state
    public final int type;
    public final VideoDetailActivity activity;
    public final VideoViewHolder viewHolder;
    public final VideoDetail videoDetail;

    public FavorLikeErrorCallback(VideoViewHolder videoViewHolder, VideoDetail videoDetail, VideoDetailActivity videoDetailActivity, int i) {
        this.type = i;
        this.viewHolder = videoViewHolder;
        this.videoDetail = videoDetail;
        this.activity = videoDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        VideoDetailActivity videoDetailActivity = this.activity;
        VideoDetail videoDetail = this.videoDetail;
        VideoViewHolder videoViewHolder = this.viewHolder;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                KProperty[] delegatedProperties = VideoDetailActivity.properties;
                boolean isLike = videoDetail.isLike();
                // The button is set from the model's isLike value rather than flipped, so it
                // always ends up matching videoDetail whatever it showed before.
                videoViewHolder.btnLike.setSelected(isLike);
                String message = ErrorUtils.errorMessage(th);
                // errorMessage can return null; then no toast appears, but showDialog(null) below
                // still runs.
                if (message != null) {
                    ToastUtil.showToast(videoDetailActivity, message);
                }
                videoDetailActivity.showDialog(null);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                KProperty[] delegatedProperties2 = VideoDetailActivity.properties;
                boolean isFavor = videoDetail.isFavor();
                // Same reset as the like branch, reading isFavor and writing btnFavor instead.
                videoViewHolder.btnFavor.setSelected(isFavor);
                String message2 = ErrorUtils.errorMessage(th2);
                if (message2 != null) {
                    ToastUtil.showToast(videoDetailActivity, message2);
                }
                videoDetailActivity.showDialog(null);
                return unit;
        }
    }
}
