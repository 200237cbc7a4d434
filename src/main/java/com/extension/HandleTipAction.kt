/*
 * Extension form of TipActionHandler.handle with this activity as the first argument.
 */
package com.extension

import androidx.fragment.app.FragmentActivity
import com.c.data.TipAction
import com.tips.TipActionHandler

/** Carries out the tip (dialog, toast or route) that a server answer asked for. */
fun FragmentActivity.handleTipAction(action: TipAction) {
    TipActionHandler.handle(this, action)
}
