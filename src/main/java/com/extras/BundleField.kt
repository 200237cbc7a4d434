/*
 * Reads go to the bundle an Activity last wrote, or else to the live arguments or extras; writes
 * pick the bundle by the owner's type, and any value other than Boolean, Int or Long is stored as
 * its string.
 */
package com.extras

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the arguments of a Fragment or the extras of an Activity's intent, under
 * [key] or else the property's name. Reading an absent entry gives [defaultVal]; subclasses say how
 * a present entry is read. A value an Activity sets is kept here, apart from the extras it was
 * started with, which stay as given.
 */
abstract class BundleField<T>(val defaultVal: Any?, val key: String?) : ReadWriteProperty<Any, T> {

    /** The Activity's extras with the value it set, once it has set one. */
    private var written: Bundle? = null

    abstract fun Bundle.readValue(key: String): Any

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // defaultVal comes back here only when there is no bundle at all; a missing key inside a
        // bundle is left to readValue.
        val bundle = written ?: bundleOf(thisRef, false) ?: return defaultVal as T
        return bundle.readValue(key ?: property.name) as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val bundle = bundleOf(thisRef, true) ?: return
        val name = key ?: property.name
        when (value) {
            null -> bundle.remove(name)
            is Boolean -> bundle.putBoolean(name, value)
            is Int -> bundle.putInt(name, value)
            is Long -> bundle.putLong(name, value)
            else -> bundle.putString(name, value.toString())
        }
        if (thisRef is Activity) {
            written = bundle
        }
    }

    /**
     * For an Activity, intent.extras hands back a copy, so a write lands in that copy and is later
     * read through written; a Fragment's new bundle becomes its arguments.
     */
    private fun bundleOf(thisRef: Any, create: Boolean): Bundle? = when (thisRef) {
        is Fragment -> thisRef.arguments ?: if (create) Bundle().also { thisRef.arguments = it } else null
        is Activity -> thisRef.intent?.extras ?: if (create) Bundle() else null
        else -> null
    }
}
