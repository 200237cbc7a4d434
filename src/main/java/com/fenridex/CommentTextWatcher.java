/*
 * Rebuilds the comment dialog's counter and the submit button's look on every edit, using the
 * format resource that CommentDialog names in tipCountRes. Only afterTextChanged does any work.
 */
package com.fenridex;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.databinding.DialogCommentBinding;

/** Follows the comment text: the count line shows its length, submit brightens once text is typed. */
public final class CommentTextWatcher implements TextWatcher {
    public final DialogCommentBinding binding;
    public final Context context;
    public final CommentDialog dialog;
    public final int kind;

    public CommentTextWatcher(DialogCommentBinding binding, Context context, CommentDialog dialog, int kind) {
        this.binding = binding;
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts every character, spaces included, so the counter moves even while submit stays
        // dim.
        int length = s == null ? 0 : s.length();
        binding.txtCount.setText(String.format(context.getString(dialog.tipCountRes), length));
        // Trims first, so "  " shows 2 on the counter but leaves submit at 0.5 alpha. Only alpha
        // is set here, never the button's enabled state.
        boolean hasText = s != null && s.toString().trim().length() > 0;
        binding.btnSubmit.setAlpha(hasText ? 1.0f : 0.5f);
    }
}
