/*
 * Shows a paged list of VodCommon entries for one special topic in a full-screen layout with an
 * app bar whose offset is watched, a search shortcut and a back-to-top button. check sets up the
 * window bars, the toolbar, the state layout actions and the list. setImmersive asks
 * VodApi.specialTopicVods for a page, using the adapter's footer text as the paging argument. A
 * refresh while offline shows the no-network state and sends nothing, while a load-more is sent
 * regardless of connectivity. Success and failure both land in TopicListCallback with the refresh
 * flag.
 */
package com.solrenix.film.video.ui.discover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewBindingAdapter
import com.quanerio.VodApi
import com.b.rv.itemtype.ItemHolder
import com.support.viewBinding
import com.velvinia.callbacks.VodTopicClickListener as ActivityActionListener
import com.velvinia.callbacks.OffsetChangeListener
import com.velvinia.callbacks.StateLayoutBinder
import com.velvinia.callbacks.TopicListCallback
import com.velvinia.callbacks.VodScrollListener
import com.velvinia.callbacks.VodTopicAction
import com.velvinia.callbacks.VodTopicCallback
import com.click.setDebounceClick
import com.lanlarix.AppConfig
import com.c.ui.arch.XuArchActivity
import com.databind.BindingLookup
import com.velvinia.binding.ActivityVodTopicBinding
import com.userconfig.LoadingView
import com.prinolix.select.GridSpacingDecoration
import com.util.dpToPx as dimen
import com.renletro.BundleFieldReader as StringExtra
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.ib2.ServiceLocator
import com.utils.isNetworkConnected
import com.utils.setFullscreen
import com.utils.windowInsetsHelper
import com.utils.windowHelper
import com.norvodor.Logger2
import com.network.ErrorUtils

class VodTopicActivity : XuArchActivity(R.layout.activity_vod_topic) {

    val binding by viewBinding<ActivityVodTopicBinding>()
    private val specialTopicId by StringExtra<String>("0", 2)
    /**
     * Holds only VodCommon rows bound through item_vod_topic_list.
     */
    @JvmField
    var adapter = LoadMoreAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_topic_list) { holder: ItemHolder, item: Any? ->
            // binds the row item to the layout's binding variable 4
            BindingLookup.getBinding(holder.itemView)?.setVariable(4, item)
        }
    )
    /**
     * Built lazily by VodTopicAction; the cast throws ClassCastException if the result is not a
     * LoadingView.
     */
    private val stateLayout: LoadingView by lazy { VodTopicAction(this, 2).invoke() as LoadingView }
    @JvmField
    var pendingTopicId: String = ""

    /** The state switch, as the load callbacks read it. */
    @JvmField
    val stateView: Lazy<LoadingView> = lazy { stateLayout }

    override fun setImmersive(refresh: Boolean) {
        // Only a refresh is gated on connectivity, and returning here leaves the footer text and
        // the rows already shown untouched.
        if (refresh && !isNetworkConnected()) {
            stateLayout.showNoNetwork()
            return
        }
        // Clearing the footer text before it is read makes a refresh request start from the
        // cleared value instead of the last page's text.
        if (refresh)
            adapter.footerText = ""

        val id = specialTopicId
        val footer = adapter.footerText
        val end = getString(R.string.common_loading)
        val service = ServiceLocator.getService(VodApi::class.java)
        // Both handlers get the same refresh flag and differ only by their last argument.
        val it = Logger2.createForActivity(service.specialTopicVods(id, footer), this, TopicListCallback(refresh, this, 0))
        it.onError = TopicListCallback(refresh, this, 1)
        ErrorUtils.showProgressDialog(it, this, end)
    }

    override fun check() {
        val statusBar = windowHelper
        // The window from windowHelper is cast to Window, which throws ClassCastException if it is
        // anything else.
        val window = statusBar.window as android.view.Window
        setFullscreen(window, true)
        // A status bar colour of 0 is fully transparent, so the full-screen content shows through
        // behind it.
        window.statusBarColor = 0
        statusBar.setLightStatusBar(false)
        val navigationBar = windowInsetsHelper
        navigationBar.setNavigationBarColor(AppConfig.mineColor)
        navigationBar.setLightNavigationBar(false)

        binding.toolbar.setNavigationOnClickListener(ActivityActionListener(this, 0))
        ViewBindingAdapter.setRoute(binding.searchButton, "vod/search")

        // Inside apply, this is the state controller, so the loading and error binders receive the
        // controller itself, while the content listener names the activity explicitly.
        stateLayout.stateController().apply {
            content = ActivityActionListener(this@VodTopicActivity, 1)
            loadingAction = StateLayoutBinder(this, 2)
            errorAction = StateLayoutBinder(this, 3)
        }

        binding.list.itemAnimator = null
        // GridSpacingDecoration gets 15 dp truncated to whole pixels, even though the layout
        // manager is a single vertical column.
        binding.list.addItemDecoration(GridSpacingDecoration(resources.dimen(15f).toInt()))
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter.footerType.viewFactory = LoadMoreStateProvider(0, 15)
        adapter.setHasFooter(false)
        adapter.setOnLoadMoreListener(VodTopicAction(this, 1))
        binding.list.adapter = adapter

        // App bar offset changes go to OffsetChangeListener, apart from the list scroll listener
        // added below.
        binding.appBar.addOnOffsetChangedListener(OffsetChangeListener(this, 1))
        binding.btnTop.setDebounceClick(1000L, VodTopicCallback(this, 0))
        binding.list.addOnScrollListener(VodScrollListener(this, 7))
    }

    /**
     * Property references only, so building the array forces neither the view binding nor the lazy
     * state layout.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodTopicActivity::binding, VodTopicActivity::specialTopicId, VodTopicActivity::stateLayout)
    }
}
