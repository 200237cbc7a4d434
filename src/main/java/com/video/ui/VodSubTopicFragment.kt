package com.video.ui

import androidx.recyclerview.widget.RecyclerView
import com.user.account.ui.MultiClickListener as FragmentActions
import com.ib2.ServiceLocator
import com.b.bk.BKFrameLayout
import com.banner.VodBannerAdapter
import com.banner.VodHomePageTransformer
import com.fenvelin.LineCheckFragment
import com.c.data.VodBannerItem
import com.c.ui.state.StateLayout
import com.c.ui.widget.DefaultHeaderMarginTop as DefaultHeaderMarginHomeTop
import com.velvinia.callbacks.ObjectFactory
import com.velvinia.callbacks.OffsetChangeListener
import com.velvinia.callbacks.StateLayoutBinder
import com.velvinia.callbacks.VodScrollListener
import com.config.trackPage
import com.obvara.EventCenter as EventBus
import com.google.android.material.appbar.AppBarLayout
import com.paging.LoadingItemHelper
import com.presenter.StateRefreshPresenter
import com.refresh.RefreshHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHomeData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quanerio.VodApi
import com.lanlarix.UserSession
import com.utils.isNetworkConnected
import com.renletro.BundleFieldReader
import com.click.setDebounceClick as setOnClick
import com.support.bindView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import java.util.ArrayList
import com.video.ui.VodChannelCallback as SubTopicCallbacks
import com.adapter.ItemTypeAdapter as VodListAdapter
import com.video.ui.StateLoadingTask as SubTopicActions
import com.norvodor.Logger2

class VodSubTopicFragment : LineCheckFragment(R.layout.fragment_vod_sub_topic) {
    // Topic key read from the fragment arguments
    val sub: String by BundleFieldReader("", 3)

    /**
     * Posted to UserSession.tabClickLiveData on every onResume().
     */
    var tabIndex: Int = 0

    var homeData: VodHomeData? = null
    val appBar: AppBarLayout by bindView(R.id.lyt_appbar)

    val listView: RecyclerView by bindView(R.id.list)
    val topButton: BKFrameLayout by bindView(R.id.btn_top)
    val refreshLayout: SmartRefreshLayout by bindView(R.id.refresh)
    val bannerView: Banner<VodBannerItem, VodBannerAdapter> by bindView(R.id.banner)
    /**
     * Starts empty and is attached to the banner in check().
     */
    val bannerAdapter = VodBannerAdapter(emptyList())
    /**
     * Created on first access; check() casts its value to VodListAdapter and installs it on the
     * list.
     */
    val listAdapter = lazy(ObjectFactory(24))

    val items = ArrayList<Any>()

    val loadingHelper = lazy(SubTopicActions(this, 2))

    val statusLayout: StateLayout by bindView(R.id.lyt_state)

    /**
     * Created lazily; refreshPresenter() casts the value on every call, so a value that is not a
     * StateRefreshPresenter fails there with ClassCastException.
     */
    val presenter = lazy(SubTopicActions(this, 0))

    fun refreshPresenter(): StateRefreshPresenter = presenter.value as StateRefreshPresenter

    fun getRecyclerView(): RecyclerView {
        return listView
    }

    fun getBanner(): Banner<VodBannerItem, VodBannerAdapter> {
        return bannerView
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
        val api = ServiceLocator.getService(VodApi::class.java) as VodApi
        // The error and finally handlers are set on the returned call object after it is created.
        val call = Logger2.createForFragment(api.copyrightVods(sub), this, SubTopicCallbacks(this, 4))
        call.onError = SubTopicCallbacks(this, 5)
        call.onFinally.add(SubTopicActions(this, 1))
    }

    override fun onResume() {
        super.onResume()
        UserSession.tabClickLiveData.post(tabIndex)
    }

    /**
     * Order: presenter callbacks, banner, list, listeners and the refresh header, then the loading
     * helper starts before the shared event observer is registered.
     */
    override fun check() {
        trackPage("VodSubpageFragment")
        statusLayout.layoutTransition.setAnimateParentHierarchy(false)
        val callbacks = refreshPresenter().callbacks()
        callbacks.onRefresh = FragmentActions(this, 20)
        callbacks.onEmpty = StateLayoutBinder(callbacks, 16)
        callbacks.onError = StateLayoutBinder(callbacks, 17)
        getBanner().addBannerLifecycleObserver(this)
        getBanner().setIndicator(RectangleIndicator(requireContext()))
        getBanner().setAdapter(bannerAdapter)
        getBanner().setPageTransformer(VodHomePageTransformer())
        getRecyclerView().itemAnimator = null
        getRecyclerView().adapter = listAdapter.value as VodListAdapter
        appBar.addOnOffsetChangedListener(OffsetChangeListener(this, 5))
        getRecyclerView().addOnScrollListener(VodScrollListener(this, 13))
        setOnClick(topButton, SubTopicCallbacks(this, 1))
        refreshLayout.setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
        refreshLayout.setOnRefreshListener(RefreshHandler(this, 26))
        (loadingHelper.value as LoadingItemHelper).start()
        val sharedObserver = SubTopicCallbacks(this, 3)
        EventBus.shared.observe(this, sharedObserver)
    }

    /** The page's list, banner and state layout under the names the callbacks use. */
    @get:JvmName("recyclerViewProperty")
    val recyclerView: RecyclerView
        get() = listView

    /**
     * The JVM getter name has to differ from getBanner(), because a plain banner property would
     * compile to a getter with the same signature; recyclerView above uses the same approach.
     */
    @get:JvmName("bannerProperty")
    val banner: Banner<VodBannerItem, VodBannerAdapter>
        get() = bannerView

    /**
     * Returns statusLayout itself; no other view is looked up.
     */
    val stateLayout: StateLayout
        get() = statusLayout

    /**
     * If delegated properties are added or reordered, the properties array below should be updated
     * to match.
     */
    companion object {
        /** Read by MultiClickListener before it uses the fragment. */
        @JvmField val PROPERTIES: Array<kotlin.reflect.KProperty<*>> = arrayOf()
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodSubTopicFragment::sub, VodSubTopicFragment::appBar, VodSubTopicFragment::listView, VodSubTopicFragment::topButton, VodSubTopicFragment::refreshLayout, VodSubTopicFragment::bannerView, VodSubTopicFragment::statusLayout)
    }

    /** Whether the page is resumed; OffsetChangeListener records offsets only then. */
    fun isActive(): Boolean = resumed

    /** The app bar's last offset, written by OffsetChangeListener. */
    @JvmField
    var verticalOffset: Int = 0
}
