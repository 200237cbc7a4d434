package com.adapter

import android.view.View
import com.jalnenor.load

/** A tap on the button opens route (the support screen); repeat taps within a second are ignored. */
fun View.bindKfButton(route: String) = load(this, route)
