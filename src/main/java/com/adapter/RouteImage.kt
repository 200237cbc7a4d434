package com.adapter

import android.view.View
import com.app.adapter.ViewBindingAdapter

/** Makes a tap on this view (an icon) open [route]. */
fun View.loadImage(route: String) {
    ViewBindingAdapter.setRoute(this, route)
}
