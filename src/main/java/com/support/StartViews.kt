/*
 * Lazy activity view lookup with no locking, meant for the main thread, plus reading and writing
 * the DoH id in AppConfigStore.
 */
package com.support

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.net.ping.AppConfigStore

/** Looks the view up the first time it is read, after setContentView. */
fun <T : View> Activity.bindView(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { findViewById<T>(id) }

/** The chosen DoH id, kept by AppConfigStore under "mDohId". */
fun getDohId(): String = AppConfigStore.INSTANCE.dohId

fun setDohId(id: String) {
    // Writes through the store's delegate, passing delegatedProperties[2] as the property.
    AppConfigStore.dohIdDelegate.setValue(AppConfigStore.INSTANCE, AppConfigStore.delegatedProperties[2], id)
}
