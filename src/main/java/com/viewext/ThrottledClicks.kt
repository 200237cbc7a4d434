/*
 * Another name for setDebounceClick: interval and action are passed on unchanged.
 */
package com.viewext

import android.view.View
import com.click.setDebounceClick

fun View.setThrottledClickListener(interval: Long, action: (View) -> Any?) = setDebounceClick(interval, action)
