/*
 * Shows a paged list fetched from VodApi.netflixNewWatch that mixes VodTopic rows with
 * VodAdNetflixNew rows, with pull-to-refresh and load-more. check() wires the state layout, the
 * list, the footer and the refresh header once the view exists. onFirstShow(true) reloads the
 * list, and onFirstShow(false), which the load-more listener calls, fetches the next chunk. Both
 * paths share adapter.footerText as the request argument and use viewModel for the loading,
 * content and error states.
 */
package com.talrolio

import android.util.TypedValue
import com.quanerio.VodApi
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.support.viewBinding
import com.c.ui.widget.DefaultHeaderMarginTop
import com.gardelia.ui2.ClickHandler
import com.velvinia.binding.VodListBinding
import com.prinolix.select.GridSpacingDecoration
import com.pridatec.actions.CommentClickHandler
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.interceptor.CdnRetryInterceptor
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.alsaren.LoadMoreStateProvider
import com.utils.isNetworkConnected
import com.page.SubPageViewModel
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView
import com.velvinia.callbacks.VodScrollListener
import com.ib2.ServiceLocator
import com.ixleza.ActionDispatcher
import com.ixleza.StateLayoutConfigurer
import com.click.setDebounceClick as setClickDebounced
import com.norvodor.Logger2
import com.network.ErrorUtils

class DiscoverNetflixNewFragment : LineCheckFragment(R.layout.fragment_discover_sub_netflix_new) {
    val binding by viewBinding<VodListBinding>()

    /**
     * Built in init, before any view exists, with one item type per row class. It is attached to
     * the RecyclerView only in check().
     */
    private val adapter: LoadMoreAdapter

    init {
        val onClick: ((ItemHolder, Any?) -> Unit)? = null
        val itemId = 4
        val topicItemType = LayoutItemType(VodTopic::class.java, R.layout.item_vod_topic) { holder: ItemHolder, item: Any? ->
            if (onClick != null) {
                holder.itemView.setOnClickListener { onClick(holder, item) }
            }
            // Binds the item into the row's data binding under variable id itemId. A row view with
            // no data binding is left unbound.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
        }
        adapter = LoadMoreAdapter(
            *arrayOf(
                topicItemType,
                ViewClassItemType(VodAdNetflixNew::class.java, VodNetflixNewTgView::class.java, ::itemViewBind)
            )
        )
    }

    /**
     * Renames the generated JVM getter so it does not clash with getViewModel() below. Because the
     * value is lazy, its first use must come after the view exists, since creating it reads
     * binding.stateLayout.
     */
    @get:JvmName("pageState")
    private val viewModel by lazy { SubPageViewModel(binding.stateLayout) }

    /** The page's state, which the retry click resets (ClickHandler kind 12). */
    fun getViewModel(): SubPageViewModel = viewModel

    override fun onFirstShow(needReload: Boolean) {
        // A reload with no network shows the loading state and stops the refresh header, and it
        // makes no request.
        if (needReload && !requireContext().isNetworkConnected()) {
            viewModel.showLoading()
            binding.refreshLayout.finishRefresh()
            return
        }
        // footerText is the argument sent with every request. A reload clears it before the call,
        // while load-more sends whatever value is left in it.
        if (needReload) adapter.footerText = ""
        val req = Logger2.createForFragment(ServiceLocator.getService(VodApi::class.java).netflixNewWatch(adapter.footerText), this) { data ->
            adapter.setData(data, needReload)
            viewModel.showContent(true)
        }
        // On failure the state layout shows the message. During load-more the message also goes
        // into the footer.
        req.onError = { it: Throwable ->
            viewModel.showError(it.message)
            if (!needReload) adapter.footerView = it.message
        }
        // Attached to onFinally rather than to one outcome, so loadMoreComplete is tied to the end
        // of the request.
        req.onFinally.add { adapter.loadMoreComplete() }
        // Only load-more (needReload false) shows a progress dialog for the request.
        if (!needReload) {
            ErrorUtils.showProgressDialog(req, requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun check() {
        println("xxx ${CdnRetryInterceptor.cacheFailures}")
        // Prints the shared CdnRetryInterceptor.cacheFailures counter, then zeroes it, each time
        // this page is set up.
        CdnRetryInterceptor.cacheFailures = 0
        // Requires stateLayout to have a LayoutTransition, because this call throws if there is
        // none.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        // The controller's content, loading action and error action are all set before
        // viewModel.attach() runs.
        val stateController = viewModel.stateController
        // 状态页重试按钮的点击事件
        stateController.content = ClickHandler(this, 12)
        stateController.loadingAction = StateLayoutConfigurer(stateController, 27)
        stateController.errorAction = StateLayoutConfigurer(stateController, 28)
        viewModel.attach()

        val vodListBinding = binding
        val recyclerView = vodListBinding.list
        // With no item animator, data changes redraw rows without change animations.
        recyclerView.itemAnimator = null
        // Spacing of 15 dp converted to pixels and truncated. At density 2.0 this gives 30 px. At
        // density 2.625 it gives 39.375, stored as 39.
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
            )
        )
        adapter.footerType.viewFactory = LoadMoreStateProvider(R.string.common_presenter_no_content2, 14)
        // Ignores load-more while the adapter is empty, so paging continues only after a first
        // page has arrived. Otherwise it fetches the next chunk via onFirstShow(false).
        adapter.setOnLoadMoreListener { if (adapter.isEmpty) return@setOnLoadMoreListener Unit else onFirstShow(false) }
        adapter.hasFooter = false
        recyclerView.adapter = adapter

        val header = DefaultHeaderMarginTop(requireContext())
        with(vodListBinding.refreshLayout) {
            setRefreshHeader(header)
            setOnRefreshListener(ActionDispatcher(this@DiscoverNetflixNewFragment, 13))
        }

        // 监听滚动事件
        recyclerView.addOnScrollListener(VodScrollListener(this, 17))
        vodListBinding.btnTop.setClickDebounced(1000L, CommentClickHandler(this, vodListBinding, 2))
    }
}
