package com.adapter

import android.view.View
import com.fendarel.navigation

/** A click on this view opens route. */
fun View.bindClick(route: String) = navigation(route)
