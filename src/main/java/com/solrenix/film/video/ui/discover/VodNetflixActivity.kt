/*
 * Shows one topic's films as a vertical, paged list under a collapsing header, with a back-to-top
 * button. check() styles the system bars and wires the toolbar, search bar, loading-state retry,
 * list, paging footer and scroll listeners. setImmersive(true) reloads from the first page and
 * rebinds the header, and setImmersive(false) appends the next page. The adapter's footerText is
 * sent with each request and emptied on a refresh, so it is the paging state shared between calls.
 */
package com.solrenix.film.video.ui.discover

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewBindingAdapter
import com.quanerio.VodApi
import com.b.rv.itemtype.ItemHolder
import com.velvinia.binding.ActivityVodNetflixBinding
import com.renletro.BundleFieldReader
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as applyViewClickListener
import com.lanlarix.AppConfig
import com.databind.findItemBinding
import com.prinolix.select.GridSpacingDecoration
import com.utils.windowHelper
import com.utils.windowInsetsHelper
import com.utils.isNetworkConnected
import com.utils.setFullscreen as setEdgeToEdge
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodTopicList
import com.c.data.XuSimpleResult
import com.ib2.ServiceLocator
import com.userconfig.LoadingView
import com.support.viewBinding
import com.norvodor.Logger2
import com.network.ErrorUtils

/**
 * 专题详情Netflix风格页面
 */
class VodNetflixActivity : XuArchActivity(R.layout.activity_vod_netflix) {

    val binding by viewBinding<ActivityVodNetflixBinding>()

    // Topic id read from the launch arguments under key "0"
    private val netflixTopicId: String by BundleFieldReader("0", 2)

    /**
     * Every row uses the single VodCommon item layout.
     */
    private val adapter = LoadMoreAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_topic_list) { holder: ItemHolder, item: Any? ->
            // Binds the item to data binding variable 4 of the row layout
            findItemBinding(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * Created on first use; it shows the no-network screen and owns the retry configuration set up
     * in check().
     */
    private val detailController by lazy { LoadingView(this) }

    @JvmField
    var pageToken: String = ""

    /**
     * The network check runs only on a refresh, so a load-more with no connection still sends its
     * request and reports a failure through the adapter.
     */
    override fun setImmersive(listCache: Boolean) {
        if (listCache && !this.isNetworkConnected()) {
            detailController.showNoNetwork()
            return
        }
        if (listCache) {
            // Emptying footerText makes the next request start from the first page.
            adapter.footerText = ""
        }
        val vodService = ServiceLocator.getService(VodApi::class.java)
        // The adapter receives every page, whatever its outcome. Only a successful refresh rebinds
        // the header.
        val request = Logger2.createForActivity(vodService.netflixTopicVods(netflixTopicId, adapter.footerText), this) { page ->
            adapter.addPage(page, listCache)
            // A refresh shows the topic's header (cover, title, summary) above its films.
            if (listCache && (page as XuSimpleResult<*>).isSuccess) binding.bindHeader((page.data as VodTopicList).topic)
        }
        // Passes listCache on, so the adapter can tell a failed refresh from a failed load-more.
        request.onError = {
            adapter.loadFailed(listCache)
        }
        // Wraps the request with a loading dialog that uses the common loading text.
        ErrorUtils.showProgressDialog(request, this, getString(R.string.common_loading))
    }

    override fun check() {
        val statusBar = windowHelper
        val window = statusBar.window as android.view.Window
        // Draws under a transparent status bar (color 0), so light icons stay readable over the
        // header.
        setEdgeToEdge(window, true)
        window.statusBarColor = 0
        statusBar.setDarkIcons(false)
        val navigationBar = windowInsetsHelper
        navigationBar.setColor(AppConfig.mineColor)
        navigationBar.setDarkIcons(false)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        ViewBindingAdapter.setRoute(binding.lytSearch, "vod/search")

        val stateConfig = detailController.stateConfig()
        // A retry always reloads from the first page.
        stateConfig.onRetryClick = View.OnClickListener {
            setImmersive(true)
        }
        // The whole empty and error views act as retry targets, not just a button.
        stateConfig.emptyBinder = { view ->
            view.setOnClickListener(stateConfig.onRetryClick)
        }
        stateConfig.errorBinder = { view ->
            view.setOnClickListener(stateConfig.onRetryClick)
        }

        binding.listTopics.itemAnimator = null
        // Converts 15 dp to pixels for the current screen. For example, at density 2.0 this gives
        // 30 px.
        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        binding.listTopics.addItemDecoration(GridSpacingDecoration(spacing))
        binding.listTopics.layoutManager = LinearLayoutManager(this)

        adapter.footerType.viewFactory = LoadMoreStateProvider(0, 15)
        // The footer starts hidden; the adapter's paging calls decide when it appears.
        adapter.setHasFooter(false)
        adapter.setOnLoadMoreListener {
            setImmersive(false)
        }
        binding.listTopics.adapter = adapter

        // The toolbar is selected whenever the app bar is offset from its resting position.
        binding.appBar.addOffsetListener { _, verticalOffset ->
            binding.toolbar.isSelected = verticalOffset != 0
        }

        val btnTop = binding.btnTop
        // Clicks within 1000 ms of the previous one are ignored.
        applyViewClickListener(btnTop, 1000L) {
            binding.listTopics.scrollToPosition(0)
        }

        binding.listTopics.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is true only when the list is scrolled away from its
                // top, so the button shows only then.
                binding.btnTop.visibility =
                    if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodNetflixActivity::binding, VodNetflixActivity::netflixTopicId, VodNetflixActivity::detailController)

        /** The same array, under the name other handlers read. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = properties
    }
}
