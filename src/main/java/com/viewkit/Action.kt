package com.viewkit

import android.view.View
import com.fendarel.navigation

/** A click on this view opens route. */
fun View.action(route: String) = navigation(route)
