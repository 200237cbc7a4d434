/*
 * Shows system messages as a paged list. check() sets up the list, divider, pull-to-refresh, empty
 * text and load-more, and refresh, retry and load-more all end in onFirstShow. That call asks
 * getSystemMessages for adapter.footerText, which is cleared first when isVisibleToUser is true.
 * PagedListCallback kinds 0 and 1 take success and error, MsgSystemActions runs on completion, and
 * a loading dialog shows meanwhile. Tapping a row marks it read, both locally and through
 * markRead, then opens its url if it has one.
 */
package com.user.account.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldero.LoadMoreAdapter
import com.api.serviceLocator
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.velvinia.user.databinding.ListRefreshBinding
import com.decoration.DividerDecoration
import com.dialog.showToastWithDialog
import com.util.dpToPx as dp
import com.app.adapter.ItemType
import com.app.adapter.LayoutItemType
import com.lanvotro.StateController
import com.user.api.MessageApi
import com.pridalio.ToastUtil.navigate
import com.request.createCall
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgRead
import com.solrenix.film.user.data.MsgSystemItem
import com.lanlarix.UserSession
import com.alsaren.LoadMoreStateProvider

class MsgSystemFragment : LineCheckFragment(R.layout.fragment_msg_system) {

    val binding by lazy { ListRefreshBinding.bind(requireView()) }
    val viewModel by activityViewModels<AccountViewModel>()
    /**
     * Holds only MsgSystemItem rows; the click handler is set again each time a row binds, and it
     * passes the holder and the item to onItemClick.
     */
    @JvmField
    val adapter: LoadMoreAdapter = LoadMoreAdapter(*arrayOf<ItemType>(
        LayoutItemType(MsgSystemItem::class.java, R.layout.item_msg_system) { viewHolder: ItemHolder, item: Any? ->
            viewHolder.itemView.setOnClickListener {
                onItemClick(viewHolder, item as MsgSystemItem)
            }
            // 4 is the binding variable id of the bound item
            DataBindingUtil.getBinding<ViewDataBinding>(viewHolder.itemView)?.setVariable(4, item)
        },
    ))

    val stateHelper by lazy { StateController().createActivityBinder(requireActivity()) }
    override fun onFirstShow(isVisibleToUser: Boolean) {
        // A refresh without a registered session stops the spinner and shows the error state
        // without sending a request; load-more passes false and skips this check.
        if (isVisibleToUser && !UserSession.isRegistered()) {
            binding.refreshLayout.finishRefresh()
            stateHelper.showError()
            return
        }
        if (isVisibleToUser) adapter.footerText = ""
        val call = serviceLocator<MessageApi>().getSystemMessages(adapter.footerText)
            .createCall(this, PagedListCallback(isVisibleToUser, this, 0))
        call.onError = PagedListCallback(isVisibleToUser, this, 1)
        call.onComplete.add(MsgSystemActions(this, 1))
        call.showToastWithDialog(requireActivity(), getString(R.string.common_loading))
    }

    override fun check() {
        // Keeps the state layout's transitions from animating its parent views too.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        // Retry from the state view clears footerText and runs the refresh path.
        stateHelper.controller.content = android.view.View.OnClickListener {
            adapter.footerText = ""
            onFirstShow(true)
        }
        val recyclerView = binding.recyclerList
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(DividerDecoration(6).also {
            it.setLine(resources.dp(0.5F), 0xFF262626.toInt())
            it.marginStart = resources.dp(40F)
            it.marginEnd = 0F
        })
        // With no item animator, notifyItemChanged in onItemClick redraws the row without a change
        // animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            onFirstShow(true)
        }
        adapter.stateHolder.emptyProvider = LoadMoreStateProvider(R.string.user_msg_no_content, 14)
        adapter.showFooter(false)
        // Load-more passes false, so footerText is kept for the request.
        adapter.setOnLoadMore {
            onFirstShow(false)
        }
    }

    /**
     * For an unread item, markRead is sent once, and every dataList entry with the tapped id is
     * set read and redrawn; items that are already read skip both steps. A non-empty url is opened
     * through navigate whatever the read state.
     */
    private fun onItemClick(itemHolder: ItemHolder, item: MsgSystemItem) {
        // （已读的消息则不需要调接口了）
        if (!item.isRead) {
            serviceLocator<MessageApi>().markRead(MsgRead(1, item.id))
                .createCall(this, MarkReadCallback(this, 1)).onError = MarkReadCallback(this, 2)
            (adapter.dataList as ArrayList<MsgSystemItem>).forEachIndexed { index, any ->
                if (any.id == item.id) {
                    any.isRead = true
                    adapter.dataList[index] = any
                    adapter.notifyItemChanged(index)
                }
            }
        }
        if (item.url.isNotEmpty()) {
            val uri = item.url
            val activity = requireActivity()
            navigate(activity, Uri.parse(uri), Bundle())
        }
    }

    /** Loads the list again (after a line was picked), as onFirstShow does. */
    fun startPollingTask(refresh: Boolean) = onFirstShow(refresh)

    /** A failed request offers another line (showDialog); [onLine] runs with the line picked. */
    fun showError(onLine: Function1<*, *>?) = showDialog(onLine)
}
