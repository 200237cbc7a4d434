/*
 * Shows download task groups in a grid and lets the user pick groups to delete while the
 * activity-scoped view model is in edit mode. check() sets up the views and three view-model
 * observers: the groups observer stores and binds the latest list, the edit-mode observer clears
 * the selection and rebinds, and the items observer refreshes the delete label and select-all box.
 * Selection lives in selectedGroupIds, keyed by TaskGroup.group, and is copied into each bound
 * item as isSelected, with isEditMod carrying the current mode. suppressCheckEvents is raised
 * before updateSelectionUi flips the select-all box and lowered whenever edit mode changes.
 */
package com.cinema.favor

import android.view.View
import androidx.fragment.app.activityViewModels
import com.valdatia.ViewBindings
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.databind.DataBinderHolder
import com.c.data.TaskGroup
import com.c.marketing.ui.MarketingBoxView
import com.ixleza.AdapterCallback
import com.clicks.onDebouncedClick
import com.velvinia.binding.DownloadGroupBinding as ItemDownloadGroupBinding
import com.velvinia.binding.SelectionBarBinding
import com.prinolix.select.GridSpacingDecoration
import com.ext.createConfirmDialog
import com.gardelia.ui2.ClickHandler
import com.alvanex.Logger2
import com.app.adapter.LayoutItemType
import com.app.startup.CheckedChangeListener
import com.net.ping.AppUtils
import com.adapter.SingleItemAdapter
import com.solrenix.film.video.R
import com.support.StateManagerInit
import com.pridalio.showToast
import com.bind.BindingUtils as ViewBinder

class DownloadGroupFragment : LineCheckFragment(R.layout.fragment_download_group) {

    /**
     * Resolved from requireView() on first use, so it must not be read before the fragment's view
     * exists; check() is the first reader here.
     */
    private val binding by lazy { ViewBinder.bind(SelectionBarBinding::class.java, requireView()) as SelectionBarBinding }
    val stateManager by lazy(StateManagerInit(this, 4))
    val viewModel by activityViewModels<DownloadViewModel>()

    @JvmField
    val groupAdapter = SingleItemAdapter(LayoutItemType(
        TaskGroup::class.java, R.layout.item_download_group,
        { holder, item -> onItemBind(holder, item) }
    ))

    @JvmField
    var groups: MutableList<TaskGroup> = ArrayList()
    @JvmField
    val selectedGroupIds = mutableSetOf<String>()

    // Set before changing the select-all box from code
    var suppressCheckEvents = false

    override fun check() {
        // Keeps layout transitions inside stateLayout from also animating its parent views when
        // the empty and content states swap.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        stateManager.emptyView.clickListener = ClickHandler(this, 20)
        stateManager.reset()

        view?.findViewById<MarketingBoxView>(R.id.da_group)?.showItem("vodDownload")
        // Every selection change rebinds copied items, so with no animator those rebinds do not
        // play change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(Logger2.dp(resources, "resources", 15, resources).toInt())
        )
        binding.recyclerView.adapter = groupAdapter
        binding.selectAll.setOnCheckedChangeListener(CheckedChangeListener(this, 3))

        // Taps within 1000 ms are ignored; with nothing selected only a toast appears, otherwise a
        // confirm dialog whose two buttons get DeleteTaskGroupListener with indexes 0 and 1.
        binding.deleteButton.onDebouncedClick(1000) {
            if (selectedGroupIds.isEmpty()) {
                showToast("请选择需要删除的数据")
            } else {
                requireContext().createConfirmDialog(getString(R.string.video_dialog_delete_videos)).apply {
                    setPositiveButton("确定", DeleteTaskGroupListener(this@DownloadGroupFragment, 0))
                    setNegativeButton("取消", DeleteTaskGroupListener(this@DownloadGroupFragment, 1))
                }.create().show()
            }
        }

        // Each mode change shows or hides the operation bar, drops any selection and rebinds the
        // rows with the new isEditMod flag.
        viewModel.editModeState.observe(viewLifecycleOwner) { editMode ->
            binding.opLayout.visibility = if (editMode) View.VISIBLE else View.GONE
            selectedGroupIds.clear()
            suppressCheckEvents = false
            refreshGroups(editMode);
        }

        viewModel.itemsState.observe(viewLifecycleOwner) {
            updateSelectionUi()
        }

        viewModel.groups.observe(viewLifecycleOwner) {
            groups = it.toMutableList()
            Logger2.log(groups.size, "group --->iiii ")
            if (groups.isEmpty()) {
                stateManager.showEmpty()
            } else {
                stateManager.showContent()
            }

            // Keeps selection across a list refresh in edit mode: with selectedGroupIds = {"a"}
            // and groups a and b arriving, a is bound with isSelected true and b with false, both
            // with isEditMod true.
            if (viewModel.editMode) {
                val editingGroups = groups.map {
                    it.copy(isSelected = selectedGroupIds.contains(it.group), isEditMod = true)
                }
                ViewBindings.bindItems(AdapterCallback(25), AdapterCallback(26), groupAdapter, editingGroups)
            } else {
                ViewBindings.bindItems(AdapterCallback(25), AdapterCallback(26), groupAdapter, groups)
            }
            // Runs after each list delivery, so itemCount always matches the list just bound
            // before deleteState is signalled.
            viewModel.itemCount = groups.size
            viewModel.deleteState.emit(Any())
        }
    }

    private fun onItemBind(holder: ItemHolder, item: TaskGroup) {

        // Rows only look activated while editing; outside edit mode a stale selection cannot mark
        // them.
        holder.itemView.isActivated =
            viewModel.editMode && selectedGroupIds.contains(item.group)

        holder.itemView.setOnClickListener(ItemClickListener(item, holder, this, 0))

        DataBinderHolder.getBinding(holder.itemView)?.let { (it as ItemDownloadGroupBinding).group = item }
    }

    fun refreshGroups(editing: Boolean) {
        // Returns without touching views when isAttachedSafely() is false, since the edit-mode
        // observer can call this at any point.
        if (!isAttachedSafely()) return
        if (groups.isEmpty()) {
            stateManager.showEmpty()
        } else {
            stateManager.showContent()
            updateSelectionUi()
            val groupIds = selectedGroupIds
            // Rebuilds from the adapter's items rather than groups, overwriting only isSelected
            // and isEditMod on copies.
            val items = groupAdapter.items.map { it as TaskGroup }.map {
                it.copy(isSelected = groupIds.contains(it.group), isEditMod = editing)
            }
            ViewBindings.bindAll(AdapterCallback(8), groupAdapter, items)
        }
    }

    private fun updateSelectionUi() {
        val size = selectedGroupIds.size
        val lists = groupAdapter.items.size
        AppUtils.logError("Op " + size + " x--x " + lists)
        // With 2 groups selected the button reads "删除(2)"; with none it drops the count.
        binding.deleteButton.text = if (size == 0) "删除" else "删除($size)"
        val checked = binding.selectAll.isChecked
        // The box must be checked exactly when the selection count equals the adapter size; e.g. 3
        // of 3 selected while unchecked sets the flag, then checks it.
        if (checked != (size == lists)) {
            suppressCheckEvents = true
            binding.selectAll.isChecked = !checked
        }
    }

}
