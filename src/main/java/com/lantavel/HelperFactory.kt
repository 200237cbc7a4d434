/*
 * Looks up hidden InputMethodManager members by reflection, then reads or calls them on a given
 * manager; every failure becomes null or false rather than an exception.
 */
package com.lantavel

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reaches InputMethodManager's hidden lock (mH), served view (mServedView) and finishInputLocked(),
 * so KeyboardHider can drop a view that a destroyed activity left behind. Where the platform hides
 * them, the lookups give null and nothing is released.
 */
class InputMethodHelper(
    private val lockField: Field?,
    private val servedViewField: Field?,
    private val finishInput: Method?,
) {
    fun lockOf(manager: InputMethodManager): Any? = runCatching { lockField?.get(manager) }.getOrNull()

    /**
     * The cast runs inside runCatching, so a served view of another type also yields null.
     */
    fun viewOf(manager: InputMethodManager): View? = runCatching { servedViewField?.get(manager) as View? }.getOrNull()

    /**
     * Returns true only when finishInputLocked was found and the call returned without throwing.
     */
    fun releaseView(manager: InputMethodManager): Boolean {
        val method = finishInput ?: return false
        return runCatching { method.invoke(manager); true }.getOrDefault(false)
    }
}

/** Builds the InputMethodHelper once, for KeyboardHider's lazy helper. */
object HelperFactory : () -> InputMethodHelper {
    override fun invoke(): InputMethodHelper {
        val cls = InputMethodManager::class.java
        // isAccessible is set on each member so that private fields and methods can be read and
        // invoked.
        fun field(name: String) = runCatching { cls.getDeclaredField(name).apply { isAccessible = true } }.getOrNull()
        val finish = runCatching { cls.getDeclaredMethod("finishInputLocked").apply { isAccessible = true } }.getOrNull()
        return InputMethodHelper(field("mH"), field("mServedView"), finish)
    }
}
