package com.jalnenor

import android.view.View

/** Runs action with the view on each click. */
fun View.bind(action: Function1<View, Any?>) {
    setOnClickListener { action(it) }
}
