package com.ixleza

import com.lanvotro.StateController
import com.userconfig.LoadingView

// The names the game home uses for its state pages.

/** The controller whose fields set the state pages. */
fun LoadingView.getStateController(): StateController = stateController()
