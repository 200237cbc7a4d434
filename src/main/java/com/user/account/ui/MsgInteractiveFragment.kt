/*
 * Shows a paged list of interactive messages with pull-to-refresh and load-more. check() wires up
 * the list, the divider, the refresh listener and the footer. onFirstShow then loads pages,
 * sending the adapter's footerText as the request argument and clearing it first on a fresh load.
 * An unregistered user opening the page gets the tip dialog instead of a request. A tap on an
 * unread item marks it read on the server and in the local list, then opens its url if it has one.
 */
package com.user.account.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldero.LoadMoreAdapter
import com.user.api.MessageApi
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.velvinia.user.databinding.ListRefreshBinding2
import com.decoration.DividerDecoration as LineItemDecoration
import com.dialog.TipDialogHelper
import com.util.dpToPx
import com.app.adapter.LayoutItemType
import com.loading.warmUp
import com.alsaren.LoadMoreStateProvider
import com.request.requestWith
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgInteractiveItem
import com.solrenix.film.user.data.MsgRead
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.pridalio.ToastUtil

/**
 * 互动消息列表页面
 */
class MsgInteractiveFragment : LineCheckFragment(R.layout.fragment_msg_interactive) {

    /**
     * Bound lazily to the root view, so it must only be read after the view exists, because
     * requireView throws before then.
     */
    val binding by lazy {
        ListRefreshBinding2.bind(requireView())
    }

    /**
     * Scoped to the host activity, so it is shared with other fragments of that activity.
     */
    val viewModel: AccountViewModel by activityViewModels()

    /**
     * Lazy, so the dialog helper is built on first use, either in check() or on the unregistered
     * path.
     */
    private val dialogHelper = lazy {
        TipDialogHelper(this)
    }

    /**
     * Each bound row gets a click listener that calls onItemClick with the same holder and item.
     */
    @JvmField
    val msgAdapter = LoadMoreAdapter(
        LayoutItemType(
            MsgInteractiveItem::class.java, R.layout.item_msg_interactive
        ) { holder: ItemHolder, item: MsgInteractiveItem ->
            holder.itemView.setOnClickListener { onItemClick(holder, item) }
            // 4 为条目布局中的数据绑定变量 id
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * isCreate is true for a fresh load (first show or pull-to-refresh) and false for load-more;
     * the registration check only runs on a fresh load.
     */
    override fun onFirstShow(isCreate: Boolean) {
        if (isCreate && !UserSession.isRegistered()) {
            binding.refreshLayout.finishRefresh()
            dialogHelper.value.show()
        } else {
            // Clearing footerText makes a fresh load request from the start, while load-more
            // reuses the value the adapter holds.
            if (isCreate) msgAdapter.footerText = ""

            ServiceLocator.getService(MessageApi::class.java)
                .getInteractiveMessages(msgAdapter.footerText).requestWith(this) { msgList ->
                    msgAdapter.addData(isCreate, msgList, binding.refreshLayout)
                }
                .apply {
                    // Errors go to loadFail with the same isCreate flag, so the adapter can tell a
                    // failed refresh from a failed page.
                    onError = { ex ->
                        msgAdapter.loadFail(isCreate, ex, binding.refreshLayout)
                    }
                    // Stops the pull-to-refresh indicator when the request completes.
                    onComplete.add { binding.refreshLayout.finishRefresh() }
                }
                .warmUp(requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun check() {
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)

        // An empty result from the tip dialog closes the whole activity; any other text is only
        // shown as a toast.
        dialogHelper.value.dialog().onResult = { msg ->
            requireActivity().also {
                if (msg.isEmpty()) {
                    it.finish()
                } else {
                    ToastUtil.showToast(it, msg)
                }
            }
        }

        binding.recyclerList.run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                LineItemDecoration(4).apply {
                    // The divider is 0.5dp thick and inset 40dp from the start edge, with no end
                    // inset.
                    setLine(this@MsgInteractiveFragment.resources.dpToPx(0.5f), 0xFF262626.toInt())
                    marginStart = this@MsgInteractiveFragment.resources.dpToPx(40f)
                    marginEnd = 0f
                })
            // With no item animator, the notifyItemChanged call in onItemClick rebinds the row
            // without a change animation.
            itemAnimator = null
            adapter = msgAdapter
        }

        with(binding.refreshLayout) {
            // A pull-to-refresh reloads as a fresh load, so footerText is cleared and the list is
            // rebuilt.
            setOnRefreshListener { onFirstShow(true) }
        }

        msgAdapter.run {
            footerType.viewFactory =
                LoadMoreStateProvider(R.string.user_msg_no_content)
            // The footer starts hidden and is only shown when the adapter turns it on.
            setHasFooter(false)
            // Load-more calls onFirstShow(false), which keeps footerText and appends the next
            // page.
            setOnLoadMoreListener { onFirstShow(false) }
        }
    }

    /**
     * 点击事件回调
     * **/
    private fun onItemClick(holder: ItemHolder, item: MsgInteractiveItem) {
        // Only unread items send markRead and update the list; items already read just go on to
        // navigation.
        if (!item.isRead) {
            //标记已读
            ServiceLocator.getService(MessageApi::class.java)
                .markRead(MsgRead(2, item.id)).requestWith(this) {
                    //重置消息红点状态
                    ViewModelActionHandler(this, 1).invoke(it)
                }
                .apply {
                    // A failed mark-read call goes to mode 2; the item is still shown as read locally.
                    onError = { ViewModelActionHandler(this@MsgInteractiveFragment, 2).invoke(it) }
                }
            //更新列表中的已读状态
            (msgAdapter.items as ArrayList<MsgInteractiveItem>).forEachIndexed { index, t ->
                if (t.id == item.id) {
                    // Every entry whose id matches is marked read, so duplicate ids in the list
                    // all get updated.
                    t.isRead = true
                    msgAdapter.items[index] = t
                    msgAdapter.notifyItemChanged(index)
                }
            }
        }
        //执行跳转
        item.run {
            // An empty url means the tap only marks the item read and opens nothing.
            if (url.isNotEmpty()) {
                ToastUtil.openUri(requireActivity(), Uri.parse(url), Bundle())
            }
        }
    }

    /** A failed request offers another line (showDialog); [onLine] runs with the line picked. */
    fun showLineSwitch(onLine: Function1<*, *>?) = showDialog(onLine)

    /**
     * Same behaviour as showLineSwitch under a second name.
     */
    fun onLoadError(onLine: Function1<*, *>?) = showDialog(onLine)
}
