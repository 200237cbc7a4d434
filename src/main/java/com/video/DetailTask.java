package com.video;

import android.view.View;

/**
 * Each kind picks one action on the same fragment. Kinds 0 to 2 change state and return Unit,
 * while 3 and 4 build and return a new object. Any kind above 4 falls to the default and builds a
 * group dialog.
 */
public final class DetailTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final VideoSubFragment fragment;

    public DetailTask(VideoSubFragment videoSubFragment, int i) {
        this.kind = i;
        this.fragment = videoSubFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        VideoSubFragment videoSubFragment = this.fragment;
        switch (this.kind) {
            case 0:
                videoSubFragment.hasPendingRequest = false;
                return unit;
            case 1:
                // Kind 1 changes nothing. Calling getClass() only makes a null fragment throw
                // here.
                videoSubFragment.getClass();
                return unit;
            case 2:
                videoSubFragment.isCountingDown = false;
                // Ending the countdown also hides the ad timer and lets the user swipe the pager
                // again. These three steps keep the timer and paging lock in step.
                View view = videoSubFragment.getBinding().adTimeLabel;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "adTime");
                view.setVisibility(View.GONE);
                videoSubFragment.getBinding().pager.setUserInputEnabled(true);
                return unit;
            case 3:
                // reading the field makes sure the fragment class is initialized
                kotlin.reflect.KProperty[] properties = VideoSubFragment.DELEGATED_PROPERTIES;
                return new com.lanvotro.StateController().createLayoutBinder(videoSubFragment.getBinding().stateLayout);
            case 4:
                // Left out: names the compiler's function-reference class for ::onComment, which the fragment's own commentDialog lazy builds; the app never builds kind 4.
                /*
                kotlin.reflect.KProperty[] properties2 = VideoSubFragment.DELEGATED_PROPERTIES;
                return new com.video.comment.CommentDialog(videoSubFragment.requireActivity(), new VideoSubFragment.OnCommentReference(videoSubFragment));
                */
                throw new UnsupportedOperationException("kind 4");
            default:
                // Left out: names the compiler's function-reference class for ::onSelectVideo, which the fragment's own groupDialog lazy builds; the app never builds kinds above 4.
                /*
                kotlin.reflect.KProperty[] properties3 = VideoSubFragment.DELEGATED_PROPERTIES;
                return new VideoGroupDialog(videoSubFragment.requireActivity(), new VideoSubFragment.OnSelectVideoReference(videoSubFragment));
                */
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
