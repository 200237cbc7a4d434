/*
 * loginOpened links the two steps: checkOpenLogin sets it when it opens the login route, and the
 * next resume clears it and runs the prompt's listener once. start must be called before that, or
 * the return from the login screen is not noticed.
 */
package com.presenter

import android.net.Uri
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fendarel.navigate
import com.solrenix.film.video.ui.shelf.HistoryActivity

/**
 * The history screen's login prompt: a logged-out visit opens the login screen, and coming back
 * to the history runs the prompt's listener, which loads the history again.
 */
class HistoryPresenter(private val activity: HistoryActivity) {

    class Prompt {
        var onClickListener: View.OnClickListener? = null
    }

    private val prompt = Prompt()
    private var loginOpened = false

    fun prompt(): Prompt = prompt

    /** Watches the screen so that a return from the login screen reloads it. */
    fun start() {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (!loginOpened) return
                loginOpened = false
                // The window's decor view is passed as the clicked view; nothing runs if no
                // listener was set.
                prompt.onClickListener?.onClick(activity.window.decorView)
            }
        })
    }

    /** Opens the login screen, once per logged-out visit. */
    fun checkOpenLogin() {
        // Repeat calls before the next resume are ignored.
        if (loginOpened) return
        loginOpened = true
        navigate(activity, Uri.parse("user/login"), null)
    }
}
