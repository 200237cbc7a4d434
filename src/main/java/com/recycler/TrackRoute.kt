package com.recycler

import android.view.View
import com.jalnenor.load

/** A tap on the view opens route; repeat taps within a second are ignored. */
fun View.track(route: String) = load(this, route)
