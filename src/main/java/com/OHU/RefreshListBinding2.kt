/*
 * A hand-written ViewBinding: bind looks up four children of an already inflated root by id and
 * wraps them together with the root.
 */
package com.OHU

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.b.bk.BKFrameLayout
import com.c.ui.state.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R

/** Views of fragment_sub_rank_list under the names the rank list reads. */
class RefreshListBinding2(
    private val rootView: View,
    @JvmField val stateLayout: StateLayout,
    @JvmField val refreshLayout: SmartRefreshLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val topContainer: BKFrameLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): RefreshListBinding2 {
            // A missing id fails at once with a NullPointerException that names the resource, so
            // bind never returns a binding with a missing view.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The order must match the constructor: lyt_state, refresh, list and btn_top feed
            // stateLayout, refreshLayout, recyclerView and topContainer.
            return RefreshListBinding2(view, find(R.id.lyt_state), find(R.id.refresh), find(R.id.list), find(R.id.btn_top))
        }
    }
}
