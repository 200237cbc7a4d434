/*
 * Reacts to events and callbacks of CommentReplyDialog as a Kotlin one-argument function, chosen
 * by $r8$classId. Kind 0 switches the dialog into replying to a comment. Kind 1 reloads the
 * comments, kind 2 hides the keyboard and closes the dialog, and other values only hide the
 * keyboard.
 */
package com.bradanix;

import android.view.View;
import android.widget.TextView;

import com.net.ping.AppUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentEvent;
import com.alvanex.Logger2;

public final class ReplyHintCallback implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final CommentReplyDialog f$0;

    public ReplyHintCallback(CommentReplyDialog commentReplyDialog, int i) {
        this.$r8$classId = i;
        this.f$0 = commentReplyDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CommentReplyDialog dialog = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                ThreadCommentEvent event = (ThreadCommentEvent) obj;
                // The event's comment id goes into draftText and its reply id into
                // draftReplyTarget, which sets the target of the next reply.
                dialog.draftText = event.getCommentId();
                dialog.draftReplyTarget = event.getReplyId();
                View txtTip = dialog.getBinding().tipText;
                txtTip.setVisibility(View.VISIBLE);
                TextView tipText = dialog.getBinding().tipText;
                String hint = AppUtils.getStringRes(R.string.common_comment_input_hit_reply);
                // Fills the one placeholder of the reply hint string with the event's nickname and
                // writes the result into the tip text just made visible.
                Logger2.setFormattedText(new Object[]{event.getNickname()}, 1, hint, tipText);
                return unit;
            }
            case 1:
                dialog.loadComments(true);
                return unit;
            case 2:
                // The keyboard is hidden before dismiss so that it does not stay open after the
                // dialog has gone.
                dialog.hideKeyboard();
                dialog.dismiss();
                return unit;
            default:
                dialog.hideKeyboard();
                return unit;
        }
    }
}
