package com.brilaria.dialog;

import android.content.DialogInterface;

import com.c.lib.zendelin.ZendeLin;
import com.norderel.Callback;
import com.prinolix.detail.DanmakuSettingsDialog;
import com.velvinia.binding.DanmakuInputBinding;
import com.inputdialogs.CodeInputDialog;
import com.fenridex.CommentDialog;
import com.inputdialogs.ContentInputDialog;
import com.inputdialogs.TextResultDialog;
import com.fenridex.TvSelectDialog;
import com.fenridex.TvTipDialog;
import com.lantavel.KeyboardUtils;
import com.lanvotro.DialogHolder;

/**
 * Shared dismiss listener; owner is cast by kind, and any kind above 7 is treated as a
 * TvTipDialog.
 */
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
                SecurityCodeDialog securityCodeDialog = (SecurityCodeDialog) this.owner;
                // Clears the code and stops the watcher job so nothing keeps reading the field
                // after it closes.
                securityCodeDialog.getBinding().passwordInput.setText("");

                ZendeLin zendeLin = securityCodeDialog.getBinding().passwordInput;
                Callback callback = zendeLin.S4P;
                if (callback != null) {
                    callback.cancel(null);
                }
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
                ((TextResultDialog) this.owner).callback.invoke(((TextResultDialog) this.owner).text);
                return;
            }
            case 5: {
                KeyboardUtils.hideKeyboard(((ContentInputDialog) this.owner).getBinding().contentInput);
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
            default:
                ((TvTipDialog) this.owner).onPlay.invoke(((TvTipDialog) this.owner).clicked);
        }
    }
}
