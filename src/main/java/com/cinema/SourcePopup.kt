package com.cinema

import android.view.LayoutInflater
import android.view.View
import com.adapter.SingleItemAdapter
import com.app.adapter.LayoutItemType
import com.prinolix.detail.TimedPopupWindow
import com.prinolix.select.GridSpacingDecoration
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.ui.live.CinemaActivity
import com.units.dp
import com.velvinia.binding.ListContentBinding

/**
 * The cinema room's play sources as a side popup over the fullscreen player; it closes by itself
 * after a while. A picked source that is not the current one is switched to.
 */
class SourcePopup(val activity: CinemaActivity) : TimedPopupWindow(activity) {

    private val adapter = SingleItemAdapter(
        LayoutItemType(CinemaPlayUrlItem::class.java, R.layout.item_cinema_source_popup,
            PopupItemBinder({ _: Any?, item: Any? -> pick(item as CinemaPlayUrlItem) }, 4))
    )

    val binding: ListContentBinding

    init {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_cinema_source, null)
        binding = ListContentBinding.bind(contentView)
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(GridSpacingDecoration(dp(activity.resources, 15).toInt()))
        binding.list.adapter = adapter
    }

    fun adapter(): SingleItemAdapter = adapter

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // The auto-dismiss countdown starts once the popup shows.
        scheduleAutoDismiss()
    }

    private fun pick(item: CinemaPlayUrlItem) {
        if (selectSource(adapter, item)) {
            dismiss()
            activity.changeSource(item)
        }
    }
}
