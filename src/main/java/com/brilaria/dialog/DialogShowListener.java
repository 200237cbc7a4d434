/*
 * Counterpart of DialogDismissListener for show events: kind selects the SlideDialog subclass that
 * owner is cast to and the setup run when the dialog appears. Input dialogs focus their text field
 * and ask the InputMethodManager to show the soft keyboard. Some kinds also reset text or set a
 * flag that the matching dismiss case later passes to a callback. Kinds 1, 4 and the default set
 * cancelable, ready and confirmed to true, which DialogDismissListener kinds 1, 6 and 7 read.
 */
package com.brilaria.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dialog.SlideDialog;
import com.jalnenor.ConfirmCodeDialogBinding;
import com.prinolix.detail.DanmakuSettingsDialog;
import com.velvinia.binding.DanmakuInputBinding;
import com.inputdialogs.CodeInputDialog;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.fenridex.TvSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final SlideDialog owner;

    public DialogShowListener(SlideDialog slideDialog, int i) {
        this.kind = i;
        this.owner = slideDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0: {
                // Both focusable flags are set before requestFocus, because in touch mode a view
                // that is not focusable in touch mode will not take focus, and showSoftInput acts
                // on the focused view.
                View editText = ((SecurityCodeDialog) this.owner).getBinding().passwordInput;
                Intrinsics.checkNotNullExpressionValue(editText, "txtInput");
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                Context context = editText.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // getSystemService can return null; then no keyboard is requested, and the method
                // returns the same way in either case.
                InputMethodManager systemService = (InputMethodManager) context.getSystemService(InputMethodManager.class);
                if (systemService != null) {
                    systemService.showSoftInput(editText, 0);
                    return;
                }
                return;
            }
            case 1: {
                DanmakuSettingsDialog danmakuSettingsDialog = (DanmakuSettingsDialog) this.owner;
                // Set to true on every show; DialogDismissListener kind 1 passes it to the host on
                // dismiss.
                danmakuSettingsDialog.cancelable = true;
                ((DanmakuInputBinding) danmakuSettingsDialog.binding.getValue()).inputDanmaku.setText("");
                View editText2 = ((DanmakuInputBinding) danmakuSettingsDialog.binding.getValue()).inputDanmaku;
                editText2.setFocusable(true);
                editText2.setFocusableInTouchMode(true);
                editText2.requestFocus();
                Context context2 = editText2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                InputMethodManager systemService2 = (InputMethodManager) context2.getSystemService(InputMethodManager.class);
                if (systemService2 != null) {
                    systemService2.showSoftInput(editText2, 0);
                    return;
                }
                return;
            }
            case 2: {
                // Unlike the other input kinds, this case does not return after showSoftInput, so
                // the view toggle below still runs.
                CommentDialog commentDialog = (CommentDialog) this.owner;
                View editText3 = commentDialog.getBinding().input;
                editText3.setFocusable(true);
                editText3.setFocusableInTouchMode(true);
                editText3.requestFocus();
                Context context3 = editText3.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                InputMethodManager systemService3 = (InputMethodManager) context3.getSystemService(InputMethodManager.class);
                if (systemService3 != null) {
                    systemService3.showSoftInput(editText3, 0);
                }
                // Shows the input panel and hides the other view even when no keyboard service
                // exists.
                commentDialog.getBinding().showView.setVisibility(View.VISIBLE);
                commentDialog.getBinding().hideView.setVisibility(View.GONE);
                return;
            }
            case 3: {
                View editText4 = ((ViewHolder3) this.owner).getBinding().contentInput;
                Intrinsics.checkNotNullExpressionValue(editText4, "txtContent");
                editText4.setFocusable(true);
                editText4.setFocusableInTouchMode(true);
                editText4.requestFocus();
                Context context4 = editText4.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                InputMethodManager systemService4 = (InputMethodManager) context4.getSystemService(InputMethodManager.class);
                if (systemService4 != null) {
                    systemService4.showSoftInput(editText4, 0);
                    return;
                }
                return;
            }
            case 4: {
                CodeInputDialog codeInputDialog = (CodeInputDialog) this.owner;
                // On each show ready is set to true and the code field is cleared; no keyboard is
                // requested for this kind.
                codeInputDialog.ready = true;
                ((ConfirmCodeDialogBinding) codeInputDialog.binding.getValue()).inputCode.setText("");
                return;
            }
            default: {
                ((TvSelectDialog) this.owner).confirmed = true;
                return;
            }
        }
    }
}
