/*
 * A plain list screen's views: bind finds the toolbar, list and top button by id, throwing with
 * the first missing id's resource name, and recyclerView returns the same list.
 */
package com.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

/** Views of activity_vod_list_general (a plain vod list). */
class ActivityVodListGeneralBinding(
    private val rootView: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val list: RecyclerView,
    @JvmField val btnTop: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The list under the name the scroll listener reads. */
    val recyclerView: RecyclerView
        get() = list

    companion object {
        @JvmStatic
        fun bind(view: View): ActivityVodListGeneralBinding {
            // findViewById also matches the root itself, and the expected class is inferred from
            // the constructor parameter it feeds.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityVodListGeneralBinding(view, find(R.id.toolbar), find(R.id.list), find(R.id.btn_top))
        }
    }
}
