/*
 * Bottom popup that lists a show's episodes, with header buttons that close it, open the source
 * switch, or jump to a typed page through the presenter. The binding and the adapter are created
 * lazily on first use, and the init block triggers this when it wires up the clicks and the list.
 * showEpisodes refills the list and scrolls to a page. selectEpisode moves the open flag between
 * rows and then notifies the caller.
 */
package com.prinolix.detail

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleItemAdapter
import com.app.adapter.LayoutItemType
import com.velvinia.callbacks.ItemSelectListener
import com.valdatia.ViewBindings
import com.click.setOnThrottledClick
import com.databinding.DialogVodEpisodeBinding
import com.lantavel.KeyboardUtils
import com.utils.createSynchronizedLazy
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.tips.TipActionHandler
import com.prinolix.select.GridSpacingDecoration

class EpisodeDialog(

    activity: FragmentActivity,

    val presenter: EpisodeActions, val onDismiss: (VodEpisodeItem) -> Unit,

    val onEpisodeSelected: (VodEpisodeItem) -> Unit
) : BottomPopup(activity) {

    /**
     * Declared before init so that this holder already exists when init first reads binding; if it
     * were moved below init, init would find it still null.
     */
    val bindingLazy = createSynchronizedLazy {
        DialogVodEpisodeBinding.bind(popupImplView)
    }

    val adapterLazy = createSynchronizedLazy {
        SingleItemAdapter(
            LayoutItemType(VodEpisodeItem::class.java, R.layout.item_vod_episode_dialog, ItemBinderWithClickD(ItemSelectListener(this, 4), 4))
        )
    }


    /**
     * Holds the targetPage of the latest showEpisodes call.
     */
    var page = 1

    init {
        setContentView(R.layout.dialog_vod_episode)

        binding.titleText.setOnThrottledClick(1000L) {
            dismiss()
        }

        binding.closeButton.setOnThrottledClick(1000L) {
            dismiss()
        }

        binding.sourceLayout.setOnThrottledClick(1000L) {
            presenter.showSourceSwitchDialog()
        }

        binding.goButton.setOnThrottledClick(1000L) {
            presenter.jumpPage(binding.goInput.text.toString())
        }

        binding.list.apply {
            itemAnimator = null
            val spacing = TipActionHandler.dpToPx(this@EpisodeDialog.context.resources, 15).toInt()
            addItemDecoration(GridSpacingDecoration(spacing))
            adapter = this@EpisodeDialog.adapter
        }

    }

    val binding: DialogVodEpisodeBinding
        get() = bindingLazy.value

    val adapter: SingleItemAdapter
        get() = adapterLazy.value

    /**
     * Replaces rows with copies instead of changing them in place. Every row whose id matches is
     * opened, and any other open row is closed; for example, with A open and C selected, A and C
     * are replaced and both rows are redrawn. Closed rows that don't match are left alone, and the
     * callback runs only after the list is updated.
     */
    fun selectEpisode(item: VodEpisodeItem) {
        adapter.items.forEachIndexed { index, current ->
            val curItem = current as VodEpisodeItem
            if (curItem.id == item.id) {
                adapter.items[index] = curItem.copy(open = true)
                adapter.notifyItemChanged(index)
            } else if (curItem.open) {
                adapter.items[index] = curItem.copy(open = false)
                adapter.notifyItemChanged(index)
            }
        }
        onEpisodeSelected(item)
    }

    fun showEpisodes(
        siteName: String,
        sourceTag: String,
        targetPage: Int,
        data: List<VodEpisodeItem>
    ) {

        val binding = binding
        binding.sourceText.text = siteName.ifEmpty { "未知" }
        binding.tagText.apply {
            text = sourceTag
            isGone = sourceTag.isBlank()
        }
        // Long episode lists get a page-jump input
        val showPage = data.size >= 60

        // The threshold is inclusive: 59 episodes hide the page input, and 60 show it.
        binding.goLayout.isVisible = showPage

        if (showPage) {
            // Clears the previous page text and closes the keyboard each time a long list is
            // shown.
            this.binding.goInput.setText("")
            KeyboardUtils.hideSoftInput(this.binding.goInput)
        }

        binding.titleText.isSelected = false

        ViewBindings.setItems(adapter, data)
        page = targetPage
        // targetPage is turned into a zero-based position, so targetPage 3 scrolls to item 2.
        val position = targetPage - 1
        // Lists of 20 or fewer items skip scrolling. post runs the scroll later on the UI thread,
        // after setItems has handed over the new items. A layout manager that is not a
        // LinearLayoutManager gets no scroll.
        if (adapter.items.size > 20) {
            this.binding.list.post {
                (binding.list.layoutManager as? LinearLayoutManager)?.apply {
                    scrollToPositionWithOffset(position, 4)
                }
            }
        }
    }

}
