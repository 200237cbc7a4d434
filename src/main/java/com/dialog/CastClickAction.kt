package com.dialog

/** A click action handed over as a plain function and run with no arguments. */
typealias CastClickAction = () -> Unit
