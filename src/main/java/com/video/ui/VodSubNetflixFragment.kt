package com.video.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerio.VodApi
import com.fenvelin.LineCheckFragment
import com.velvinia.binding.VodListBinding3
import com.c.data.VodBannerItem
import com.c.ui.widget.DefaultHeaderMarginTop as DefaultHeaderMarginHomeTop
import com.click.setDebounceClick as setDebouncedClick
import com.obvara.EventCenter as EventBus
import com.banner.VodHomePageTransformer as BannerPageTransformer
import com.banner.VodBannerAdapter as HomeBannerAdapter
import com.ixtafen.ClickLambda
import com.velvinia.callbacks.OffsetChangeListener
import com.velvinia.callbacks.StateLayoutBinder
import com.velvinia.callbacks.VodScrollListener
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.listitem.typeSection
import com.userconfig.LoadingView
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider as StateLayoutCompat
import com.utils.isNetworkConnected
import com.lornetra.PlayerCallbackAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdNetflix
import com.solrenix.film.video.data.VodNetflix
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodSection2
import com.solrenix.film.video.data.VodSection3
import com.solrenix.film.video.data.VodSection4
import com.solrenix.film.video.data.VodSection5
import com.solrenix.film.video.ui.home.VodNetflixAdView
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.user.account.ui.MultiClickListener as StateContentCallback
import com.net.ping.AppUtils.logError
import com.support.bindView
import com.support.viewBinding
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.norvodor.Logger2
import com.network.ErrorUtils

class VodSubNetflixFragment : LineCheckFragment(R.layout.fragment_vod_sub_netflix) {

    companion object {
        /** Read (and ignored) by the refresh callback PlayerCallbackAdapter kind 25. */
        const val defaultSection = 0

        /** Read (and ignored) by OffsetChangeListener kind 4. */
        const val sharedFlags = 0
    }

    /**
     * This value is republished to UserSession.refreshSignal on every resume.
     */
    var trackPosition = 0

    val binding by viewBinding<VodListBinding3>()

    private val bannerView: Banner<VodBannerItem, HomeBannerAdapter> by bindView(R.id.banner)

    /**
     * The adapter starts with an empty list; check attaches it to bannerView.
     */
    private val bannerAdapter: HomeBannerAdapter = HomeBannerAdapter(emptyList())

    /**
     * Each data class gets its own item type. VodAdNetflix rows are built as VodNetflixAdView
     * instances rather than from a layout resource.
     */
    val listAdapter = LoadMoreAdapter(
        typeSection<VodSection>(R.layout.item_vod_section),
        typeSection<VodSection2>(R.layout.item_vod_section2),
        typeSection<VodSection3>(R.layout.item_vod_section3),
        typeSection<VodSection4>(R.layout.item_vod_section4),
        typeSection<VodSection5>(R.layout.item_vod_section5),
        typeSection<VodNetflix>(R.layout.item_vod_netflix),
        ViewClassItemType(VodAdNetflix::class.java, VodNetflixAdView::class.java, ::itemViewBind)
    )

    /** The list adapter, the banner and the state layout under the names HomeDataCallback reads. */
    @JvmField
    val loadMoreAdapter: LoadMoreAdapter = listAdapter

    val banner: Banner<VodBannerItem, HomeBannerAdapter>
        get() = bannerView

    val stateBinder: LoadingView
        get() = loader

    /** A click on the error state runs retry; null leaves the error state without one. */
    fun setRetryAction(retry: Function0<*>?) {
        // The no-argument action is wrapped in a click listener that ignores the clicked view and
        // discards the action's return value.
        loader.stateConfig().onErrorClick = retry?.let { action -> { _: android.view.View -> action.invoke() } }
    }

    /**
     * HomeRefreshTask with kind 2 is the lazy initializer. loader casts its value to LoadingView,
     * so the first read of loader creates it.
     */
    private val loadingController = lazy(HomeRefreshTask(this, 2))
    val loader: LoadingView
        get() = loadingController.value as LoadingView

    override fun onFirstShow(refresh: Boolean) {
        // A refresh while offline shows the error state and ends the pull-to-refresh animation
        // without sending a request. A non-refresh call skips this check.
        if (refresh && !requireContext().isNetworkConnected()) {
            loader.showError()
            binding.refresh.finishRefresh()
            return
        }
        if (refresh) {
            listAdapter.footerText = ""
        }
        // Success and error callbacks receive the same refresh flag, as kinds 0 and 1.
        Logger2.createForFragment(
            ServiceLocator.getService(VodApi::class.java).copyrightVods("netflix"),
            this,
            HomeDataCallback(refresh, this, 0)
        ).apply {
            onError = HomeDataCallback(refresh, this@VodSubNetflixFragment, 1)
            onFinally.add(HomeRefreshTask(this@VodSubNetflixFragment, 0))
            // Only non-refresh loads show the progress dialog; a refresh relies on the
            // pull-to-refresh header.
            if (!refresh) {
                ErrorUtils.showProgressDialog(this, requireActivity(), getString(R.string.common_loading))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume republishes trackPosition to the shared refresh signal.
        UserSession.refreshSignal.value = trackPosition
    }

    override fun check() {
        logError("VodSubNetflixFragment")

        // This stops layout transitions inside the state layout from also animating its ancestors.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)

        loader.stateController().apply {
            content = StateContentCallback(this@VodSubNetflixFragment, 19)
            onLoading = StateLayoutBinder(this, 14)
            onError = StateLayoutBinder(this, 15)
        }

        // The loader starts only after the content, loading and error handlers are set, so the
        // first state it shows already has them.
        loader.start()

        bannerView.addBannerLifecycleObserver(this)
        bannerView.setIndicator(RectangleIndicator(requireContext()))
        bannerView.setAdapter(bannerAdapter)
        bannerView.setPageTransformer(BannerPageTransformer())

        binding.list.itemAnimator = null
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = listAdapter.also {
            it.footerType.viewFactory = StateLayoutCompat(0, 15)
            it.setOnLoadMoreListener(HomeRefreshTask(this, 1))
            // Load-more starts disabled, although its footer view and listener are already
            // installed.
            it.trigger.loadEnabled = false
        }

        binding.refresh.run {
            setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
            setOnRefreshListener(PlayerCallbackAdapter(this@VodSubNetflixFragment, 25))
        }

        binding.lytAppbar.addOnOffsetChangedListener(OffsetChangeListener(this, 4))

        binding.list.addOnScrollListener(VodScrollListener(binding, 12))

        // Clicks on the back-to-top button are debounced by 1000 ms.
        binding.btnTop.setDebouncedClick(1000L, ClickLambda(binding, 16))

        // Index 2 reloads only when a SubscribeResult's id is found in the current list items.
        EventBus.observe(this, VodSubscribeCallback(this, 2))
    }

    /** Whether the page is resumed; OffsetChangeListener records offsets only then. */
    fun isActive(): Boolean = resumed
}
