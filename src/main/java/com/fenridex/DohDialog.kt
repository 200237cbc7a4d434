/*
 * Bottom-sliding picker that lists DoH sources from AppConfigStore and reports the tapped one
 * through callback. selectCurrent rebuilds the list with the entry matching the stored dohId
 * marked as selected, and only then shows the dialog. A tap dismisses the dialog before invoking
 * callback.
 */
package com.fenridex

import android.content.Context
import android.view.LayoutInflater
import com.adapterutil.submitItems
import com.dialog.SlideDialog
import com.jalnenor.DomainListBinding
import com.c.data.Doh
import com.click.setDebouncedClick
import com.util.dpToPx
import com.adapter.SingleItemAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.adapter.LayoutItemType
import com.b.rv.itemtype.ItemHolder
import com.ncatD5943251103.t103045.R
import com.net.ping.AppConfigStore
import com.prinolix.select.GridSpacingDecoration

class DohDialog(
    context: Context,
    val callback: (Doh) -> Unit,
) : SlideDialog(context, 6) {

    /**
     * Lazy so the bind happens after setContentView in init; accessing it earlier would hit the
     * contentView!! assertion.
     */
    private val binding: DomainListBinding by lazy {
        DomainListBinding.bind(contentView!!)
    }

    val adapter: SingleItemAdapter by lazy {
        SingleItemAdapter(LayoutItemType(Doh::class.java, R.layout.item_domain_doh) { holder: ItemHolder, item: Any? ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            // A tap picks the DoH source and closes the dialog.
            holder.itemView.setOnClickListener {
                dismiss()
                callback(item as Doh)
            }
        })
    }

    init {
        setBackgroundDim(0.6F)
        setContentView(R.layout.dialog_domain_doh)
        binding.closeButton.setDebouncedClick(1000L) {
            dismiss()
        }
        with(binding.domainList) {
            // With no animator, resubmitted items whose isSelected changed redraw without change
            // animations.
            itemAnimator = null
            addItemDecoration(GridSpacingDecoration(context.resources.dpToPx(15).toInt()))
            adapter = this@DohDialog.adapter
        }
    }

    fun selectCurrent() {
        val options = AppConfigStore.dohList
        val currentId = AppConfigStore.INSTANCE.dohId
        // 当前 id 不在列表中时视为自定义
        val activeId = options.firstOrNull { it.id == currentId }?.id ?: "custom"
        adapter.submitItems(options.map { option ->
            option.copy(isSelected = option.id == activeId)
        })
        show()
    }
}
