/*
 * Produces values for VideoCommentDetailActivity by type. Mode 0 builds a ViewHolder3 wired to the
 * activity's ReplyPanelCallback, mode 1 wraps the lytState view in a LoadingView, and any other
 * value calls loadData(false) and returns Unit.
 */
package com.video.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.fenridex.ViewHolder3;
import com.userconfig.LoadingView;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.lanvotro.StateController;

public final class CommentDetailProvider implements Function0 {

    public final int type;
    public final VideoCommentDetailActivity activity;

    public CommentDetailProvider(VideoCommentDetailActivity videoCommentDetailActivity, int type) {
        this.type = type;
        activity = videoCommentDetailActivity;
    }

    @Override
    public final Object invoke() {
        VideoCommentDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE2;
                    // A new holder and callback are built on every call; nothing is cached here.
                    return new ViewHolder3(activity, new VideoCommentDetailActivity.ReplyPanelCallback(activity));
                }
            case 1:
                {
                    int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE2;
                    // lytState comes from the activity's binding, so this needs the layout to be
                    // bound already.
                    return new LoadingView(activity.getBinding().lytState);
                }
            default:
                {
                    int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE2;
                    // Returning Unit lets this mode serve as a plain action rather than a value
                    // factory.
                    activity.loadData(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
