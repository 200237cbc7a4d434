/*
 * Drives a tag-filtered, paged feed in a two-column staggered grid. check builds the state view,
 * post button, refresh footer, tag strip and feed list; every load then goes through onFirstShow.
 * onFirstShow pulls a page from ThreadApi using tagId, pageSize and nextPageToken and hands the
 * items to ThreadAdapter. A refresh clears the token and replaces the list, while load-more
 * appends and stops once the token comes back empty. Tag clicks, pull-to-refresh, load-more and
 * the public wrappers all reach onFirstShow, so tagId and nextPageToken are shared state that each
 * response rewrites.
 */
package com.bradanix

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quanerio.ThreadApi
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.support.viewBinding
import com.c.data.TagTab
import com.velvinia.callbacks.VodScrollListener
import com.click.throttleClick
import com.velvinia.binding.FragmentVodListBinding
import com.prinolix.select.GridSpacingDecoration as SpaceItemDecoration
import com.loading.withLoading as withLoadingDialog
import com.util.dpToPx
import com.http.service
import com.line.LocalDataStore
import com.adapter.SingleItemAdapter
import com.adapterutil.submitItems
import com.net.ping.AppConfigStore
import com.request.request
import com.solrenix.film.video.R.layout
import com.solrenix.film.video.R.string
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.userconfig.LoadingView as StateController
import com.pridalio.ToastUtil
import com.app.adapter.LayoutItemType
import com.ui.setClickUrl
import com.utils.isNetworkConnected

internal class ThreadListFragment : LineCheckFragment(layout.fragment_thread) {

    // 首次加载之后的请求才显示加载弹窗
    private var isLoaded = false
    val binding by viewBinding<FragmentVodListBinding>()
    private val StateViewModel by lazy { StateController(this) }

    /**
     * Page size sent with every request; the short-page check in onFirstShow uses the same value
     * 8.
     */
    private val pageSize by lazy { 8 }
    /**
     * Starts as "0"; a tab click replaces it and refreshes.
     */
    var tagId = "0"
    /**
     * Cursor for the next page: emptied on each refresh, overwritten from each response, and taken
     * as the end of the feed by the load-more listener when empty.
     */
    @JvmField
    var nextPageToken = ""
    private val ItemAdapter by lazy {
        ThreadAdapter()
    }

    val tabAdapter = SingleItemAdapter(
        LayoutItemType(TagTab::class.java, layout.item_thread_tab) { holder: ItemHolder, item: Any? ->
            // 标签
            holder.itemView.setOnClickListener {
                val tab = item as TagTab
                // Clicking the current tab does nothing; another tab stores its id and triggers
                // the refresh listener, which reloads page one under that tag.
                if (tab.id != tagId) {
                    tagId = tab.id
                    binding.refreshLayout.autoRefresh()
                }
            }
            // 4 为布局中数据变量的绑定 id
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )
    private val layoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun check() {
        // Stops the state layout's change animations from also animating its parents; this needs
        // lytState to have a LayoutTransition, as a null one would throw here.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        // 创建状态视图
        val controller = StateViewModel.createController()
        controller.setContentView(::onConfigContentView)
        // 自定义加载视图
        controller.setLoadingView { }
        controller.setErrorView { }
        // Loading shows first; onFirstShow later switches to content on a successful refresh or to
        // the error state.
        StateViewModel.showLoading()
        binding.apply {
            // 控制
            val post = AppConfigStore.getConfig().threadHomeButton
            // 按钮控制
            txtPost.text = post.text
            // The post button appears only when the config's open flag is 1; its text and URL are
            // set either way.
            lytPost.isVisible = post.open == 1
            lytPost.setClickUrl(post.url)
            // 刷新控制
            val footer = ClassicsFooter(context)
            footer.setTextSizeTitle(12f)
            refreshLayout.setRefreshFooter(footer)
            // Pull-to-refresh and tab clicks both land here and reload from the first page.
            refreshLayout.setOnRefreshListener {
                // 刷新
                onFirstShow(true)
            }
            refreshLayout.setOnLoadMoreListener {
                // An empty token means the last page has already been loaded.
                if (nextPageToken.isEmpty()) {
                    refreshLayout.finishLoadMore()
                } else {
                    onFirstShow(false)
                }
            }
            // 标签
            listCate.itemAnimator = null
            listCate.adapter = tabAdapter
            listCate.addItemDecoration(SpaceItemDecoration(dpToPx(resources, 12).toInt()))
            // 列表
            list.itemAnimator = null
            // The feed uses this package's GridSpacingDecoration built from this fragment; the tag
            // strip uses the aliased SpaceItemDecoration, given 12dp in pixels.
            list.addItemDecoration(GridSpacingDecoration(this@ThreadListFragment))
            list.layoutManager = layoutManager
            // findFirstCompletelyVisibleItemPositions gives one position per span and first()
            // takes span 0, so the button shows once that column's first fully visible item is
            // past 5, e.g. 6.
            list.addOnScrollListener(VodScrollListener { _, _ ->
                // 是否展示
                binding.btnTop.isVisible = layoutManager.findFirstCompletelyVisibleItemPositions(null)
                    .first() > 5
            })
            list.adapter = ItemAdapter
            // A throttled tap returns to the top and hides the button until the scroll listener
            // shows it again.
            binding.btnTop.throttleClick(duration = 1000) {
                binding.list.scrollTo(0, 0)
                binding.list.smoothScrollToPosition(0)
                binding.btnTop.isVisible = false
            }
        }

    }

    /** The list's state switch (content, loading, error). */
    val stateController: StateController
        get() = StateViewModel

    /** Loads the first page (refresh) or the next one. */
    fun loadData(refresh: Boolean) = onFirstShow(refresh)

    /**
     * Like loadData and loadList, this only forwards to onFirstShow.
     */
    fun refresh(refresh: Boolean) = onFirstShow(refresh)

    /** A reload after a line was picked, as the line dialog's handler calls it. */
    fun loadList(refresh: Boolean) = onFirstShow(refresh)

    /** The list's staggered grid, whose spans the scroll listener re-lays once scrolling stops. */
    val gridLayoutManager: StaggeredGridLayoutManager
        get() = layoutManager

    /**
     * Only a refresh checks the network: offline it shows the error state and stops, while
     * load-more sends its request regardless.
     */
    override fun onFirstShow(refresh: Boolean) {
        // 基础控制
        if (refresh && !requireContext().isNetworkConnected()) {
            // 如果是刷新并且没有联网
            StateViewModel.showError()  // 显示无网络
            binding.refreshLayout.finishRefresh()  // 完成刷新
            return
        }
        // token 是否重置
        if (refresh) {
            nextPageToken = ""
        }
        // The first block handles a returned response, the second a failed request, and the last
        // ends the spinner this call started: finishRefresh for a refresh, finishLoadMore
        // otherwise.
        val request = service<ThreadApi>()
            .getThreadList(tagId, pageSize, nextPageToken)
            .request(this, {
                // 刷新
                if (refresh) {
                    Log.e("xxx ", LocalDataStore.currentLines.toString())
                    // Each refresh response resets LocalDataStore.currentLines to 0, while the
                    // failure block adds 1 for each failed refresh that leaves the list empty.
                    LocalDataStore.currentLines = 0
                    binding.btnTop.isVisible = false
                    // Posted, so the jump to the top runs after this callback has put the new
                    // items in the adapter.
                    binding.list.post {
                        binding.list.scrollToPosition(0)
                    }
                }
                // 圈子Token
                nextPageToken = it.data.next
                if (it.isSuccess.not()) {
                    // A refused refresh with nothing shown goes to the error state with a refresh
                    // retry; shown items are kept otherwise and nothing is reported.
                    if (refresh && ItemAdapter.items.isEmpty()) {
                        StateViewModel.showError()
                        showDialog { onFirstShow(true) }
                    }
                } else {
                    if (refresh) {
                        StateViewModel.showContent()
                    }
                    // 标签
                    if (refresh && tabAdapter.items.isEmpty()) {
                        // Tabs are filled only by a successful refresh that finds the strip empty;
                        // this local tagId comes from the response, so the selected tab follows
                        // the server, not the field.
                        val tagId = it.data.tagId
                        val tabList = it.data.tags.map { tag ->
                            tag.copy(selected = tag.id == tagId)
                        }
                        tabAdapter.submitItems(tabList)
                    }
                    // 圈子
                    ItemAdapter.setList(it.data.items, refresh)
                    // A short refresh page with more to come fetches the next page at once: 5
                    // items and a non-empty token call onFirstShow(false).
                    if (
                        refresh
                        && nextPageToken.isNotEmpty()
                        && it.data.items.size < 8
                    ) {
                        onFirstShow(false)
                    }
                }
            }, {
                // A failed refresh with an empty list shows the error state with a refresh retry;
                // any other failure keeps the list, shows a toast and calls showDialog with no
                // retry.
                if (refresh && ItemAdapter.items.isEmpty()) {
                    Log.e("xxx ", LocalDataStore.currentLines.toString())
                    LocalDataStore.currentLines++
                    StateViewModel.showError()
                    showDialog { onFirstShow(true) }
                } else {
                    ToastUtil.showToast(this, "加载异常")
                    showDialog(null)
                }
            }) {
                if (refresh) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }
        // The first call runs without the loading dialog; isLoaded is set after this check, so
        // only later calls are wrapped.
        if (isLoaded) {
            request.withLoadingDialog(requireActivity(), getString(string.common_loading))
        }
        isLoaded = true
    }

    /**
     * 配置主体内容视图
     * @param view View 当前界面控制器视图
     */
    private fun onConfigContentView(view: View) {
    }
}
