/*
 * Sets the view's only click listener, replacing any earlier one.
 */
package com.jalnenor

import android.view.View

/** Runs action with the view on each click. */
fun View.bind(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}
