/*
 * Calls the binding class's static inflate(LayoutInflater) by reflection, with null as receiver; a
 * class without that method throws NoSuchMethodException.
 */
package com.jalnenor

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

object ViewBindingInflater {
    /** Inflates the binding's layout through its static inflate(LayoutInflater). */
    @JvmStatic
    fun <T : ViewBinding> inflate(type: Class<T>, inflater: LayoutInflater): T =
        type.cast(type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater))!!
}
