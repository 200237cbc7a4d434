/*
 * One OnDismissListener shared by several dialogs, where kind selects which type the Object owner
 * is cast to and what runs on dismiss. Some cases clear input and hide the keyboard, some pass a
 * flag of the owner back through its callback, and one marks a holder's state as dismissed. The
 * owner must match the class its kind expects, or the cast throws ClassCastException.
 */
package com.brilaria.dialog;

import android.content.DialogInterface;

import com.core.lib.separatededittext.SeparatedEditText;
import kotlinx.coroutines.Job;
import com.prinolix.detail.DanmakuSettingsDialog;
import com.velvinia.binding.DanmakuInputBinding;
import com.inputdialogs.CodeInputDialog;
import com.fenridex.CommentDialog;
import com.fenridex.ViewHolder3;
import com.fenridex.ViewHolder2;
import com.fenridex.TvSelectDialog;
import com.fenridex.TvTipDialog;
import com.lantavel.KeyboardUtils;
import com.lanvotro.DialogHolder;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public final Object owner;
    public DialogDismissListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        switch (this.kind) {
            case 0: {
                // Clears the password field, cancels and drops any job stored in the field's S4P,
                // then hides the keyboard, so reopening starts from an empty field with no running
                // job.
                SecurityCodeDialog securityCodeDialog = (SecurityCodeDialog) this.owner;
                securityCodeDialog.getBinding().passwordInput.setText("");

                SeparatedEditText zendeLin = securityCodeDialog.getBinding().passwordInput;
                Job callback = zendeLin.S4P;
                if (callback != null) {
                    callback.cancel(null);
                }
                // With S4P nulled, the next showWithLinkUrl finds no earlier job to cancel.
                zendeLin.S4P = null;
                KeyboardUtils.hideKeyboard(securityCodeDialog.getBinding().passwordInput);
                return;
            }
            case 1: {
                ((DanmakuSettingsDialog) this.owner).host.invoke(Boolean.valueOf(((DanmakuSettingsDialog) this.owner).cancelable));
                KeyboardUtils.hideKeyboard(((DanmakuInputBinding) ((DanmakuSettingsDialog) this.owner).binding.getValue()).inputDanmaku);
                return;
            }
            case 2: {
                ((DialogHolder) this.owner).state.dismissed = true;
                return;
            }
            case 3: {
                KeyboardUtils.hideKeyboard(((CommentDialog) this.owner).getBinding().input);
                return;
            }
            case 4: {
                ((ViewHolder2) this.owner).callbackDispatcher.invoke(Boolean.valueOf(((ViewHolder2) this.owner).awaitingChoice));
                return;
            }
            case 5: {
                KeyboardUtils.hideKeyboard(((ViewHolder3) this.owner).getBinding().contentInput);
                return;
            }
            case 6: {
                ((CodeInputDialog) this.owner).callback.invoke(((CodeInputDialog) this.owner).ready);
                return;
            }
            case 7: {
                ((TvSelectDialog) this.owner).callback.invoke(((TvSelectDialog) this.owner).confirmed);
                return;
            }
            // Any kind above 7 is treated as a TvTipDialog.
            default:
                ((TvTipDialog) this.owner).onPlay.invoke(((TvTipDialog) this.owner).clicked);
        }
    }
}
