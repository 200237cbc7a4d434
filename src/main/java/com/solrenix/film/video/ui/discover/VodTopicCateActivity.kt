/*
 * Shows one topic category as a paged list. check wires the toolbar, the loading wrapper, the list
 * and its load-more footer. loadData, or a retry, calls doRequest(true) to fetch the first page.
 * Each response is appended to topicAdapter, whose footer string also serves as the cursor sent
 * with the next request: the first page clears it and every response sets it. VodTopic rows are
 * bound through data binding, and VodAdTopic rows through VodTopicTgView.
 */
package com.solrenix.film.video.ui.discover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.adapter.loadImage
import com.quanerio.VodApi
import com.b.rv.itemtype.ItemHolder
import com.velvinia.binding.VodSearchBinding2
import com.click.setDebounceClick as click
import com.c.ui.arch.XuArchActivity
import com.prinolix.select.GridSpacingDecoration
import com.util.dpToPx as dp
import com.renletro.BundleFieldReader as ActivityExtra
import com.lannolin.bindLifecycle
import com.velvinia.callbacks.VodScrollListener
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.ib2.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.userconfig.LoadingView
import com.status.wrapLoading
import com.utils.isNetworkConnected
import com.support.viewBinding
import com.network.ErrorUtils

class VodTopicCateActivity : XuArchActivity(R.layout.activity_vod_topic_cate) {
    private val topicCategoryId: String by ActivityExtra("0", 2)

    private val title: String by ActivityExtra("大片集合", 2)

    private val topicAdapter: LoadMoreAdapter = LoadMoreAdapter(
        LayoutItemType(VodTopic::class.java, R.layout.item_vod_topic) { itemHolder: ItemHolder, any: Any? ->
            // hands the item to the data binding variable 4 of the item layout
            val itemBinding: ViewDataBinding? = DataBindingUtil.getBinding<ViewDataBinding>(itemHolder.itemView)
            itemBinding?.setVariable(4, any)
        },
        ViewClassItemType(
            VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind
        )
    )

    /**
     * Lazy, so the wrapper is made on first use, once binding can reach the list; whichever of
     * check or doRequest touches it first creates it.
     */
    private val loadingView: LoadingView by lazy { binding.list.wrapLoading() }

    fun doRequest(first: Boolean) {
        // Offline on a first load shows the error state and sends nothing, while a load-more call
        // is sent even when offline.
        if (first && !isNetworkConnected()) {
            return loadingView.showError()
        }
        if (first) {
            // An empty footer asks categoryTopics for the first page; a load-more call keeps the
            // cursor left by the last response.
            topicAdapter.footer = ""
        }

        val request = ServiceLocator.getService(VodApi::class.java)
            .categoryTopics(topicCategoryId, topicAdapter.footer)
            .bindLifecycle(this) {
                // A hasNext of null or false clears the cursor. For example, a first page with
                // hasNext true stores requestCursor(), and the next load-more sends it as the
                // second argument of categoryTopics.
                topicAdapter.footer = if (hasNext == true) requestCursor() else ""
                // Only the first page decides between the empty and content states, so an empty
                // later page leaves the shown state as it is.
                if (first) {
                    if (this.dataList.isNullOrEmpty()) {
                        loadingView.showEmpty()
                    } else {
                        loadingView.showContent()
                    }
                }
                topicAdapter.addData(this.dataList)
            }
        // Errors on later pages leave the shown state unchanged.
        request.onError = {
            if (first) {
                loadingView.showError()
            }
        }
        ErrorUtils.showProgressDialog(request, this, getString(R.string.common_loading))
    }

    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.title = title
        binding.searchIcon.loadImage("vod/search")

        loadingView.statusView().onRetry = android.view.View.OnClickListener {
            doRequest(true)
        }

        binding.list.itemAnimator = null
        binding.list.addItemDecoration(GridSpacingDecoration(resources.dp(15f).toInt()))
        binding.list.layoutManager = LinearLayoutManager(this)
        topicAdapter.footerType.stateProvider = LoadMoreStateProvider(0, 15)

        topicAdapter.setHasFooter(false)
        topicAdapter.setOnLoadMoreListener {
            doRequest(false)
        }
        binding.list.adapter = topicAdapter

        binding.list.addOnScrollListener(VodScrollListener(this, 8))
        binding.btnTop.click(1000L) {
            binding.list.smoothScrollToPosition(0)
        }
    }

    val binding: VodSearchBinding2 by viewBinding()

    /** The first load and a retry start from the first page. */
    override fun loadData(refresh: Boolean) = doRequest(refresh)

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodTopicCateActivity::topicCategoryId, VodTopicCateActivity::title, VodTopicCateActivity::loadingView, VodTopicCateActivity::binding)
    }
}
