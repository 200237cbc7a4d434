/*
 * The category list screen's views, built by bind from ten ids. The extra getters return those
 * same views under other names, so tagLayout and tabList, or lytTip and categoryBar, are always
 * one view.
 */
package com.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.solrenix.film.video.R

/** Views of activity_vod_list_category (a category or tag list with its tab and sort rows). */
class ActivityVodListCategoryBinding(
    private val rootView: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val topLayout: View,
    @JvmField val tabList: RecyclerView,
    @JvmField val sortList: RecyclerView,
    @JvmField val tipLayout: View,
    @JvmField val tipText: TextView,
    @JvmField val list: RecyclerView,
    @JvmField val btnTop: View,
    @JvmField val appBar: AppBarLayout,
) : ViewBinding {

    /** The tag row, the sort row and the bar that holds both, as the result handler names them. */
    val tagLayout: View
        get() = tabList

    val sortLayout: View
        get() = sortList

    val filterBar: View
        get() = topLayout

    /** The tip bar (the callbacks' name for it). */
    val lytTip: View
        get() = tipLayout


    override fun getRoot(): View = rootView

    /** The list, the tip bar and its text under the names the scroll listener reads. */
    val recyclerView: RecyclerView
        get() = list

    /**
     * Both categoryBar and lytTip return tipLayout, and searchInput returns tipText, so a change
     * through one name shows under the others.
     */
    val categoryBar: View
        get() = tipLayout

    val searchInput: TextView
        get() = tipText

    companion object {
        @JvmStatic
        fun bind(view: View): ActivityVodListCategoryBinding {
            // findViewById also matches the root view itself; T is inferred from each constructor
            // parameter, so a view of the wrong class throws ClassCastException when passed in.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are evaluated left to right, so when several ids are missing the toolbar's
            // is reported before any later one.
            return ActivityVodListCategoryBinding(
                view, find(R.id.toolbar), find(R.id.lyt_top), find(R.id.tab_list), find(R.id.sort_list),
                find(R.id.lyt_tip), find(R.id.txt_tip), find(R.id.list), find(R.id.btn_top), find(R.id.app_bar),
            )
        }
    }
}
