/*
 * Holds the channel screen's views, found by id in a single bind pass; bind fails fast when any
 * required view is absent, and a few getters expose the same views under second names.
 */
package com.layouts

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.c.ui.state.StateLayout
import com.solrenix.film.video.R

/** Views of activity_vod_channel (the channel filter screen). */
class ActivityVodChannelBinding(
    private val rootView: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val searchButton: View,
    @JvmField val headerView: PageHeaderView,
    @JvmField val sortList: RecyclerView,
    @JvmField val categoryList: RecyclerView,
    @JvmField val areaList: RecyclerView,
    @JvmField val languageList: RecyclerView,
    @JvmField val yearList: RecyclerView,
    @JvmField val filterSummary: TextView,
    @JvmField val vodList: RecyclerView,
    @JvmField val backToTop: View,
    @JvmField val stateLayout: RetryStateBinder,
    @JvmField val appBar: AppBarLayout,
) : ViewBinding {

    /** The vod list and the filter summary under the names the channel callbacks use. */
    val recyclerView: RecyclerView
        get() = vodList

    /**
     * The same TextView as filterSummary and filterBar: all three names refer to one view.
     */
    val txtResult: TextView
        get() = filterSummary

    /** The scroll listener shows the filter summary and the back-to-top button once the list leaves its top. */
    val filterBar: TextView
        get() = filterSummary

    /**
     * A second name for backToTop.
     */
    val btnTop: View
        get() = backToTop

    /**
     * Returns the view passed to bind, not a child found inside it.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ActivityVodChannelBinding {
            // T is inferred from the constructor parameter that each result fills; a missing id
            // throws NullPointerException naming the resource, and a view of another type at that
            // id throws ClassCastException at the call.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The arguments are positional and must follow the constructor's order; the state
            // layout is looked up as a StateLayout and wrapped in RetryStateBinder.
            return ActivityVodChannelBinding(
                view,
                find(R.id.toolbar),
                find(R.id.search_button),
                find(R.id.header_view),
                find(R.id.sort_list),
                find(R.id.category_list),
                find(R.id.area_list),
                find(R.id.language_list),
                find(R.id.year_list),
                find(R.id.filter_summary),
                find(R.id.vod_list),
                find(R.id.back_to_top),
                RetryStateBinder(find<StateLayout>(R.id.state_layout)),
                find(R.id.app_bar),
            )
        }
    }
}
