/*
 * Bottom-sliding picker for network lines. applySelection shows the cached line list sorted by id,
 * with the repository's selected line marked and loading flags cleared. loadLines first runs
 * pickFastestLine(false) on the IO dispatcher when the cached list is empty. Tapping a row flags
 * it as loading in place and launches LineSelectCoroutine, which reports back through onSelect on
 * success or onConfirm on failure.
 */
package com.fenridex

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.adapterutil.submitItems
import com.dialog.SlideDialog
import com.jalnenor.DomainListBinding
import com.c.data.LineItem
import com.click.setDebouncedClick
import com.util.dpToPx
import com.adapter.SingleItemAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.adapter.LayoutItemType
import com.b.rv.itemtype.ItemHolder
import com.ncatD5943251103.t103045.R
import com.net.ping.CacheSettings.INSTANCE as CacheSettings
import com.net.ping.LineRepository
import com.prinolix.select.GridSpacingDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 线路选择弹窗
 */
class LineDialog(
    val activity: FragmentActivity,
    val onConfirm: () -> Unit,
    val onSelect: (LineItem) -> Unit,
) : SlideDialog(activity, 6) {

    private val binding: DomainListBinding by lazy {
        DomainListBinding.bind(contentView!!)
    }

    val adapter: SingleItemAdapter by lazy {
        SingleItemAdapter(LayoutItemType(LineItem::class.java, R.layout.item_domain_line) { holder: ItemHolder, item: Any? ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            // A tap marks the row as loading and checks the line; LineSelectCoroutine applies it
            // when it answers.
            holder.itemView.setOnClickListener {
                val line = item as LineItem
                // absoluteAdapterPosition is -1 when the holder is not bound, so the check skips
                // the in-place update but still starts the line check.
                val position = holder.absoluteAdapterPosition
                if (position >= 0) {
                    @Suppress("UNCHECKED_CAST")
                    (adapter.items as ArrayList<Any?>)[position] = line.copy(isLoading = true)
                    adapter.notifyItemChanged(position)
                }
                // Tied to the activity's lifecycleScope, so the check keeps running after the
                // dialog closes and is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch { LineSelectCoroutine(line) }
            }
        })
    }

    init {
        setBackgroundDim(0.6F)
        setContentView(R.layout.dialog_domain_line)
        binding.closeButton.setDebouncedClick(1000L) {
            dismiss()
        }
        with(binding.domainList) {
            itemAnimator = null
            addItemDecoration(GridSpacingDecoration(this@LineDialog.context.resources.dpToPx(15).toInt()))
            adapter = this@LineDialog.adapter
        }
    }

    fun applySelection() {
        val activeId = LineRepository.findSelectedLine()?.id.orEmpty()
        // Sorting by id gives a stable order, and rebuilding every item with isLoading false
        // clears any spinner left from an earlier tap.
        adapter.submitItems(CacheSettings.lineList.list
            .sortedBy { it.id }
            .map { line ->
                line.copy(
                    isSelected = line.id == activeId,
                    isLoading = false,
                )
            })
        show()
    }

    fun loadLines() {
        if (CacheSettings.lineList.list.isNotEmpty()) {
            return applySelection()
        }
        // 线路列表为空时先在后台拉取，再展示
        activity.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                com.net.ping.pickFastestLine(false)
            }
            applySelection()
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
