/*
 * Shows the releases for one year as a paged list with pull-to-refresh. check() wires the state
 * layout, a linear list, the footer, the refresh header and the scroll-to-top button.
 * onFirstShow(true) fetches a fresh first page, and onFirstShow(false), driven by the adapter's
 * load-more listener, appends the next. Every request is VodApi.releaseVods with the year and the
 * adapter's footerText. Its success, error and finally hooks refresh the adapter, the state layout
 * and both spinners.
 */
package com.talrolio

import androidx.recyclerview.widget.LinearLayoutManager
import com.velvinia.callbacks.VodScrollListener
import com.utils.isNetworkConnected
import com.fenvelin.LineCheckFragment
import com.velvinia.binding.ContentRefreshBinding
import com.page.SubPageViewModel as LoadingView
import com.peldero.LoadMoreAdapter
import com.renletro.BundleFieldReader
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.support.viewBinding
import com.alsaren.LoadMoreStateProvider
import com.ixleza.ActionDispatcher
import com.YL8.ClickHandler
import com.b.rv.itemtype.ItemHolder
import com.c.ui.widget.DefaultHeaderMarginTop
import com.ib2.ServiceLocator
import com.interceptor.CdnRetryInterceptor
import com.click.setDebounceClick as onSingleClick
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdRelease
import com.solrenix.film.video.data.VodRelease
import com.solrenix.film.video.ui.rank.VodReleaseTgView
import com.app.adapter.ItemType
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.quanerio.VodApi
import com.norvodor.Logger2
import com.network.ErrorUtils

class ReleaseListFragment : LineCheckFragment(R.layout.fragment_sub_release_list) {
    /**
     * Passed as the first argument of each releaseVods request.
     */
    private val year: String by BundleFieldReader("9999", 2)

    val binding: ContentRefreshBinding by viewBinding()

    /**
     * Lazy, so the state layout is taken from binding on first use instead of at construction.
     */
    private val viewModel by lazy { LoadingView(binding.stateLayout) }

    /**
     * Two row kinds: VodRelease items inflate item_vod_release and are bound through data binding,
     * while VodAdRelease items are VodReleaseTgView views bound by itemViewBind.
     */
    private val adapter = LoadMoreAdapter(
        *arrayOf<ItemType>(
            LayoutItemType(VodRelease::class.java, R.layout.item_vod_release) { holder: ItemHolder, item: Any? ->
                // 4 is the data binding variable id of the item
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            },
            ViewClassItemType(VodAdRelease::class.java, VodReleaseTgView::class.java, ::itemViewBind)
        )
    )

    /**
     * isFirst marks a fresh load rather than a load-more page. With no network, a fresh load just
     * shows the loading state and ends the refresh spinner, without calling the API.
     */
    override fun onFirstShow(isFirst: Boolean) {
        if (isFirst && !requireContext().isNetworkConnected()) {
            viewModel.showLoading()
            binding.refreshLayout.finishRefresh()
            return
        }
        if (isFirst) {
            // An empty footerText starts paging over, since it is the second argument sent to
            // releaseVods.
            adapter.footerText = ""
        }
        Logger2.createForFragment(ServiceLocator.getService(VodApi::class.java)
            .releaseVods(year, adapter.footerText), this) {
                if (isFirst) {
                    // Only a fresh page resets the scroll position.
                    binding.list.scrollTo(0, 0)
                }
                adapter.loadSuccess(it, isFirst, binding.btnTop)
                viewModel.showContent()
                // Re-evaluated after every successful page: the footer is shown only when
                // footerText equals "1".
                adapter.hasFooter = adapter.footerText == "1"
            }
            .also { call ->
                call.onError = { e ->
                    adapter.loadFailed(e, isFirst)
                }
                // Runs after both success and failure, so the refresh and load-more indicators
                // never stay spinning.
                call.finallyActions.add {
                    binding.refreshLayout.finishRefresh()
                    adapter.runCatchingLoadMore {
                        finishLoadMore()
                    }
                }
                // Load-more pages also get a progress dialog bound to the call. Fresh loads do
                // not.
                if (isFirst.not()) {
                    ErrorUtils.showProgressDialog(call, requireActivity(), getString(R.string.common_loading))
                }
            }
    }

    override fun check() {
        println("xxx " + CdnRetryInterceptor.delay)
        // Sets the app-wide CdnRetryInterceptor.delay to 0 whenever this page is set up.
        CdnRetryInterceptor.delay = 0
        // Stops stateLayout's own transitions from animating its ancestors. A LayoutTransition
        // must already be present.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        viewModel.getController().also { controller ->
            controller.content = ClickHandler(this)
            // The empty-state action forwards to the content click handler. content must therefore
            // stay a View.OnClickListener or the cast throws.
            controller.emptyAction = { _: com.c.ui.state.StateLayout -> (controller.content as android.view.View.OnClickListener).onClick(null) }
        }
        viewModel.attach()

        binding.run {
            // No item animator, so page inserts and replacements appear without animation.
            list.itemAnimator = null
            // The layout manager is set here as a vertical LinearLayoutManager.
            list.layoutManager = LinearLayoutManager(requireContext())
            adapter.footerType.viewFactory = LoadMoreStateProvider(R.string.common_presenter_no_content2, 0)
            // Each load-more goes through onFirstShow(false), so the existing footerText is sent
            // as is.
            adapter.setOnLoadMoreListener { onFirstShow(false) }
            // The footer stays hidden until a successful page sets hasFooter from footerText.
            adapter.hasFooter = false
            list.adapter = adapter
            refreshLayout.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            refreshLayout
                .setOnRefreshListener(ActionDispatcher(this@ReleaseListFragment, 16))
            list.addOnScrollListener(VodScrollListener(this@ReleaseListFragment, 20))
            // btnTop is registered through setDebounceClick with 1000 ms, and a tap scrolls the
            // list back to position 0.
            btnTop.onSingleClick(1000L) { binding.list.scrollToPosition(0) }
        }
    }
}
