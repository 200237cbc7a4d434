/*
 * Each invoke builds a new LoadingView for the activity; the second constructor argument is
 * ignored.
 */
package com.factory

import androidx.core.app.ComponentActivity
import com.userconfig.LoadingView

/** The page state switch of an activity's content view, made on first use. */
class LoadingViewFactory(val activity: ComponentActivity, @Suppress("UNUSED_PARAMETER") caseId: Int) : Function0<LoadingView> {
    override fun invoke(): LoadingView = LoadingView(activity)
}
