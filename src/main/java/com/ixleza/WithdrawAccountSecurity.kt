/*
 * Both dialogs are built lazily on first use, over the fragment's host activity at that moment, so
 * the fragment must be attached when checkSecurity first shows one. Without a security code,
 * checkSecurity shows the set-code prompt and returns. Otherwise it opens the code dialog, which
 * hands the entered code to onCode.
 */
package com.ixleza

import android.net.Uri
import android.os.Bundle
import com.brilaria.dialog.ConfirmDialog
import com.brilaria.dialog.SecurityCodeDialog
import com.game.AppState
import com.pridalio.ToastUtil

/**
 * The security-code step before a withdrawal account is saved: without a security code the user
 * is asked to set one first (confirming opens sb/security_phone); with one, the code dialog opens
 * and the entered code is handed to onCode(code, link).
 */
class WithdrawAccountSecurity(
    private val fragment: TradeAccountActivityBase,
    private val onCode: (String, String) -> Unit,
) {
    val setCodePrompt by lazy {
        ConfirmDialog(fragment.getHostActivity(), "为保障您的资产安全，请先设置安全码后操作") {
            ToastUtil.navigate(fragment.getHostActivity(), Uri.parse("sb/security_phone"), Bundle(), null, null)
        }
    }
    val codeDialog by lazy { SecurityCodeDialog(fragment.getHostActivity(), onCode) }

    /** type and tradeAccountId name the account being saved; the code check is the same for all. */
    fun checkSecurity(type: String, tradeAccountId: String) {
        // The prompt and the code dialog exclude each other, so one call shows exactly one of
        // them.
        if (!AppState.isSecurityCodeSet()) {
            setCodePrompt.show()
            return
        }
        codeDialog.showWithLinkUrl("")
    }
}
