package com.pridatec.actions;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.solrenix.film.video.ui.comment.CommentItemView;
import com.utils.AndroidUtilsKt;

/**
 * Lazy provider for the host activity: even branches return hoM() and odd branches return My4().
 */
public final class CommentItemViewProvider implements com.KHg.m64 {
    public final int branch;
    public final CommentItemView commentItemView;

    public CommentItemViewProvider(CommentItemView commentItemView, int i) {
        this.branch = i;
        this.commentItemView = commentItemView;
    }

    @Override
    public final Object invoke() {
        CommentItemView commentItemView = this.commentItemView;
        switch (this.branch) {
            case 0:
                Context context = commentItemView.getContext();
                com.DK4.aZT.hoM(context, "getContext(...)");
                // findActivity may give null; the next line asserts non-null, so a view not hosted
                // in a ComponentActivity fails right here.
                ComponentActivity findActivity = AndroidUtilsKt.findActivity(context);
                com.DK4.aZT.gzN(findActivity);
                return findActivity.hoM();
            case 1:
                Context context2 = commentItemView.getContext();
                com.DK4.aZT.hoM(context2, "getContext(...)");
                ComponentActivity findActivity2 = AndroidUtilsKt.findActivity(context2);
                com.DK4.aZT.gzN(findActivity2);
                return findActivity2.My4();
            case 2:
                Context context3 = commentItemView.getContext();
                com.DK4.aZT.hoM(context3, "getContext(...)");
                ComponentActivity findActivity3 = AndroidUtilsKt.findActivity(context3);
                com.DK4.aZT.gzN(findActivity3);
                return findActivity3.hoM();
            case 3:
                Context context4 = commentItemView.getContext();
                com.DK4.aZT.hoM(context4, "getContext(...)");
                ComponentActivity findActivity4 = AndroidUtilsKt.findActivity(context4);
                com.DK4.aZT.gzN(findActivity4);
                return findActivity4.My4();
            case 4:
                Context context5 = commentItemView.getContext();
                com.DK4.aZT.hoM(context5, "getContext(...)");
                ComponentActivity findActivity5 = AndroidUtilsKt.findActivity(context5);
                com.DK4.aZT.gzN(findActivity5);
                return findActivity5.hoM();
            // Branch 5 and above take the odd-branch path.
            default:
                Context context6 = commentItemView.getContext();
                com.DK4.aZT.hoM(context6, "getContext(...)");
                ComponentActivity findActivity6 = AndroidUtilsKt.findActivity(context6);
                com.DK4.aZT.gzN(findActivity6);
                return findActivity6.My4();
        }
    }
}
