/*
 * Shows the download tasks in a grid and lets the user select, start, stop and delete them in an
 * edit mode. check() sets up the list, the three buttons, the select-all switch and three
 * observers of the activity-scoped DownloadViewModel, each through a handler that receives this
 * fragment. The current selection lives in selectedEpisodes, which row binding, refreshSelectionUi
 * and setAllSelected all read. setAllSelected rebuilds copies of the adapter's items with their
 * selection and edit flags and hands them to submitTasks, which passes them to DiffHelper.
 */
package com.cinema.favor

import android.view.View
import androidx.fragment.app.activityViewModels
import com.b.rv.itemtype.ItemHolder
import com.c.data.VodDownloadItem
import com.c.marketing.ui.MarketingBoxView
import com.adapter.SingleItemAdapter
import com.fenvelin.LineCheckFragment
import com.velvinia.binding.DownloadTaskBinding
import com.velvinia.binding.ItemDownloadTaskBinding
import com.compare.DiffComparator
import com.databind.DataBinderHolder
import com.diff.DiffHelper
import com.dimen.Logger2
import com.app.adapter.LayoutItemType
import com.app.startup.CheckedChangeListener
import com.observer.ObserverAdapter
import com.userconfig.LoadingView
import com.net.ping.AppUtils
import com.gardelia.ui2.ClickHandler
import com.solrenix.film.video.R
import com.prinolix.select.GridSpacingDecoration
import com.selrevel.RecyclerBindingAdapter
import com.viewbind.ClazzView
import java.util.ArrayList
import java.util.LinkedHashSet

class DownloadTaskFragment :
    LineCheckFragment(R.layout.fragment_download_task) {

    /**
     * A new ClazzView is built from requireView() on every read, so this must only be read while
     * the fragment has a view; otherwise requireView() throws.
     */
    val binding: DownloadTaskBinding
        get() = ClazzView(DownloadTaskBinding::class.java, requireView())

    /**
     * activityViewModels() shares one instance with the host activity and its other fragments.
     */
    val downloadViewModel: DownloadViewModel by activityViewModels()

    fun submitTasks(list: List<VodDownloadItem>) {
        DiffHelper.submit(DiffComparator(28), DiffComparator(27), taskAdapter, list)
    }

    override fun check() {
        // Limits the layout transition's animations to lytState itself instead of also animating
        // its parents.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        // The retry handler is set before showLoading(), and this first access creates the lazy
        // LoadingView.
        downloadManager.config.onRetry = ClickHandler(this, 21)
        downloadManager.showLoading()
        view?.findViewById<MarketingBoxView>(R.id.da_download)?.show("vodDownload")

        with(binding) {
            list.itemAnimator = null
            list.addItemDecoration(GridSpacingDecoration(resources.Logger2(
            15, resources).toInt()))
            list.adapter = taskAdapter

            // One handler class serves the three buttons and the three observers below, told apart
            // by its second argument: 0–2 for the buttons and 3–5 for the observers.
            RecyclerBindingAdapter.setOnClickListeners(btnStop, 1000L, DownloadActionHandler(this@DownloadTaskFragment, 0)
            )
            RecyclerBindingAdapter.setOnClickListeners(btnStart, 1000L, DownloadActionHandler(this@DownloadTaskFragment, 1)
            )
            btnAll.setOnCheckedChangeListener(CheckedChangeListener(this@DownloadTaskFragment, 5))
            RecyclerBindingAdapter.setOnClickListeners(btnDelete, 1000L, DownloadActionHandler(this@DownloadTaskFragment, 2)
            )

            // The owner here is the fragment, not viewLifecycleOwner, so these observers stay
            // registered until the fragment itself is destroyed.
            downloadViewModel.editModeState.observe(
                this@DownloadTaskFragment,
                ObserverAdapter(DownloadActionHandler(this@DownloadTaskFragment, 3), 12)
            )
            downloadViewModel.selectionState.observe(
                this@DownloadTaskFragment,
                ObserverAdapter(DownloadActionHandler(this@DownloadTaskFragment, 4), 12)
            )
            downloadViewModel.items.observe(
                this@DownloadTaskFragment,
                ObserverAdapter(DownloadActionHandler(this@DownloadTaskFragment, 5), 12)
            )
        }

    }

    val downloadManager by lazy {
        LoadingView(this)
    }
    val taskAdapter = SingleItemAdapter(LayoutItemType(VodDownloadItem::class.java, R.layout.item_download_task, ::onItemBind))
    private fun onItemBind(holder: ItemHolder, item: VodDownloadItem) {
        // A row is marked only when edit mode is on and its episodeId is selected. For example,
        // with episodeId 7 in the set but edit mode off, the row is not activated.
        holder.itemView.isActivated = downloadViewModel.isEditMode && selectedEpisodes.contains(item.episodeId)
        holder.itemView.setOnClickListener(ItemClickListener(item, holder, this, 2))

        (holder.itemView.DataBinderHolder() ?: return).also {
            (it as ItemDownloadTaskBinding).setItem(item)

        }

    }

    /**
     * An empty taskList shows the empty state, hides both layouts and reports a count of 0.
     * Otherwise work is done only while isShowing(): each adapter item is copied with isSelected
     * taken from selectedEpisodes and isEditMod set to checked. This does not change
     * selectedEpisodes itself.
     */
    fun setAllSelected(checked: Boolean) {
        if (taskList.isEmpty()) {
            downloadManager.showEmpty()
            with(binding) {
                lytTask.visibility = View.GONE
                lytOp.visibility = View.GONE
            }
            downloadViewModel.updateTaskCount(0)

        } else if (isShowing()) {
            downloadManager.showContent()
            refreshSelectionUi()
            val selected = selectedEpisodes
            val checkedTaskList: List<VodDownloadItem> = (taskAdapter.items as List<VodDownloadItem>).map {
                it.copy(
                    isSelected = selected.contains(it.episodeId),
                    isEditMod = checked
                )
            }
            submitTasks(checkedTaskList as ArrayList<VodDownloadItem>)

        }

    }

    /**
     * A LinkedHashSet ignores duplicate ids and keeps their insertion order; membership is tested
     * against item.episodeId.
     */
    @JvmField
    val selectedEpisodes = LinkedHashSet<Any>()

    /**
     * Only its emptiness is read here, to choose the empty branch of setAllSelected.
     */
    @JvmField
    var taskList: MutableList<VodDownloadItem> = ArrayList()


    /**
     * The delete label shows the count only when something is selected; with 3 selected it reads
     * "删除(3)". The switch should be on exactly when the selection count equals the adapter's item
     * count, which is also true for 0 of 0.
     */
    fun refreshSelectionUi() {
        val size = selectedEpisodes.size
        AppUtils.print("Op $size x--x ${taskAdapter.items.size}")

        with(binding) {
            btnDelete.text = if (selectedEpisodes.isEmpty()) "删除" else String.format("删除(%s)", selectedEpisodes.size)

            if (btnAll.isChecked != (selectedEpisodes.size == taskAdapter.items.size)) {
                // Raised just before the switch is changed from code; nothing in this class clears
                // it.
                suppressCheckEvent = true
                btnAll.isChecked =  selectedEpisodes.size == taskAdapter.items.size
            }
        }
    }


    var suppressCheckEvent: Boolean = false

    /** The handlers' names for the download view model and the page state. */
    val viewModel: DownloadViewModel
        get() = downloadViewModel

    val stateManager: LoadingView
        get() = downloadManager


}
