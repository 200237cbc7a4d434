/*
 * Shows a paged list of special topics fetched with VodApi.specialTopics, with pull-to-refresh,
 * load-more and a state layout managed by controller. check() wires everything once, and every
 * fetch then goes through onFirstShow: the refresh listener passes true and the adapter's
 * load-more listener passes false. The adapter's footerText is read as the page argument of each
 * request. TopicLoadCallback receives both success and error, and CinemaSiteAction index 0 runs
 * when the request is done.
 */
package com.cinema

import androidx.recyclerview.widget.GridLayoutManager
import com.gardelia.ui2.ClickHandler as ContentAction
import com.app.adapter.LayoutItemType
import com.quanerio.CinemaApi
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.velvinia.binding.VodListBinding4
import com.c.ui.widget.DefaultHeaderMarginTop
import com.ixleza.StateLayoutConfigurer
import com.click.debounceClick
import com.databind.DataBinderHolder
import com.prinolix.select.GridSpacingDecoration
import com.common.DeviceUtils
import com.request.request
import com.interceptor.CdnRetryInterceptor
import com.velvinia.callbacks.VodScrollListener
import com.loading.showLoading
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.alvanex.Logger2
import com.utils.isNetworkConnected
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaCommon
import com.ib2.ServiceLocator
import com.userconfig.LoadingView
import com.support.viewBinding

class LiveCinemaFragment : LineCheckFragment(R.layout.fragment_live_sub_cinema) {
    val binding by viewBinding<VodListBinding4>()

    // The action with index 2 creates the page's state controller
    @Suppress("UNCHECKED_CAST")
    val controller by lazy(ActionProvider(this, 2) as () -> LoadingView)

    @JvmField
    val adapter = LoadMoreAdapter(
        LayoutItemType(
            CinemaCommon::class.java,
            R.layout.item_vod_cinema2
        ) { holder: ItemHolder, item: Any? ->
            // Hands the item to the row's data binding
            DataBinderHolder.getBinding(holder.itemView)?.setVariable(4, item)
        }
    )

    override fun check() {
        // Logs the interceptor's shared failure counter and then zeroes it, so the count restarts
        // each time this page is set up.
        Logger2.log(CdnRetryInterceptor.failCount, "xxx ")
        CdnRetryInterceptor.failCount = 0
        // Keeps the state layout's LayoutTransition from also animating its parent views when
        // state views swap.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        // Attaches the content, loading, error and empty actions; each second argument is passed
        // through unchanged to pick the variant.
        controller.stateController().apply {
            content = ContentAction(this@LiveCinemaFragment, 10)
            loadingAction = StateLayoutConfigurer(this, 22)
            errorAction = StateLayoutConfigurer(this, 23)
            emptyAction = StateLayoutConfigurer(this, 24)
        }
        controller.hide()
        binding.list.apply {
            // With no item animator, adapter updates redraw rows without change animations.
            itemAnimator = null
            // Column count comes from DeviceUtils.clampScreenValue given 2.
            val span = DeviceUtils.clampScreenValue(requireContext(), 2)
            layoutManager = GridLayoutManager(requireContext(), span)
            addItemDecoration(
                GridSpacingDecoration(
                    this@LiveCinemaFragment.resources.let {
                        // The value 15 goes through Logger2.dpToPx and is truncated by toInt()
                        // before it becomes the grid spacing.
                        Logger2.dpToPx(it, "resources", 15, it)
                    }.toInt()
                )
            )

            adapter = this@LiveCinemaFragment.adapter.apply {
                footerType.viewFactory = LoadMoreStateProvider(
                    notice = R.string.common_presenter_no_content2
                )
                setOnLoadMoreListener {
                    onFirstShow(false)
                }
                // The footer starts hidden; when shown, its view comes from LoadMoreStateProvider
                // with the no-content string.
                setHasFooter(false)
            }
        }

        DefaultHeaderMarginTop(requireContext()).also {
            binding.refreshLayout.apply {
                setRefreshHeader(it)
                setOnRefreshListener { onFirstShow(true) }
            }
        }
        binding.list.addOnScrollListener(VodScrollListener(this, 15))

        // debounceClick drops btnTop taps that come less than 1000 ms after the previous accepted
        // tap.
        binding.btnTop.debounceClick(1000L, ListActionCallback(this, 2))
    }

    override fun onFirstShow(refresh: Boolean) {
        // An offline refresh shows the controller and ends the refresh header, then sends no
        // request; load-more skips this check.
        if (refresh && !requireContext().isNetworkConnected()) {
            controller.show()
            binding.refreshLayout.finishRefresh()
            return
        }
        // A refresh clears footerText before reading it, so it does not reuse the page value left
        // by the last load; load-more passes footerText unchanged.
        val page = if (refresh) {
            adapter.footerText = ""
            adapter.footerText
        } else adapter.footerText
        // Success and error both go to CinemaLoadCallback with the same refresh flag, indexes 0
        // and 1; ActionProvider index 0 runs when done.
        ServiceLocator.getService(CinemaApi::class.java).home(page)
            .request(this, CinemaLoadCallback(refresh, this, 0))
            .onError(CinemaLoadCallback(refresh, this, 1))
            .done(ActionProvider(this, 0))
            .apply {
                // The loading overlay is shown only for load-more requests.
                if (!refresh) showLoading(requireActivity(), text = getString(R.string.common_loading))
            }
    }
}
