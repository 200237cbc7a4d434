package com.dialoglisteners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.content.Context;

import com.fenridex.CommentDialog;
import com.fenridex.TvSelectDialog;

/**
 * What a dialog does as it shows: kind 2 puts the comment dialog's cursor in its text box with the
 * keyboard up, kind 5 (TV play choice) starts as a plain close until a choice is picked.
 */
public final class OnShowAction implements DialogInterface.OnShowListener {
    public final Object dialog;
    public final int kind;

    public OnShowAction(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 2: {
                CommentDialog comment = (CommentDialog) dialog;
                android.widget.EditText input = comment.getBinding().editInput;
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            }
            case 5:
                ((TvSelectDialog) dialog).confirmed = true;
                break;
            default:
                break;
        }
    }
}
