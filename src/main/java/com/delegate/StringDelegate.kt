/*
 * Lets an activity declare a String property by delegation; every read looks the extra up again,
 * so nothing is cached.
 */
package com.delegate

import android.app.Activity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity property read from the intent extra of the same name as text (a number gives its
 * text); defaultValue when the extra is absent or of another type.
 */
class StringDelegate(private val defaultValue: String) : ReadOnlyProperty<Activity, String> {
    /**
     * A missing intent or extras, or a value such as a Boolean, gives defaultValue; an Int extra
     * 42 gives the text 42.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): String =
        when (val value = thisRef.intent?.extras?.get(property.name)) {
            is String -> value
            is Number -> value.toString()
            else -> defaultValue
        }
}
