/*
 * Returns the preference object itself with only its static type narrowed; no new LiveData is
 * created.
 */
package com.flows

import androidx.lifecycle.LiveData
import com.preference.Preference

object FlowUtils {
    /** The setting as observers see it, without update. */
    @JvmStatic
    fun <T> asReadOnly(preference: Preference<T>): LiveData<T> = preference
}
