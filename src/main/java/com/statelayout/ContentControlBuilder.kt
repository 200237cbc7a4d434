/*
 * Stateless factory: each call returns a new LoadingView over the whole activity or over the given
 * view.
 */
package com.statelayout

import android.view.View
import androidx.activity.ComponentActivity
import com.userconfig.LoadingView

/** Makes the loading/content/error switch of a screen or of one of its views. */
class ContentControlBuilder {
    fun wrap(activity: ComponentActivity): LoadingView = LoadingView(activity)

    fun wrapView(view: View): LoadingView = LoadingView(view)
}
