/*
 * Shows an edit screen for the user's nickname. The input starts with the session user's current
 * nickname, a NicknameWatcher is built with that same starting value, and confirm clicks are
 * handed to NicknameClickHandler.
 */
package com.solrenix.film.user.ui

import com.user.account.ui.NicknameClickHandler
import com.user.account.ui.NicknameWatcher
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as singleClickWithTime
import com.velvinia.user.databinding.NicknameEditBinding
import com.solrenix.film.user.R
import com.lanlarix.UserSession

/**
 * 修改昵称页。
 */
class NicknameActivity : XuArchActivity(R.layout.activity_nickname) {

    val viewBinding: NicknameEditBinding by viewBinding()

    override fun check() {
        applyStatusBarColor()
        viewBinding.toolbar.setNavigationOnClickListener { finish() }

        // The nickname is read once here, so the prefilled text and the watcher share the same
        // starting value even if the session changes later.
        val initialNickname = UserSession.currentUser.nickname
        viewBinding.nicknameInput.setText(initialNickname)
        viewBinding.nicknameInput.addTextChangedListener(NicknameWatcher(this, initialNickname))
        // Clicks pass through the debounce helper with 1000L before a new handler in mode 0 is
        // created and invoked.
        viewBinding.confirmButton.singleClickWithTime(1000L) { NicknameClickHandler(this, 0).invoke(it) }
    }

    companion object {
        /** Read by the screen's Java handlers before they use it. */
        const val DEFAULT_FLAG = 0
    }
}
