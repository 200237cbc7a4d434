/*
 * The first read calls StringHelper.bindContentView once, with no locking (NONE), so it must come
 * after setContentView on one thread.
 */
package com.valdatia

import android.app.Activity
import com.helpers.StringHelper

/** The activity's content view bound to T (a generated binding class), made on first read. */
inline fun <reified T : Any> Activity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    StringHelper.bindContentView(this, "viewBinding()", T::class.java) as T
}
