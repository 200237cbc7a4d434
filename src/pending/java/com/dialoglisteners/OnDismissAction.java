package com.dialoglisteners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.fenridex.CommentDialog;
import com.fenridex.TvSelectDialog;
import com.fenridex.TvTipDialog;

/**
 * What a dialog does once closed: kind 3 hides the comment dialog's keyboard; kind 7 tells the TV
 * play choice's callback whether it closed without a pick, kind 8 tells the TV tip's play
 * callback whether it closed without a button.
 */
public final class OnDismissAction implements DialogInterface.OnDismissListener {
    public final Object dialog;
    public final int kind;

    public OnDismissAction(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 3: {
                android.widget.EditText input = ((CommentDialog) dialog).getBinding().editInput;
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
                }
                break;
            }
            case 7: {
                TvSelectDialog select = (TvSelectDialog) dialog;
                select.callback.invoke(select.confirmed);
                break;
            }
            case 8: {
                TvTipDialog tip = (TvTipDialog) dialog;
                tip.onPlay.invoke(tip.clicked);
                break;
            }
            default:
                break;
        }
    }
}
