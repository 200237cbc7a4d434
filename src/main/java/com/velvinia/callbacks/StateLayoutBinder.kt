/*
 * Shows one of a fixed set of loading or error pages on a StateLayout, picked by an integer case
 * index that is set at construction. An instance is a (StateLayout) -> Unit function object, so it
 * can be handed over wherever a layout callback is expected. Each invoke asks the layout to show a
 * view built by StateViewFactory with a per-case factory index, casts the result to
 * SimpleStateView, and styles it from the controller. Even cases 0 to 28 give a loading page with
 * the defaultStart image and no button. Odd cases, and every index outside 0 to 28, give an error
 * page with the defaultTail image and a retry button wired to the controller's content. The
 * controller is read only when invoke runs, so its values at that moment decide the images and
 * listener.
 */
package com.velvinia.callbacks

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.SimpleStateView.Companion.hideButton
import com.c.ui.state.SimpleStateView.Companion.setButtonOk
import com.c.ui.state.StateLayout
import com.player.app.R
import com.lanvotro.StateController
import com.userconfig.LoadingView
import com.velvinia.callbacks.StateViewFactory
import com.velvinia.callbacks.StateViewFactory as LayoutStateViewFactory

// Shows the loading or error state selected by caseIndex on the given layout.
internal class StateLayoutBinder(val config: StateController, val caseIndex: Int) : ((StateLayout) -> Unit) {

    /** The binder for the controller behind a state page's settings. */
    constructor(config: LoadingView.StateConfig, caseIndex: Int) : this(config.controller, caseIndex)

    /**
     * Builds and styles the state view on each call, so calling it twice shows the state twice
     * rather than reusing an earlier view. The result of showState is cast to SimpleStateView; a
     * factory that produced any other View type would make the cast throw ClassCastException
     * before any styling runs.
     */
    override fun invoke(it: StateLayout) {
        // The case index is not passed straight to the factory. For example, cases 0 to 3 pass
        // their own value, case 4 passes 5 and case 10 passes 13. The parity of caseIndex alone
        // decides between the loading and error styling, whatever factory index is used.
        when (caseIndex) {
            // Loading page with the base styling shared by cases 0 to 9: full height, raised above
            // the layout's other children, and the theme's default text colour because
            // setTextColor is never called.
            0 -> {
                (it.showState<View>(StateViewFactory(it, 0)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    // The loading string resource goes through setButtonOk, the same call the
                    // error branches use for their error string, so only the resource id tells the
                    // two pages apart.
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    // Loading pages hide the button, so no click listener is read from the
                    // controller and content need not be a listener for these cases.
                    this.hideButton()
                }
            }
            // Error counterpart of case 0, with the same sizing and ordering but the error string
            // and the defaultTail image.
            1 -> {
                (it.showState<View>(StateViewFactory(it, 1)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    // The controller's content is cast to View.OnClickListener at invoke time; if
                    // it is anything else, this throws ClassCastException instead of showing a
                    // retry button. The true flag is passed with the retry label on every error
                    // branch.
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            2 -> {
                (it.showState<View>(StateViewFactory(it, 2)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            3 -> {
                (it.showState<View>(StateViewFactory(it, 3)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Cases 4 and 5 cross their factory indices: case 4 (loading) asks for index 5 and
            // case 5 (error) asks for index 4. Cases 6 and 7 do the same with 7 and 6.
            4 -> {
                (it.showState<View>(StateViewFactory(it, 5)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            5 -> {
                (it.showState<View>(StateViewFactory(it, 4)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            6 -> {
                (it.showState<View>(StateViewFactory(it, 7)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            7 -> {
                (it.showState<View>(StateViewFactory(it, 6)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Cases 8 and 9 return to passing their own value, the last pair styled without a text
            // colour.
            8 -> {
                (it.showState<View>(StateViewFactory(it, 8)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            9 -> {
                (it.showState<View>(StateViewFactory(it, 9)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Cases 10 to 17 add a white text colour to the base styling, and their factory index
            // is the case index plus three, so case 10 passes 13 and case 17 passes 20.
            10 -> {
                (it.showState<View>(StateViewFactory(it, 13)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    // android.R.color.white is a framework colour resource id, not a packed ARGB
                    // value, so setTextColor receives a resource reference here.
                    this.setTextColor(android.R.color.white)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            11 -> {
                (it.showState<View>(StateViewFactory(it, 14)) as SimpleStateView).apply {
                    this.setFullHeight()
                    // In this group's error branches the text colour is set before
                    // bringLayoutToFront, while the loading branches set it after. Both orders
                    // apply the same three calls.
                    this.setTextColor(android.R.color.white)
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            12 -> {
                (it.showState<View>(StateViewFactory(it, 15)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setTextColor(android.R.color.white)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            13 -> {
                (it.showState<View>(StateViewFactory(it, 16)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.setTextColor(android.R.color.white)
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Cases 14 and 16 repeat the loading styling of cases 10 and 12 and differ only in the
            // factory index they pass.
            14 -> {
                (it.showState<View>(StateViewFactory(it, 17)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setTextColor(android.R.color.white)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            15 -> {
                (it.showState<View>(StateViewFactory(it, 18)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.setTextColor(android.R.color.white)
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            16 -> {
                (it.showState<View>(StateViewFactory(it, 19)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setTextColor(android.R.color.white)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            17 -> {
                (it.showState<View>(StateViewFactory(it, 20)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.setTextColor(android.R.color.white)
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Cases 18 and 19 drop both setFullHeight and bringLayoutToFront and use the app's
            // textSecondary colour. The view keeps whatever height and stacking order showState
            // gives it. Their factory indices are the case index plus three, 21 and 22.
            18 -> {
                (it.showState<View>(StateViewFactory(it, 21)) as SimpleStateView).apply {
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            19 -> {
                (it.showState<View>(StateViewFactory(it, 22)) as SimpleStateView).apply {
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Cases 20 and 21 raise the view to the front but do not force full height. They keep
            // the textSecondary colour and pass 23 and 24.
            20 -> {
                (it.showState<View>(StateViewFactory(it, 23)) as SimpleStateView).apply {
                    this.bringLayoutToFront()
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            21 -> {
                (it.showState<View>(StateViewFactory(it, 24)) as SimpleStateView).apply {
                    this.bringLayoutToFront()
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Cases 22 and 23 restore full height and front placement with textSecondary text, and
            // cross their factory indices: 22 passes 26 and 23 passes 25.
            22 -> {
                (it.showState<View>(StateViewFactory(it, 26)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            23 -> {
                (it.showState<View>(StateViewFactory(it, 25)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.setTextColor(R.color.textSecondary)
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Cases 24 to 27 use only the textSecondary colour, with neither full height nor front
            // placement. Cases 24 to 26 pass the case index plus three, 27 to 29.
            24 -> {
                (it.showState<View>(StateViewFactory(it, 27)) as SimpleStateView).apply {
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            25 -> {
                (it.showState<View>(StateViewFactory(it, 28)) as SimpleStateView).apply {
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            26 -> {
                (it.showState<View>(StateViewFactory(it, 29)) as SimpleStateView).apply {
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            // LayoutStateViewFactory is an import alias of StateViewFactory, so this builds the
            // same factory type with index 0, the index case 0 also passes, but styles it as an
            // error page with textSecondary text.
            27 -> {
                (it.showState<View>(LayoutStateViewFactory(it, 0)) as SimpleStateView).apply {
                    this.setTextColor(R.color.textSecondary)
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }
            // Case 28 is the last explicit loading case: full height, front placement, white text,
            // and factory index 1 through the alias.
            28 -> {
                (it.showState<View>(LayoutStateViewFactory(it, 1)) as SimpleStateView).apply {
                    this.setFullHeight()
                    this.bringLayoutToFront()
                    this.setTextColor(android.R.color.white)
                    this.setButtonOk(R.string.state_default_loading)
                    this.setImage(config.defaultStart)
                    this.hideButton()
                }
            }
            else -> {
                (it.showState<View>(LayoutStateViewFactory(it, 2)) as SimpleStateView).apply {
                    // Every caseIndex not matched above lands here, negative values and anything
                    // from 29 upward alike. For example, -1 or 40 both build factory index 2 and
                    // show an error page with full height, front placement, white text and a retry
                    // button. Index 2 is also what case 2 passes for its loading page.
                    this.setFullHeight()
                    this.setTextColor(android.R.color.white)
                    this.bringLayoutToFront()
                    this.setButtonOk(R.string.state_default_error)
                    this.setImage(config.defaultTail)
                    // The retry listener comes from the same controller content as every other
                    // error branch, so the fallback needs the same listener precondition as the
                    // explicit error cases.
                    this.setButton(true, R.string.state_default_btn_retry, config.content as View.OnClickListener)
                }
            }

        }
    }
}
