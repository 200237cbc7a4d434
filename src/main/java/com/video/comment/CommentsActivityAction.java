/*
 * Wraps one of the comments screen's retries as a Kotlin no-argument function, so it can be passed
 * wherever a Function0 is taken. Invoking it runs the screen's load, with the start flag chosen
 * from kind.
 */
package com.video.comment;

import com.solrenix.film.video.ui.review.VideoCommentsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The retry that the video comments screen offers after a failed page: kind 2 (a failed first
 * page) loads from the first page again, kind 5 (any failed request) repeats it from the stored token.
 */
public final class CommentsActivityAction implements Function0 {
    public final VideoCommentsActivity activity;
    public final int kind;

    public CommentsActivityAction(VideoCommentsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Kind 2 passes true; every other kind, 5 included, passes false.
     */
    @Override
    public final Object invoke() {
        // setImmersive is the screen's load: true starts from the first page.
        activity.setImmersive(kind == 2);
        return Unit.INSTANCE;
    }
}
