/*
 * A retry callback: invoke looks only at kind, calling setImmersive(true) for kind 4 and
 * setImmersive(false) for any other kind, kind 1 included, then returns Unit.
 */
package com.video.comment;

import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry that the video comment detail offers after a failed page: kind 4 (a failed first page)
 * loads the comment and its first replies again, kind 1 (any failed request) repeats the replies
 * request from the stored token.
 */
public final class CommentDetailAction implements Function0 {
    /**
     * This callback holds a strong reference to the activity for as long as the callback itself is
     * kept.
     */
    public final VideoCommentDetailActivity activity;
    public final int kind;

    public CommentDetailAction(VideoCommentDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // setImmersive is the screen's load: true starts from the comment itself.
        activity.setImmersive(kind == 4);
        return Unit.INSTANCE;
    }
}
