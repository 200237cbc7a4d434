/*
 * Builds a home sub-page that shows a banner, an optional announcement line and a list of blocks
 * loaded through VodApi. check() does the one-time wiring of presenter callbacks, banner, list
 * adapter, scroll, offset and refresh listeners and event observers, then starts the loading
 * helper. onFirstShow() checks the network and, when online, sends the history request before the
 * home request. refreshContent() rebuilds the shared items list from whatever homeData and section
 * hold at call time and hands it to the lazily created list adapter. The request callbacks get
 * this fragment and reach that state through it.
 */
package com.video.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.user.account.ui.MultiClickListener as FragmentActions
import com.ib2.ServiceLocator
import com.b.bk.BKFrameLayout
import com.banner.VodBannerAdapter
import com.banner.VodHomePageTransformer
import com.fenvelin.LineCheckFragment
import com.c.data.VodBannerItem
import com.c.data.VodListItem
import com.c.ui.state.StateLayout
import com.c.ui.widget.DefaultHeaderMarginTop as DefaultHeaderMarginHomeTop
import com.velvinia.callbacks.ObjectFactory
import com.velvinia.callbacks.OffsetChangeListener
import com.velvinia.callbacks.StateLayoutBinder
import com.velvinia.callbacks.VodScrollListener
import com.net.ping.AppConfigStore
import com.net.ping.AppUtils.filterAvailableItems as filterBlocks
import com.config.trackPage
import com.log.DebugLog
import com.obvara.EventCenter as EventBus
import com.google.android.material.appbar.AppBarLayout
import com.hints.HintParser
import com.interceptor.CdnRetryInterceptor
import com.json.JsonAdapters
import com.alvanex.Logger2
import com.observer.ObserverWrapper
import com.paging.LoadingItemHelper
import com.userconfig.CallbackDispatcher
import com.presenter.StateRefreshPresenter
import com.valdatia.ViewBindings
import com.refresh.RefreshHandler
import com.app.adapter.ViewBindingAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodTip
import com.solrenix.film.video.ui.home.VodSubscribeTipView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alsaren.LoadMoreStateProvider
import com.quanerio.VodApi
import com.lanlarix.AppConfig
import com.lanlarix.UserSession
import com.utils.isNetworkConnected
import com.click.setDebounceClick as setOnClick
import com.support.bindView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import java.net.URLEncoder
import java.util.ArrayList
import com.video.ui.VodHomeCallback as SubHomeCallbacks
import com.adapter.ItemTypeAdapter as VodListAdapter
import com.video.ui.VodSubpageAction as SubHomeActions

class VodSubHomeFragment : LineCheckFragment(R.layout.fragment_vod_sub_home) {

    /**
     * Posted to UserSession.tabClickLiveData on every onResume().
     */
    var tabIndex: Int = 0

    /**
     * When non-null, refreshContent() inserts it into the rebuilt list at index 0 or 1.
     */
    var section: VodSection? = null


    val appBar: AppBarLayout by bindView(R.id.lyt_appbar)


    val heraldText: AppCompatTextView by bindView(R.id.txt_herald)

    val listView: RecyclerView by bindView(R.id.list)

    val topButton: BKFrameLayout by bindView(R.id.btn_top)


    val refreshLayout: SmartRefreshLayout by bindView(R.id.refresh)

    val bannerView: Banner<VodBannerItem, VodBannerAdapter> by bindView(R.id.banner)

    /**
     * Starts empty and is attached to the banner in check(); banner data later arrives through
     * setDatas in refreshContent().
     */
    val bannerAdapter = VodBannerAdapter(emptyList())

    /**
     * Created on first access of value; check() and refreshContent() both cast it to
     * VodListAdapter.
     */
    val listAdapter = lazy(ObjectFactory(23))

    var homeData: VodHomeData? = null

    /**
     * Reused across rebuilds: refreshContent() clears it first and then passes this same ArrayList
     * object to ViewBindings.setData.
     */
    val items = ArrayList<Any>()

    val loadingHelper = lazy(SubHomeActions(this, 1))

    val stateLayout: StateLayout by bindView(R.id.lyt_state)

    /**
     * Created lazily; refreshPresenter() and getPresenter() cast its value to
     * StateRefreshPresenter on every call.
     */
    val presenter = lazy(SubHomeActions(this, 2))

    fun refreshPresenter(): StateRefreshPresenter = presenter.value as StateRefreshPresenter

    fun getTitleView(): AppCompatTextView = heraldText

    fun getRecyclerView(): RecyclerView {
        return listView
    }

    fun getBanner(): Banner<VodBannerItem, VodBannerAdapter> {
        return bannerView
    }

    /**
     * fromApi only affects the banner: when false, the banner keeps its current visibility and
     * data and only the list is rebuilt.
     */
    fun refreshContent(fromApi: Boolean) {
        if ((loadingHelper.value as LoadingItemHelper).hasMore())
            (loadingHelper.value as LoadingItemHelper).emptyAction()
        Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ")
        // The counter is reset right after it is logged, so each refresh logs only the failures
        // counted since the previous refresh.
        CdnRetryInterceptor.cacheFailures = 0
        refreshPresenter().loadMoreCompleted()
        items.clear()
        val data = homeData
        if (data != null) {
            // The filtered blocks are copied into a new mutable list, so inserting the section
            // does not touch data.blocks.
            val subItems = filterBlocks(data.blocks).toMutableList()
            val section = this.section
            if (section != null) {
                // Example: blocks [navlink block, A, B] become [navlink block, section, A, B],
                // while [A, B] become [section, A, B]; the check serializes the first item to JSON
                // and searches that text.
                val first = subItems.firstOrNull()
                // The section goes after a leading navlink block, otherwise to the top.
                val index = if (JsonAdapters.of(VodListItem::class.java).toJson(first).contains("navlink")) 1 else 0
                subItems.add(index, section)
            }

            items.addAll(subItems)
            // Uses the first parsed hint as the tip text; first() throws if parsing yields
            // nothing, and the cast throws if that element is not a String.
            val hint = HintParser.parse(LoadMoreStateProvider.endedTexts).first() as String
            // The tip is always the last item, after the blocks and section, and it is added only
            // when homeData is non-null.
            items.add(VodTip(hint, "vod/search"))
            if (fromApi) {
                // The banner is shown only for a non-empty list; a null banners object or empty
                // data hides it.
                if (data.banners != null && data.banners!!.data.isNotEmpty()) {
                    getBanner().visibility = View.VISIBLE

                    getBanner().setDatas(data.banners!!.data)
                } else {
                    getBanner().visibility = View.GONE
                }
            }
        }
        // Also runs when homeData is null, and the adapter then receives an empty list.
        ViewBindings.setData(listAdapter.value as VodListAdapter, items)

    }


    /**
     * When offline, it shows the error state, stops the refresh animation and sends no request.
     */
    override fun onFirstShow(isFirst: Boolean) {
        if (!requireContext().isNetworkConnected()) {
            refreshPresenter().showError()
            refreshLayout.finishRefresh()
            return
        }
        loadHistory()
        loadUserData()

    }

    fun loadUserData() {
        // Builds the home request bound to this fragment, with kind 0 for success, kind 1 for
        // errors and SubHomeActions kind 3 added to the finally handlers.
        val call = com.norvodor.Logger2.createForFragment((ServiceLocator.getService(VodApi::class.java) as VodApi).home(), this,
            SubHomeCallbacks(this, 0))
        call.onError = SubHomeCallbacks(this, 1)
        call.onFinally.add(SubHomeActions(this, 3))
    }

    /**
     * Set to true before the history request is sent, so further loadHistory() calls skip the
     * request while the flag stays true.
     */
    var historyLoaded = false
    fun loadHistory() {

        // Guests and repeated calls fall through to the debug log without sending a request.
        if (UserSession.isLoggedIn() && !historyLoaded) {
            historyLoaded = true
            val call = com.norvodor.Logger2.createForFragment((ServiceLocator.getService(VodApi::class.java) as VodApi).histories(10), this,
                SubHomeCallbacks(this, 10))
            call.onError = CallbackDispatcher(10)
            call.onFinally.add(SubHomeActions(this, 0))
            return
        }
        DebugLog.log("his ", historyLoaded)

    }

    override fun check() {
        trackPage("VodSubpageFragment")
        // Stops the state layout's change animations from also animating its parent views.
        stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        val callbacks = refreshPresenter().callbacks()
        callbacks.onRefresh = FragmentActions(this, 18)
        callbacks.onEmpty = StateLayoutBinder(callbacks, 12)
        callbacks.onError = StateLayoutBinder(callbacks, 13)
        getBanner().addBannerLifecycleObserver(this)
        getBanner().setIndicator(RectangleIndicator(requireContext()))
        getBanner().setAdapter(bannerAdapter)
        getBanner().setPageTransformer(VodHomePageTransformer())
        getTitleView().visibility = if (AppConfig.getHerald().isNotBlank()) View.VISIBLE else View.GONE
        if (AppConfig.getHerald().isNotBlank()) {
            getTitleView().isSelected = true
            getTitleView().text = AppConfig.getHerald()

            val noticeUrl = AppConfigStore.noticeUrl()

            if (noticeUrl.isNotBlank()) {
                // Example: the notice address is URL-encoded as UTF-8 into the url parameter, then
                // isShowBar=1 and t set to the current time in milliseconds are added, so each
                // check() builds a different route.
                val url =
                    "web?url=" + URLEncoder.encode(noticeUrl, "utf-8") + "&isShowBar=1&t=${System.currentTimeMillis()}"
                ViewBindingAdapter.setRoute(getTitleView(), url)
            }
        }
        // With no item animator, changes made through setData appear without item animations.
        getRecyclerView().itemAnimator = null
        getRecyclerView().adapter = listAdapter.value as VodListAdapter
        appBar.addOnOffsetChangedListener(OffsetChangeListener(this, 3))
        getRecyclerView().addOnScrollListener(VodScrollListener(this, 11))
        setOnClick(topButton, SubHomeCallbacks(this, 3))
        refreshLayout.setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
        refreshLayout.setOnRefreshListener(RefreshHandler(this, 24))
        val tabObserver = SubHomeCallbacks(this, 6)
        UserSession.tabIndexLiveData.observe(this, ObserverWrapper(tabObserver, 10))
        EventBus.observe(this, "eventAddHistory", SubHomeCallbacks(this, 7))
        EventBus.observe(this, "eventDelHistory", SubHomeCallbacks(this, 8))
        // The subscribe tip view is optional in the layout; when it is missing, the click hook is
        // skipped, but the EVENT_SUBSCRIBE_CLICK observer below is still registered.
        view?.findViewById<VodSubscribeTipView>(R.id.lyt_subscribe)?.let {
            it.setOnSubscribeClick(SubHomeActions(this, 4))
        }
        EventBus.observe(this, "EVENT_SUBSCRIBE_CLICK", SubHomeCallbacks(this, 4))
        val sharedObserver = SubHomeCallbacks(this, 9)
        EventBus.shared.observe(this, sharedObserver)
        (loadingHelper.value as LoadingItemHelper).start()
    }

    /**
     * The title is selected again only when it has text and is visible, and tabIndex is posted on
     * every resume, not just the first one.
     */
    override fun onResume() {
        super.onResume()
        val text = getTitleView().text
        if (text.isNotEmpty() && getTitleView().isVisible) {
            getTitleView().isSelected = true
        }
        UserSession.tabClickLiveData.post(tabIndex)
    }

    fun getPresenter(): StateRefreshPresenter = refreshPresenter()

    /** The view that holds the subscribe tip (the page's own view). */
    val subscribeView: View?
        get() = view

    /** The page's list (the callbacks' name for it). */
    @get:JvmName("recyclerViewProperty")
    val recyclerView: RecyclerView
        get() = listView

    /** Whether the page is resumed; OffsetChangeListener records offsets only then. */
    fun isActive(): Boolean = resumed

    /** The app bar's last offset, written by OffsetChangeListener. */
    @JvmField
    var verticalOffset: Int = 0

    companion object {
        /** Read by MultiClickListener before it uses the fragment. */
        const val HOME_TAB_INDEX = 0
        /** Read (and ignored) by OffsetChangeListener kind 3. */
        const val sharedFlags = 0
    }
}
