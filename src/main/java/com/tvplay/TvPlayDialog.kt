/*
 * Dialog that shows the TV-play message and keeps a pending flag that the caller sets and any
 * dismissal clears. The close text dismisses the dialog, and the binding is built lazily from the
 * window's root once the layout is set.
 */
package com.tvplay

import androidx.fragment.app.FragmentActivity
import com.prinolix.detail.BaseDialog
import com.solrenix.film.video.R
import com.tvbinding.TvPlayBinding

/** Tells that the film plays on the TV now (title set by the caller); pending until closed. */
class TvPlayDialog(activity: FragmentActivity) : BaseDialog(activity) {
    @JvmField
    var pending = false

    /**
     * It binds on first access from the root of the title view, so setContentView must run first;
     * the init block reads it only after that call.
     */
    @JvmField
    val bindingLazy: Lazy<TvPlayBinding> = lazy { TvPlayBinding.bind(findViewById<android.view.View>(R.id.tv_play_title).rootView) }

    init {
        setContentView(R.layout.dialog_tv_play)
        bindingLazy.value.closeText.setOnClickListener { dismiss() }
        // Every dismissal clears pending, not only a tap on the close text.
        setOnDismissListener { pending = false }
    }
}
