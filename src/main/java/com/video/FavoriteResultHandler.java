/*
 * Error callback for like and favorite requests made from a VideoSubFragment. It receives the
 * failure as a Throwable and sets the holder's button back to the state stored in the VideoDetail.
 * It then shows the error message when one is available and calls showDialog(null) on the
 * fragment. Mode 0 restores btnFavor from isFavor; any other mode restores btnLike from isLike.
 */
package com.video;

import kotlin.Unit;
import com.network.ErrorUtils;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.data.VideoDetail;
import com.pridalio.ToastUtil;

public final class FavoriteResultHandler implements Function1  {
    public final int mode;
    public final VideoViewHolder holder;
    public final VideoDetail detail;
    public final VideoSubFragment continuation;

    public FavoriteResultHandler(VideoViewHolder videoViewHolder, VideoDetail videoDetail, VideoSubFragment videoSubFragment, int i) {
        this.mode = i;
        this.holder = videoViewHolder;
        this.detail = videoDetail;
        this.continuation = videoSubFragment;
    }

    @Override // com.melrirex.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoSubFragment videoSubFragment = this.continuation;
        VideoDetail videoDetail = this.detail;
        VideoViewHolder videoViewHolder = this.holder;

        int i = this.mode;

        // obj is cast without a check, so only a Throwable may be passed in.
        Throwable th = (Throwable) obj;

        switch (i) {
            case 0:
                // The button was flipped before the request while the model kept the old value, so
                // reading isFavor undoes that change. A tap on an unfavored item selects the
                // button, and a failure deselects it.
                boolean isFavor = videoDetail.isFavor();
                videoViewHolder.btnFavor.setSelected(isFavor);
                // ErrorUtils may give no message, in which case no toast is shown but the dialog
                // call still runs.
                String errorMessage = ErrorUtils.errorMessage(th);
                if (errorMessage != null) {
                    ToastUtil.showMessage(videoSubFragment, errorMessage);
                }
                videoSubFragment.showDialog(null);
                break;
            default:
                boolean isLike = videoDetail.isLike();
                videoViewHolder.btnLike.setSelected(isLike);
                String errorMessage2 = ErrorUtils.errorMessage(th);
                if (errorMessage2 != null) {
                    ToastUtil.showMessage(videoSubFragment, errorMessage2);
                }
                videoSubFragment.showDialog(null);
                break;
        }
        return unit;
    }
}
