/*
 * Shows one state view on a StateLayout and styles it, with the branch chosen by the fixed
 * stateIndex. Because the class implements Function1<StateLayout, Unit>, an instance can be passed
 * anywhere a (StateLayout) -> Unit callback is expected, and each call to invoke repeats the same
 * setup. StateController supplies the images and the retry listener. The index picks the
 * StateViewFactory argument and the text, image, color, height and z-order calls. Indices 0 to 23
 * alternate loading on even and error on odd, 24 is a no-content view, and from 25 to 28 the
 * parity flips.
 */
package com.ixleza

import android.view.View
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.ncatD5943251103.t103045.R
import com.solrenix.film.video.R as VideoR
import com.lanvotro.StateController
import com.c.ui.state.SimpleStateView.Companion.hideButton
import com.c.ui.state.SimpleStateView.Companion.setButtonOk as showButtonText

//根据 stateIndex 为 StateLayout 配置对应的加载、错误或空状态视图
class StateLayoutConfigurer(val stateConfig: StateController, val stateIndex: Int) : Function1<StateLayout, Unit> {
    /**
     * Every branch runs the same steps: showState with a new StateViewFactory, cast the result to
     * SimpleStateView, then style it inside run. The cast throws ClassCastException if showState
     * returns any other type. stateIndex is a val, so one instance always takes the same branch
     * however often it is invoked.
     */
    override fun invoke(layout: StateLayout) {
        // The factory argument is not the index itself. Indices 0 to 7 add 3, so index 5 passes 8.
        // Indices 8 and 9 pass 12 and 11, 10 and 11 pass 14 and 13, 12 passes 17 and 13 passes 15.
        // Indices 14 to 25 add 4, so index 20 passes 24. Indices 26 to 28 pass 0 to 2. Any other
        // value, negative ones included, falls to else with 3.
        when (stateIndex) {
            // Loading branch: text state_default_loading, image defaultStart, no button. It also
            // sets full height, brings the view to the front and uses textSecondary as its color.
            0 -> {
                (layout.showState(StateViewFactory(layout, 3)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(R.color.textSecondary)
                    // showButtonText is the import alias of SimpleStateView's companion
                    // setButtonOk. Each branch passes it the state's message string.
                    showButtonText(R.string.state_default_loading)
                    // Loading states take their image from stateConfig.defaultStart. Error states use
                    // tailLength and the no-content state uses capacity, so these three fields
                    // must stay distinct.
                    setImage(stateConfig.defaultStart)
                    // hideButton runs after the text is set. The same call order is used in every
                    // loading branch.
                    hideButton()
                }
            }

            // Error branch: text state_default_error, image defaultTail and a retry button. The
            // button is bound to stateConfig.content, which is cast to View.OnClickListener each
            // time this runs. A content value of another type throws here, not when the controller
            // is built.
            1 -> {
                (layout.showState(StateViewFactory(layout, 4)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }

            // Indices 2 to 5 repeat the 0 and 1 setup and differ only in the factory argument, 5
            // to 8.
            2 -> {
                (layout.showState(StateViewFactory(layout, 5)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            3 -> {
                (layout.showState(StateViewFactory(layout, 6)) as SimpleStateView).run {
                    setFullHeight()
                    // Here setTextColor comes before bringLayoutToFront. Indices 5, 11, 17 and 19
                    // use the same order.
                    setTextColor(R.color.textSecondary)
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }
            4 -> {
                (layout.showState(StateViewFactory(layout, 7)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            5 -> {
                (layout.showState(StateViewFactory(layout, 8)) as SimpleStateView).run {
                    setFullHeight()
                    setTextColor(R.color.textSecondary)
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }
            // Indices 6 and 7 call neither setFullHeight nor bringLayoutToFront, so no height or
            // z-order change is made here. Indices 12 and 13 do the same.
            6 -> {
                (layout.showState(StateViewFactory(layout, 9)) as SimpleStateView).run {
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            7 -> {
                (layout.showState(StateViewFactory(layout, 10)) as SimpleStateView).run {
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }

            // Indices 8 and 9 bring the view to the front but skip setFullHeight. Their factory
            // arguments run in reverse order, 12 for 8 and 11 for 9. Indices 16 and 17 also skip
            // setFullHeight.
            8 -> {
                (layout.showState(StateViewFactory(layout, 12)) as SimpleStateView).run {
                    bringLayoutToFront()
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            9 -> {
                (layout.showState(StateViewFactory(layout, 11)) as SimpleStateView).run {
                    bringLayoutToFront()
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }

            // Indices 10 and 11 pass 14 and 13, the same reversed pairing. They call setFullHeight
            // again.
            10 -> {
                (layout.showState(StateViewFactory(layout, 14)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            11 -> {
                (layout.showState(StateViewFactory(layout, 13)) as SimpleStateView).run {
                    setFullHeight()
                    setTextColor(R.color.textSecondary)
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }
            // Index 12 passes 17 and index 13 passes 15. No index passes 16 to the factory.
            12 -> {
                (layout.showState(StateViewFactory(layout, 17)) as SimpleStateView).run {
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            13 -> {
                (layout.showState(StateViewFactory(layout, 15)) as SimpleStateView).run {
                    setTextColor(R.color.textSecondary)
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }

            // Indices 14 to 19 use the platform android.R.color.white instead of
            // R.color.textSecondary. They keep the same loading and error strings and images.
            14 -> {
                (layout.showState(StateViewFactory(layout, 18)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(android.R.color.white)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            15 -> {
                (layout.showState(StateViewFactory(layout, 19)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(android.R.color.white)
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }

            // Same white loading view as 14 but without setFullHeight.
            16 -> {
                (layout.showState(StateViewFactory(layout, 20)) as SimpleStateView).run {
                    bringLayoutToFront()
                    setTextColor(android.R.color.white)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            17 -> {
                (layout.showState(StateViewFactory(layout, 21)) as SimpleStateView).run {
                    setTextColor(android.R.color.white)
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }

            18 -> {
                (layout.showState(StateViewFactory(layout, 22)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(android.R.color.white)
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            19 -> {
                (layout.showState(StateViewFactory(layout, 23)) as SimpleStateView).run {
                    setFullHeight()
                    setTextColor(android.R.color.white)
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }

            // Indices 20 to 23, 25 to 28 and else never call setTextColor, so these branches apply
            // no text color.
            20 -> {
                (layout.showState(StateViewFactory(layout, 24)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }
            21 -> {
                (layout.showState(StateViewFactory(layout, 25)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }

            // Indices 22 and 23 match 20 and 21 except for factory arguments 26 and 27.
            22 -> {
                (layout.showState(StateViewFactory(layout, 26)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }

            23 -> {
                (layout.showState(StateViewFactory(layout, 27)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }
            // Index 24 is the only branch that uses the VideoR string common_presenter_no_content2
            // and stateConfig.defaultCapacity, and it has no button. It sets textSecondary,
            // although its neighbors from 20 to 28 set no color.
            24 -> {
                (layout.showState(StateViewFactory(layout, 28)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    setTextColor(R.color.textSecondary)
                    showButtonText(VideoR.string.common_presenter_no_content2)
                    setImage(stateConfig.defaultCapacity)
                    hideButton()
                }
            }
            // From here on odd indices (25, 27) show loading and even indices (26, 28) show the
            // retry error, the reverse of the 0 to 23 range.
            25 -> {
                (layout.showState(StateViewFactory(layout, 29)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }
            }

            // Index 26 wraps the factory argument back to 0, so 26, 27 and 28 pass 0, 1 and 2.
            26 -> {
                (layout.showState(StateViewFactory(layout, 0)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }
            27 -> {
                (layout.showState(StateViewFactory(layout, 1)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }

            }
            // Error view for factory argument 2. It is the last explicit branch before the
            // fallback.
            28 -> {
                (layout.showState(StateViewFactory(layout, 2)) as SimpleStateView).run {
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_error)
                    setImage(stateConfig.defaultTail)
                    setButton(true, R.string.state_default_btn_retry, stateConfig.content as View.OnClickListener)
                }
            }
            else -> {
                (layout.showState(StateViewFactory(layout, 3)) as SimpleStateView).run {
                    // Any unmatched index, such as 29 or -1, gets factory argument 3, the same as
                    // index 0. Unlike index 0, it sets no text color.
                    setFullHeight()
                    bringLayoutToFront()
                    showButtonText(R.string.state_default_loading)
                    setImage(stateConfig.defaultStart)
                    hideButton()
                }

            }
        }

    }
}
