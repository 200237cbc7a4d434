package com.video.comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.input.ReplyInputPanel;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.lanvotro.StateController;

/**
 * Lazy providers for VideoCommentDetailActivity. Type 0 builds the reply input panel. Type 1 wraps
 * stateContainer as the state view. Any other type loads the next reply page and returns Unit.
 */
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
                    return new ReplyInputPanel(activity, new VideoCommentDetailActivity.ReplyPanelCallback(activity));
                }
            case 1:
                {
                    int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE2;
                    return new StateController().wrap(activity.getBinding().stateContainer);
                }
            default:
                {
                    int defaultValue = VideoCommentDetailActivity.DEFAULT_VALUE2;
                    activity.loadData(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
