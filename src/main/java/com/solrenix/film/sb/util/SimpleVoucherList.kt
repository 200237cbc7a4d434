/*
 * A RecyclerView of vouchers whose adapter is built lazily from ObjectFactory 11 and set during
 * init. The list does not scroll by itself inside a scrolling parent, and rows change without
 * animation. setCols picks a grid or a single column, and setItems passes the list to bindItems.
 * VoucherItemBinder forwards each row to an ItemClickBinder made from the optional click and the
 * variable id.
 */
package com.solrenix.film.sb.util

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.ItemListAdapter
import com.b.rv.itemtype.ItemHolder
import com.items.bindItems
import com.velvinia.callbacks.ItemClickBinder
import com.velvinia.callbacks.ObjectFactory

/** A list of trade vouchers (ItemVoucher, item_trade_voucher) that its binding fills; its adapter is ObjectFactory 11. */
class SimpleVoucherList(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    /**
     * The cast throws ClassCastException if the factory returns anything but an ItemListAdapter.
     */
    private val listAdapter by lazy { ObjectFactory(11).invoke() as ItemListAdapter }

    init {
        isNestedScrollingEnabled = false
        itemAnimator = null
        adapter = listAdapter
    }

    /** cols > 1 gives a grid of that many columns, else one vertical column. */
    fun setCols(cols: Int) {
        // For example, cols 2 lays out two columns, and cols 1 or less lays out one vertical
        // column.
        layoutManager = if (cols > 1) GridLayoutManager(context, cols) else LinearLayoutManager(context)
    }

    fun setItems(items: List<Any>) {
        listAdapter.bindItems(items)
    }

    /** Binds a row: the optional click, then the item as data-binding variable itemId. */
    class VoucherItemBinder(onClick: Function2<Any?, Any?, Any?>?, itemId: Int) : Function2<ItemHolder, Any?, Unit> {
        private val binder = ItemClickBinder(onClick, itemId)

        override fun invoke(holder: ItemHolder, item: Any?) {
            binder.invoke(holder, item)
        }
    }
}
