package com.zalvanex

import android.view.View
import com.jalnenor.load

/** A tap on the view opens route; repeat taps within a second are ignored. */
fun View.bindRoute(route: String) = load(this, route)
