/*
 * Submit click handler used as a Kotlin (View) -> Unit. It checks login, then rating, then text,
 * and stops at the first failure with a toast. Only when all three pass does it hand text and
 * rating to the dialog's callback and reset the dialog.
 */
package com.submit;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.databinding.DialogCommentBinding;
import com.fenridex.CommentDialog;
import com.lanlarix.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The comment dialog's submit: a logged-out user is told to log in; a text with a rating goes to
 * the dialog's callback (text, rating 1 to 5) and the dialog starts empty again. kind tells which
 * submit this is (3: the rating comment).
 */
public final class SubmitAction implements Function1<View, Unit> {
    public final Context context;
    public final int kind;
    public final DialogCommentBinding binding;
    public final CommentDialog dialog;

    public SubmitAction(Context context, int kind, DialogCommentBinding binding, CommentDialog dialog) {
        this.context = context;
        this.kind = kind;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(View view) {
        if (!UserSession.INSTANCE.isRegistered()) {
            Toast.makeText(context, context.getString(com.ncatD5943251103.t103045.R.string.common_toast_login_comment), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Trimmed, so text made only of blanks counts as empty.
        String text = binding.editInput.getText().toString().trim();
        // The cast drops the fraction: 3.5 stars becomes 3, and 0.5 becomes 0, which is refused
        // below.
        int rating = (int) binding.ratingBar.getRating();
        // Checked before the text, so an empty, unrated form shows the rating toast.
        if (rating <= 0) {
            Toast.makeText(context, "请先打分", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        if (text.isEmpty()) {
            Toast.makeText(context, "请输入评论内容", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        ((Function2<Object, Object, Object>) (Object) dialog.callback).invoke(text, rating);
        // Reset only after a successful submit; a refused submit keeps what the user typed.
        dialog.reset();
        return Unit.INSTANCE;
    }
}
