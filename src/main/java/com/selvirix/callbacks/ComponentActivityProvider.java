/*
 * Returns ViewModel plumbing from the activity that hosts a reply view, with the activity found
 * from the view's context on each call. caseIndex picks one of six providers that form three
 * identical pairs. Indices 0, 2 and 4 return the activity's default ViewModelProvider factory, and
 * 1, 3 and any other value return its ViewModelStore.
 */
package com.selvirix.callbacks;

import androidx.activity.ComponentActivity;

import com.utils.AndroidUtilsKt;
import com.solrenix.film.video.ui.article.CommentReplySubView;

/** Supplies values taken from the activity that hosts a [CommentReplySubView]. */
public final class ComponentActivityProvider implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;

    public final CommentReplySubView view;

    public ComponentActivityProvider(CommentReplySubView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Index 5 and every unmatched value return the ViewModelStore.
        switch (caseIndex) {
            case 0:
                return inputHelperOwner();
            case 1:
                return inputHelperOwnerDefaults();
            case 2:
                return reviewHelperOwner();
            case 3:
                return reviewHelperOwnerDefaults();
            case 4:
                return likeHelperOwner();
            default:
                return likeHelperOwnerDefaults();
        }
    }

    private Object inputHelperOwner() {
        // The found activity is used without a null check, so a view whose context has no
        // ComponentActivity throws here.
        ComponentActivity activity = AndroidUtilsKt.findActivity(view.getContext());
        return activity.getDefaultViewModelProviderFactory();
    }

    private Object inputHelperOwnerDefaults() {
        ComponentActivity activity = AndroidUtilsKt.findActivity(view.getContext());
        return activity.getViewModelStore();
    }

    private Object reviewHelperOwner() {
        ComponentActivity activity = AndroidUtilsKt.findActivity(view.getContext());
        return activity.getDefaultViewModelProviderFactory();
    }

    private Object reviewHelperOwnerDefaults() {
        ComponentActivity activity = AndroidUtilsKt.findActivity(view.getContext());
        return activity.getViewModelStore();
    }

    private Object likeHelperOwner() {
        ComponentActivity activity = AndroidUtilsKt.findActivity(view.getContext());
        return activity.getDefaultViewModelProviderFactory();
    }

    private Object likeHelperOwnerDefaults() {
        ComponentActivity activity = AndroidUtilsKt.findActivity(view.getContext());
        return activity.getViewModelStore();
    }
}
