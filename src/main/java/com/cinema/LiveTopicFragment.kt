/*
 * Shows a paged list that mixes VodTopic rows and VodAdTopic views, fetched with
 * VodApi.specialTopics, with pull-to-refresh, load-more and a state layout managed by controller.
 * check() wires everything once, and every fetch then goes through onFirstShow: the refresh
 * listener passes true and the adapter's load-more listener passes false. The adapter's footerText
 * is read as the page argument of each request. TopicLoadCallback receives both success and error,
 * and CinemaSiteAction index 0 runs when the request is done.
 */
package com.cinema

import com.gardelia.ui2.ClickHandler as ContentAction
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.quanerio.VodApi
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.velvinia.binding.CommentListBinding2
import com.c.ui.widget.DefaultHeaderMarginTop
import com.ixleza.StateLayoutConfigurer
import com.click.debounceClick
import com.databind.DataBinderHolder
import com.prinolix.select.GridSpacingDecoration
import com.request.request
import com.interceptor.CdnRetryInterceptor
import com.velvinia.callbacks.VodScrollListener
import com.loading.showLoading
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.alvanex.Logger2
import com.utils.isNetworkConnected
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.ib2.ServiceLocator
import com.userconfig.LoadingView
import com.support.viewBinding

class LiveTopicFragment : LineCheckFragment(R.layout.fragment_live_sub_tv) {
    val binding by viewBinding<CommentListBinding2>()

    // The action with index 1 creates the page's state controller
    @Suppress("UNCHECKED_CAST")
    val controller by lazy(CinemaSiteAction(this, 1) as () -> LoadingView)

    /**
     * Two item types share one adapter: VodTopic rows are inflated from item_vod_topic and bound
     * through data binding, while VodAdTopic items get a VodTopicTgView bound by itemViewBind.
     */
    @JvmField
    val adapter = LoadMoreAdapter(
        LayoutItemType(
            VodTopic::class.java,
            R.layout.item_vod_topic
        ) { holder: ItemHolder, item: Any? ->
            // Hands the item to the row's data binding
            DataBinderHolder.getBinding(holder.itemView)?.setVariable(4, item)
        },
        ViewClassItemType(VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind)
    )

    override fun check() {
        // Logs the interceptor's shared failure counter and then zeroes it, so the count restarts
        // each time this page is set up.
        Logger2.log(CdnRetryInterceptor.failCount, "xxx ")
        CdnRetryInterceptor.failCount = 0
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        // Attaches only the content, loading and error actions; each second argument is passed
        // through unchanged.
        controller.stateController().apply {
            content = ContentAction(this@LiveTopicFragment, 11)
            loadingAction = StateLayoutConfigurer(this, 25)
            errorAction = StateLayoutConfigurer(this, 26)
        }
        controller.hide()

        binding.recyclerView.apply {
            // With no item animator, adapter updates redraw rows without change animations.
            itemAnimator = null
            addItemDecoration(
                GridSpacingDecoration(
                    this@LiveTopicFragment.resources.let {
                        // The value 15 goes through Logger2.dpToPx and is truncated by toInt()
                        // before it becomes the spacing.
                        Logger2.dpToPx(it, "resources", 15, it)
                    }.toInt()
                )
            )

            adapter = this@LiveTopicFragment.adapter.apply {
                // This footer provider is built with its default arguments, unlike the cinema
                // page's, which passes a notice string.
                footerType.viewFactory = LoadMoreStateProvider()
                setOnLoadMoreListener {
                    onFirstShow(false)
                }
                // The footer stays hidden until the adapter is told to show it.
                setHasFooter(false)
            }
        }

        DefaultHeaderMarginTop(requireContext()).also {
            binding.refreshLayout.apply {
                setRefreshHeader(it)
                setOnRefreshListener { onFirstShow(true) }
            }
        }
        binding.recyclerView.addOnScrollListener(VodScrollListener(this, 16))

        // debounceClick drops btnTop taps that come less than 1000 ms after the previous accepted
        // tap.
        binding.btnTop.debounceClick(1000L, CinemaListHandler(this, 2))
    }

    override fun onFirstShow(refresh: Boolean) {
        // An offline refresh shows the controller and ends the refresh header, then sends no
        // request; load-more skips this check.
        if (refresh && !requireContext().isNetworkConnected()) {
            controller.show()
            binding.refreshLayout.finishRefresh()
            return
        }
        // A refresh clears footerText before reading it, so it does not reuse the page value from
        // the last load; load-more sends the current footerText.
        val page = if (refresh) {
            adapter.footerText = ""
            adapter.footerText
        } else adapter.footerText
        // TopicLoadCallback gets the refresh flag for both outcomes, index 0 on success and 1 on
        // error.
        ServiceLocator.getService(VodApi::class.java).specialTopics(page)
            .request(this, TopicLoadCallback(refresh, this, 0))
            .onError(TopicLoadCallback(refresh, this, 1))
            .done(CinemaSiteAction(this, 0))
            .apply {
                // The loading overlay is shown only for load-more requests.
                if (!refresh) showLoading(requireActivity(), text = getString(R.string.common_loading))
            }
    }
}
