/*
 * Shows a timed popup with a grid of a title's episodes, marks the one the user picks and hands it
 * to onEpisodeSelected. The adapter is filled once, on first access, from the list
 * VodDetailListener returns for episodeSource.activity, and its rows report clicks through
 * ItemSelectListener. Touches inside the popup and each selection restart the auto-dismiss timer,
 * so the popup stays open while in use. Tapping the title switches the grid between one and three
 * columns.
 */
package com.prinolix.detail

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.adapter.SingleItemAdapter
import com.app.adapter.LayoutItemType
import com.velvinia.callbacks.ItemSelectListener
import com.selrevel.RecyclerBindingAdapter
import com.velvinia.binding.GoSourceBinding
import com.alvanex.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.prinolix.select.GridSpacingDecoration

class EpisodeSelectPopup(
    activity: FragmentActivity,
    @JvmField
    val episodeSource: VodDetailLazyAction,
    val onDismiss: VodDetailAction,
    val onEpisodeSelected: VodDetailAction
) : TimedPopupWindow(activity) {

    val binding: GoSourceBinding by lazy {
        GoSourceBinding.bind(contentView)
    }
    val episodeAdapter: SingleItemAdapter by lazy {
        // Init creates this adapter when it assigns it to the grid, so the rows hold whatever list
        // VodDetailListener yields at that moment.
        SingleItemAdapter(LayoutItemType(VodEpisodeItem::class.java, R.layout.item_vod_episode_popup, ItemBinderWithClick(ItemSelectListener(this, 8), 4))).also { adapter ->
            adapter.items.addAll(VodDetailListener(episodeSource.activity, 0)() as List<VodEpisodeItem>)
        }
    }
    @JvmField
    var columnCount = 1

    init {
        // The content view must be set before binding is first read, because binding binds
        // contentView lazily.
        setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_vod_episode, null))
        isFocusable = true

        // Any touch inside the popup restarts the auto-dismiss timer
        binding.layout.setOnTouchListener { _, _ ->
            scheduleAutoDismiss()
            // Returning false leaves the touch unconsumed, so scrolling and row clicks still work.
            false
        }
        val grid = binding.list
        grid.setOnTouchListener { _, _ ->
            scheduleAutoDismiss()
            false
        }

        // Each of these handlers ignores repeat clicks within 1000 ms.
        RecyclerBindingAdapter.setThrottledClick(binding.lytSource, 1000L) {
            SelectionClickHandler(this, 0).invoke(it)
        }
        RecyclerBindingAdapter.setThrottledClick(binding.txtTitle, 1000L) {
            // From 1 it becomes 3 and from 3 back to 1; the span count changes only when the grid
            // uses a GridLayoutManager.
            columnCount = if (columnCount == 1) 3 else 1
            (grid.layoutManager as? GridLayoutManager)?.spanCount = columnCount
        }
        RecyclerBindingAdapter.setThrottledClick(binding.btnGo, 1000L) {
            dismiss()
        }
        grid.itemAnimator = null
        val resources = activity.resources
        grid.addItemDecoration(GridSpacingDecoration(Logger2.dpToPx(resources, "resources", 15, resources).toInt()))
        grid.adapter = episodeAdapter
    }

    fun markSelectedEpisode(item: VodEpisodeItem) {
        // The row with the matching id gets open = true and any other open row is reset, so only
        // those rows are replaced and redrawn; with row 2 open and row 5 picked, rows 2 and 5
        // change.
        episodeAdapter.items.forEachIndexed { index, item0 -> val value = item0 as VodEpisodeItem
            if (value.id == item.id) {
                episodeAdapter.items[index] = value.copy(open = true)
                episodeAdapter.notifyItemChanged(index)
            } else if (value.open) {
                episodeAdapter.items[index] = value.copy(open = false)
                episodeAdapter.notifyItemChanged(index)
            }
        }
        scheduleAutoDismiss()
        onEpisodeSelected(item)
    }
}
