/*
 * A tap action whose kind picks the effect; a tap under any kind other than 7 has no effect.
 */
package com.bindingaction

import android.view.View
import com.velvinia.binding.VodDetailBinding3

/** Taps on the thread article's views. Kind 7 (the top button) scrolls the article back to its top. */
class BindingAction(private val binding: VodDetailBinding3, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 7) {
            binding.scroll.smoothScrollTo(0, 0)
        }
    }
}
