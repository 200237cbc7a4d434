/*
 * On ON_DESTROY, gets the input method manager, takes its lock and view through a lazily created
 * helper, and releases the view under that lock only once it is detached from any window.
 */
package com.lantavel

import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardHider(val activity: ComponentActivity) : LifecycleEventObserver {

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_DESTROY) {
			val manager = activity.getSystemService("input_method") as InputMethodManager
			val inputHelper = helper.value
			val lock = inputHelper.lockOf(manager) ?: return
			// Each return inside this block leaves onStateChanged, so both the release and the
			// isActive read are skipped.
			val released = synchronized(lock) {
				val view = inputHelper.viewOf(manager) ?: return
				if (view.isAttachedToWindow) {
					return
				}
				inputHelper.releaseView(manager)
			}
			if (released) {
				// query the manager once more after the view was released
				manager.isActive
			}
		}
	}

	companion object {

		@JvmField
		val helper = lazy(HelperFactory)
	}
}
