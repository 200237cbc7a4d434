/*
 * Fills a StateLayout with one SimpleStateView chosen by kind, and can be used wherever a
 * (StateLayout) -> Unit callback is taken, such as a controller's error action. Each branch asks
 * the layout to show the view built by a StateViewFactory, casts it to SimpleStateView, then sets
 * height, text, image and either a retry button or no button. The images and the click listener
 * are read from the StateController when invoke runs, not when the object is built.
 */
package com.talrolio

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.SimpleStateView.Companion.hideButton
import com.c.ui.state.SimpleStateView.Companion.setButtonOk
import com.c.ui.state.StateLayout
import com.velvinia.callbacks.StateViewFactory
import com.ncatD5943251103.t103045.R
import com.solrenix.film.video.R as VideoR
import com.lanvotro.StateController

/**
 * content supplies the images and the retry listener, and kind picks the branch. Any kind outside
 * 0 to 7 falls to the else branch.
 */
class StateLayoutConfigurator(
    @JvmField val content: StateController,
    @JvmField val kind: Int,
) : (StateLayout) -> Unit {
    override fun invoke(layout: StateLayout) {
        // The kinds form three looks. Kinds 0, 4, 5 and else show an error with retry, 1 and 2
        // show an empty page, and 3, 6 and 7 show loading. Each kind passes its own index to
        // StateViewFactory.
        when (kind) {
            // Throws ClassCastException if the factory's view is not a SimpleStateView. Unlike 4,
            // 5 and else, this branch leaves the text color unchanged.
            0 -> (layout.showState<View>(StateViewFactory(layout, 4)) as SimpleStateView).apply {
                setFullHeight()
                bringLayoutToFront()
                setButtonOk(R.string.state_default_error)
                setImage(content.defaultTail)
                // content.content must already be a View.OnClickListener when this runs, or the
                // cast throws.
                setButton(true, R.string.state_default_btn_retry, content.content as View.OnClickListener)
            }
            1 -> (layout.showState<View>(StateViewFactory(layout, 5)) as SimpleStateView).apply {
                setFullHeight()
                // Empty states are not brought to the front and use the secondary text color.
                setTextColor(R.color.textSecondary)
                setButtonOk(VideoR.string.common_presenter_no_content2)
                setImage(content.defaultCapacity)
                // An empty page shows no retry button.
                hideButton()
            }
            2 -> (layout.showState<View>(StateViewFactory(layout, 6)) as SimpleStateView).apply {
                setFullHeight()
                setTextColor(R.color.textSecondary)
                setButtonOk(VideoR.string.common_presenter_no_content2)
                setImage(content.defaultCapacity)
                hideButton()
            }
            // Loading look with white text, the loading string and defaultStart, and no button.
            3 -> (layout.showState<View>(StateViewFactory(layout, 7)) as SimpleStateView).apply {
                setFullHeight()
                bringLayoutToFront()
                setTextColor(android.R.color.white)
                setButtonOk(R.string.state_default_loading)
                setImage(content.defaultStart)
                hideButton()
            }
            4 -> (layout.showState<View>(StateViewFactory(layout, 8)) as SimpleStateView).apply {
                setFullHeight()
                bringLayoutToFront()
                setTextColor(android.R.color.white)
                setButtonOk(R.string.state_default_error)
                setImage(content.defaultTail)
                setButton(true, R.string.state_default_btn_retry, content.content as View.OnClickListener)
            }
            // Same result as 4, except that the text color is set before bringLayoutToFront and
            // the factory index is 10 instead of 8.
            5 -> (layout.showState<View>(StateViewFactory(layout, 10)) as SimpleStateView).apply {
                setFullHeight()
                setTextColor(android.R.color.white)
                bringLayoutToFront()
                setButtonOk(R.string.state_default_error)
                setImage(content.defaultTail)
                setButton(true, R.string.state_default_btn_retry, content.content as View.OnClickListener)
            }
            // Same look as 3 and 7. The three loading kinds differ only in factory index (7, 9 and
            // 11).
            6 -> (layout.showState<View>(StateViewFactory(layout, 9)) as SimpleStateView).apply {
                setFullHeight()
                bringLayoutToFront()
                setTextColor(android.R.color.white)
                setButtonOk(R.string.state_default_loading)
                setImage(content.defaultStart)
                hideButton()
            }
            7 -> (layout.showState<View>(StateViewFactory(layout, 11)) as SimpleStateView).apply {
                setFullHeight()
                bringLayoutToFront()
                setTextColor(android.R.color.white)
                setButtonOk(R.string.state_default_loading)
                setImage(content.defaultStart)
                hideButton()
            }
            else -> (layout.showState<View>(StateViewFactory(layout, 12)) as SimpleStateView).apply {
                // Reached for any kind other than 0 to 7, such as 8 or -1, and shows the
                // white-text error view with retry.
                setFullHeight()
                bringLayoutToFront()
                setTextColor(android.R.color.white)
                setButtonOk(R.string.state_default_error)
                setImage(content.defaultTail)
                setButton(true, R.string.state_default_btn_retry, content.content as View.OnClickListener)
            }
        }
    }
}
