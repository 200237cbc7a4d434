/*
 * View binding for the TV-play dialog, built by looking up the title and close TextViews in a
 * given root view; getRoot hands back that same root.
 */
package com.tvbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

/** The views of dialog_tv_play. */
class TvPlayBinding private constructor(private val rootView: View, val titleText: TextView, val closeText: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Both ids must exist under view, or findViewById gives null to a non-null TextView
         * parameter and bind throws.
         */
        @JvmStatic
        fun bind(view: View): TvPlayBinding =
            TvPlayBinding(view, view.findViewById(R.id.tv_play_title), view.findViewById(R.id.tv_play_close))
    }
}
