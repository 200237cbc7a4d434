package com.views

import android.view.View
import com.fendarel.navigation

/** A click on this view opens the page of route. */
fun View.bindPage(route: String) = navigation(route)
