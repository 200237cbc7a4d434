package com.uiext

import android.view.View
import com.c.data.TipAction
import com.tips.TipActionHandler

/** Shows the tip a server response carries, from this view's screen (TipActionHandler). */
fun View.handleAction(action: TipAction) = TipActionHandler.handle(this, action)
