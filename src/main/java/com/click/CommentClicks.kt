/*
 * Gives the comment rows three more names for the debounced click; all three behave the same, down
 * to the interval rule.
 */
package com.click

import android.view.View

/** The comment rows' names for [setDebounceClick]: one run per [interval] ms. */
fun View.clickAction(interval: Long, action: (View) -> Unit) = setDebounceClick(interval, action)

fun View.clickWithTrigger(interval: Long, action: (View) -> Unit) = setDebounceClick(interval, action)

fun View.setOnClick(interval: Long, action: (View) -> Unit) = setDebounceClick(interval, action)
