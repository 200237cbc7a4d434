package com.solrenix.film.sb.ui

import android.view.View
import com.dialog.AnimatedDialog
import com.ixleza.TradeActivityCallback
import com.lanvotro.StateController
import com.userconfig.LoadingView

// Helpers the withdrawal screen calls without an import.

/** The withdrawal tips dialog (amount and warning tips from the game config). */
@Suppress("FunctionName")
fun KeyboardHelper(activity: TradeActivity): AnimatedDialog = TradeActivityCallback(activity, 4).invoke() as AnimatedDialog

/** The state pages (loading, error, empty) over view. */
fun viewLoading(view: View): LoadingView = LoadingView(view)

/** The controller whose fields set the state pages. */
fun LoadingView.getStateController(): StateController = stateController()
