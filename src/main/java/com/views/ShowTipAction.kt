package com.views

import android.view.View
import com.c.data.TipAction
import com.tips.TipActionHandler

/** Shows the server's tip action (toast, alert or confirm) from this view. */
fun View.showTipAction(action: TipAction) = TipActionHandler.handle(this, action)
