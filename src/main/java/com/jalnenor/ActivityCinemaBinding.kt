/*
 * Holds the views of the inflated activity_cinema layout. bind looks up each child by id and
 * passes them in the order of the constructor's parameters, failing fast on the first missing one.
 * The constructor itself also finds the refresh and state layouts from the root, and getRoot
 * returns the same view bind was given.
 */
package com.jalnenor

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.c.ui.state.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrenix.film.video.R
import com.solrenix.film.video.ui.live.CinemaBottomBar
import com.solrenix.film.video.widget.player.VodVideoView

/** Binding of the live cinema room (activity_cinema): the views the cinema screen reads. */
class ActivityCinemaBinding(
    private val rootView: View,
    val toolbar: Toolbar,
    val videoView: VodVideoView,
    val btnFullscreen: ImageView,
    val btnFullscreenPad: ImageView,
    val lytFail: LinearLayout,
    val scrollView: NestedScrollView,
    val lytViewers: LinearLayout,
    val tvOnline: TextView,
    val rvViewers: RecyclerView,
    val btnMoreSources: View,
    val lytVod: View,
    val ivCover: ImageView,
    val tvVodTitle: TextView,
    val tvActors: TextView,
    val tvVodUrl: TextView,
    val rvComments: RecyclerView,
    val bottomBar: CinemaBottomBar,
    val btnComment: ImageView,
    val btnShare: ImageView,
    val btnFavorite: View,
    val btnBackTop: View
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The favour button (lyt_favor), the pull-to-refresh layout and the state layout, as the Java dispatchers read them. */
    @JvmField
    val lytFavor: View = btnFavorite

    @JvmField
    val refreshView: SmartRefreshLayout = rootView.findViewById(R.id.refresh)

    @JvmField
    val stateLayout: StateLayout = rootView.findViewById(R.id.lyt_state)

    companion object {
        /** Binds the inflated activity_cinema; a missing view fails with its id's name. */
        @JvmStatic
        fun bind(view: View): ActivityCinemaBinding {
            // findChildViewById searches below the given view. A miss throws with the full
            // resource name, so a layout without R.id.toolbar fails with its package:id/toolbar
            // name.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments follow the constructor's parameter order exactly, and swapping two of the
            // same type, such as the two fullscreen ImageViews, would still compile but bind the
            // wrong views. Each find's type is inferred from the parameter it fills, so a view of
            // another class fails with ClassCastException while bind runs.
            return ActivityCinemaBinding(
                view,
                find(R.id.toolbar),
                find(R.id.player),
                find(R.id.btn_fullscreen),
                find(R.id.btn_fullscreen_pad),
                find(R.id.lyt_fail),
                find(R.id.scroll),
                find(R.id.lyt_viewer),
                find(R.id.txt_total),
                find(R.id.list_viewer),
                find(R.id.btn_source),
                find(R.id.lyt_vod),
                find(R.id.img_cover),
                find(R.id.txt_vod_title),
                find(R.id.txt_actor),
                find(R.id.btn_vod),
                find(R.id.list_comment),
                find(R.id.lyt_action),
                find(R.id.btn_comment),
                find(R.id.btn_share),
                find(R.id.lyt_favor),
                find(R.id.btn_top)
            )
        }
    }
}
