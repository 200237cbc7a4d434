/*
 * Shows a paged list fetched from VodApi.specialTopics that mixes VodTopic2 rows with VodAdTopic
 * rows rendered by VodTopicTgView. check() must run once the view exists, to wire the state
 * controller, the RecyclerView, the footer, pull-to-refresh and the scroll and top-button
 * handlers. onFirstShow then loads data: true reloads with a cleared cursor argument, and false
 * appends behind a progress dialog. The adapter is shared by both paths, and viewModel switches
 * the state layout between loading, content and error.
 */
package com.talrolio

import android.util.TypedValue
import com.quanerio.VodApi
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.support.viewBinding
import com.c.ui.widget.DefaultHeaderMarginTop
import com.gardelia.ui2.ClickHandler
import com.velvinia.binding.ListPageBinding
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
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic2
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.velvinia.callbacks.VodScrollListener
import com.ib2.ServiceLocator
import com.ixleza.ActionDispatcher
import com.ixleza.StateLayoutConfigurer
import com.click.setDebounceClick as setClickDebounced
import com.norvodor.Logger2
import com.network.ErrorUtils

class DiscoverTopicFragment : LineCheckFragment(R.layout.fragment_discover_sub_topic) {

    val binding by viewBinding<ListPageBinding>()
    /**
     * Created in init, so rows and load-more state outlive view creation. check() later gives it
     * to the RecyclerView.
     */
    private val adapter: LoadMoreAdapter

    init {
        val onClick: ((ItemHolder, Any?) -> Unit)? = null
        val itemId = 4
        val topicItemType = LayoutItemType(VodTopic2::class.java, R.layout.item_vod_topic2) { holder: ItemHolder, item: Any? ->
            if (onClick != null) {
                holder.itemView.setOnClickListener { onClick(holder, item) }
            }
            // Puts the item into the row's data binding under variable id itemId. Rows whose view
            // carries no binding get nothing set.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
        }
        adapter = LoadMoreAdapter(
            *arrayOf(
                topicItemType,
                ViewClassItemType(VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind)
            )
        )
    }

    /**
     * Gives the getter a distinct JVM name, so it does not collide with getViewModel(). The lazy
     * body reads binding.stateLayout, so the first access must happen after the view is created.
     */
    @get:JvmName("pageState")
    private val viewModel by lazy { SubPageViewModel(binding.stateLayout) }

    /** The page's state, which the retry click resets (ClickHandler kind 13). */
    fun getViewModel(): SubPageViewModel = viewModel

    override fun onFirstShow(needReload: Boolean) {
        // A reload without network switches to the loading state and closes the refresh header,
        // and it makes no request.
        if (needReload && !requireContext().isNetworkConnected()) {
            viewModel.showLoading()
            binding.refreshLayout.finishRefresh()
            return
        }
        // adapter.footerText is passed to specialTopics on every call. A reload empties it first,
        // and load-more reuses what is stored there.
        if (needReload) adapter.footerText = ""
        val req = Logger2.createForFragment(ServiceLocator.getService(VodApi::class.java).specialTopics(adapter.footerText), this) { data ->
            adapter.setData(data, needReload)
            viewModel.showContent(true)
        }
        // Errors show the message in the state layout. Only load-more also writes it into the
        // footer.
        req.onError = { it: Throwable ->
            viewModel.showError(it.message)
            if (!needReload) adapter.footerView = it.message
        }
        // Called after the request ends, whatever its outcome, so the adapter can accept the next
        // load-more.
        req.onFinally.add { adapter.loadMoreComplete() }
        // The progress dialog appears only for load-more calls.
        if (!needReload) {
            ErrorUtils.showProgressDialog(req, requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun check() {
        println("xxx ${CdnRetryInterceptor.cacheFailures}")
        // Logs, then resets, the shared CdnRetryInterceptor.cacheFailures count on every setup.
        CdnRetryInterceptor.cacheFailures = 0
        // Throws if stateLayout has no LayoutTransition.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        val stateController = viewModel.stateController
        // 状态页重试按钮的点击事件
        stateController.content = ClickHandler(this, 13)
        stateController.loadingAction = StateLayoutConfigurer(stateController, 29)
        // Kind 0 shows the full-height error view. Its retry button is stateController.content
        // cast to View.OnClickListener, here ClickHandler(this, 13). content must be set before an
        // error appears, or that cast fails.
        stateController.errorAction = StateLayoutConfigurator(stateController, 0)
        viewModel.attach()

        val listPageBinding = binding
        val recyclerView = listPageBinding.recyclerView
        // Dropping the item animator means row updates appear without change animations.
        recyclerView.itemAnimator = null
        // The 15 dp gap becomes whole pixels. Density 3.0 gives 45 px, and density 2.75 gives
        // 41.25, truncated to 41.
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
            )
        )
        adapter.footerType.viewFactory = LoadMoreStateProvider(R.string.common_presenter_no_content2, 14)
        // Load-more does nothing until the adapter holds data. After that, each trigger calls
        // onFirstShow(false) for the next chunk.
        adapter.setOnLoadMoreListener { if (adapter.isEmpty) return@setOnLoadMoreListener Unit else onFirstShow(false) }
        adapter.hasFooter = false
        recyclerView.adapter = adapter

        val header = DefaultHeaderMarginTop(requireContext())
        with(listPageBinding.refreshLayout) {
            setRefreshHeader(header)
            setOnRefreshListener(ActionDispatcher(this@DiscoverTopicFragment, 14))
        }

        // 监听滚动事件
        val scrollBinding = binding
        scrollBinding.recyclerView.addOnScrollListener(VodScrollListener(this, 18))
        // The top button uses a 1000 ms debounce interval.
        scrollBinding.topButton.setClickDebounced(1000L, CommentClickHandler(this, scrollBinding, 5))
    }
}
