/*
 * Builds a LayoutBinder for an activity by wrapping the first child of the window's content frame
 * in a StateLayout. The wrapping lives in a companion function because it must yield the layout as
 * the superclass constructor's argument, before any instance members exist. A content child that
 * is already a StateLayout is reused, so a second holder for the same activity does not wrap
 * twice.
 */
package com.userconfig

import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import com.c.ui.state.StateLayout
import com.lanvotro.StateController

/**
 * State binder for a whole activity: on first use its content view is moved into a StateLayout
 * that takes the content's place.
 */
class ActivityHolder(val activity: ComponentActivity, controller: StateController) :
    LayoutBinder(wrapContent(activity), controller) {

    private companion object {
        fun wrapContent(activity: ComponentActivity): StateLayout {
            // When the content frame has no child yet, content is null and an empty StateLayout is
            // added in its place.
            val root = activity.findViewById<ViewGroup>(android.R.id.content)
            val content = root.getChildAt(0)
            if (content is StateLayout) return content
            val layout = StateLayout(activity)
            // The screen's own layout, which its view binding binds (bindViewWith).
            layout.tag = content
            // removeView must come before setContent: a view can have only one parent, and adding
            // it elsewhere while it is still attached throws IllegalStateException.
            if (content != null) {
                root.removeView(content)
                layout.setContent(content)
                layout.resetContent()
            }
            // The new layout becomes the content frame's only child and fills it in both
            // directions.
            root.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return layout
        }
    }
}
