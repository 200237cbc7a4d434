/*
 * Text watcher shared by two input dialogs. On every edit it takes the trimmed text, enables the
 * submit button only when that text is non-empty, dims the button otherwise, and writes the
 * character count into the count label through the dialog's format string. The kind chosen at
 * construction fixes which binding and dialog types the stored references are cast to, so the pair
 * passed in must match it.
 */
package com.fenridex;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jalnenor.SubmitContentBinding;
import com.databinding.DialogCommentBinding;
import androidx.viewbinding.ViewBinding;
import com.dialog.SlideDialog;
import com.alvanex.Logger2;
import kotlin.jvm.internal.Intrinsics;
import com.text.StringUtils;

public final class InputCounterWatcher implements TextWatcher {
    /**
     * 0 expects a DialogCommentBinding with a CommentDialog; any other value expects a
     * SubmitContentBinding with a ViewHolder3, or the casts below throw ClassCastException.
     */
    public final int kind;
    public final ViewBinding binding;
    public final Context context;
    public final SlideDialog loadingDialog;

    // Unused no-op text callbacks.
    private final void afterTextChangedSecond(Editable editable) {
    }

    private final void beforeTextChangedSecond(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void afterTextChangedFirst(Editable editable) {
    }

    private final void beforeTextChangedFirst(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only onTextChanged reacts; this method and beforeTextChanged read kind and do nothing
        // with it.
        int i = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Context context = this.context;
        SlideDialog slideDialog = this.loadingDialog;
        ViewBinding binding = this.binding;
        switch (this.kind) {
            case 0:
                // Null input, or a null result from trimming, leaves the text as the empty string,
                // giving length 0.
                String valueOf = "";
                if (charSequence != null) {
                    CharSequence trimmed = StringUtils.trim(charSequence);
                    if (trimmed != null) {
                        valueOf = trimmed.toString();
                    }
                }
                DialogCommentBinding viewBinder = (DialogCommentBinding) binding;
                viewBinder.btnSubmit.setEnabled(valueOf.length() > 0);
                // Half alpha marks the disabled state. For example, trimmed text "abc" gives
                // length 3, so the button is enabled, its alpha is 1.0, and the count label is
                // formatted with 3.
                viewBinder.btnSubmit.setAlpha(valueOf.length() > 0 ? 1.0f : 0.5f);
                TextView textView = viewBinder.txtCount;
                String string = context.getString(((CommentDialog) slideDialog).tipCountRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The single format argument is the trimmed length, not the raw text length.
                Logger2.formatInto(new Object[]{Integer.valueOf(valueOf.length())}, 1, string, textView);
                return;
            default:
                String valueOf2 = "";
                if (charSequence != null) {
                    CharSequence trimmed2 = StringUtils.trim(charSequence);
                    if (trimmed2 != null) {
                        valueOf2 = trimmed2.toString();
                    }
                }
                // Same steps as above, but using the reply dialog's count label and its hintResId
                // format string.
                SubmitContentBinding submitContentBinding = (SubmitContentBinding) binding;
                submitContentBinding.btnSubmit.setEnabled(valueOf2.length() > 0);
                submitContentBinding.btnSubmit.setAlpha(valueOf2.length() > 0 ? 1.0f : 0.5f);
                TextView textView2 = submitContentBinding.countText;
                String string2 = context.getString(((ViewHolder3) slideDialog).hintResId);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                Logger2.formatInto(new Object[]{Integer.valueOf(valueOf2.length())}, 1, string2, textView2);
                return;
        }
    }

    public InputCounterWatcher(ViewBinding viewBinding, Context context, SlideDialog slideDialog, int i) {
        this.kind = i;
        this.binding = viewBinding;
        this.context = context;
        this.loadingDialog = slideDialog;
    }
}
