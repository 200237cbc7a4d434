package com.ui

import com.c.data.TipAction
import com.tips.TipActionHandler

/** The review rows' name for [TipActionHandler.handle]: carries out the server's tip [action]. */
fun handleTipAction(host: Any, action: TipAction) = TipActionHandler.handle(host, action)
