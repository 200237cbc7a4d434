/*
 * Runs one video channel sub-page: an app bar, a banner and a list inside a pull-to-refresh
 * layout, with a state layout for error and empty views. check() wires each view to a handler
 * object that receives this fragment, or in one case the state config, plus a kind number, and it
 * starts the DataController. onFirstShow skips the request when offline. Otherwise it loads
 * channelTopicList for sub, with SubChannelAction kinds 4 and 5 for success and error and
 * SubChannelTask 0 added to onFinally. onResume writes subIndex to UserSession.channelPosition.
 */
package com.video.ui

import androidx.recyclerview.widget.RecyclerView
import com.user.account.ui.MultiClickListener as RetryAction
import com.ib2.ServiceLocator
import com.renletro.BundleFieldReader as ArgumentDelegate
import com.b.bk.BKFrameLayout
import com.banner.BannerAdapter
import com.banner.VodHomePageTransformer as ItemTransformer
import com.fenvelin.LineCheckFragment
import com.c.ui.state.StateLayout
import com.c.ui.widget.DefaultHeaderMarginTop as DefaultHeaderMarginHomeTop
import com.click.setDebounceClick as onSingleClick
import com.obvara.ActivityLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.velvinia.callbacks.OffsetChangeListener
import com.handler.StateClickAction
import com.velvinia.callbacks.VodScrollListener
import com.adapter.ItemTypeAdapter
import com.velvinia.callbacks.ObjectFactory
import com.loader.DataController
import com.log.DebugLog
import com.refresh.RefreshAction
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHomeData
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanlarix.UserSession
import com.stateview.StateConfig
import com.utils.isNetworkConnected
import com.support.bindView as value
import com.quanerio.VodApi
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.video.ui.VodChannelCallback2 as SubChannelAction
import com.video.ui.SectionLoadingTask as SubChannelTask
import com.norvodor.Logger2

class VodSubFragment : LineCheckFragment(R.layout.fragment_vod_sub_channel) {

  /**
   * Pushed into UserSession.channelPosition on every resume, so the value of the page resumed last
   * wins.
   */
  var subIndex: Int = 0
  var homeData: VodHomeData? = null
  val sub: String by ArgumentDelegate("", 3)
  val appBar by value<AppBarLayout>(R.id.lyt_appbar)
  val recyclerView by value<RecyclerView>(R.id.list)
  val btnTop by value<BKFrameLayout>(R.id.btn_top)
  val refreshLayout by value<SmartRefreshLayout>(R.id.refresh)
  val bannerView by value<Banner<Any, BannerAdapter>>(R.id.banner)
  /**
   * Starts with no items; the banner is given this adapter in check().
   */
  val bannerAdapter = BannerAdapter(emptyList())

  val recyclerAdapter by lazy { ObjectFactory(22).invoke() as ItemTypeAdapter }
  val items = arrayListOf<Any>()
  val dataController by lazy { DataController(this) }
  val stateLayout by value<StateLayout>(R.id.lyt_state)
  val stateHelper by lazy { StateConfig().build(stateLayout) }
  override fun check() {

    DebugLog.log("VodSubpageFragment")
    stateLayout.layoutTransition.setAnimateParentHierarchy(false)
    stateHelper.config().apply {
      // Inside apply, this is the config object, so both StateClickAction handlers receive the
      // config, while RetryAction gets the fragment explicitly.
      onRetry = RetryAction(this@VodSubFragment, 17)
      onEmptyClick = StateClickAction(this, 10)
      onErrorClick = StateClickAction(this, 11)
    }
    bannerView.run {
      // 增生命周期监听器
      addBannerLifecycleObserver(this@VodSubFragment)
      setIndicator(RectangleIndicator(requireContext()))
      setAdapter(bannerAdapter)
      setPageTransformer(ItemTransformer())
    }
    recyclerView.run {
      itemAnimator = null
      adapter = recyclerAdapter
    }

    appBar.addOnOffsetChangedListener(OffsetChangeListener(this, 2))
    recyclerView.addOnScrollListener(
      (VodScrollListener(
        this,
        10
      ))
    )
    btnTop.onSingleClick(SubChannelAction(this, 0))
    refreshLayout.run {
      setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
      // Inside run, this is the refresh layout, hence the labelled fragment reference.
      setOnRefreshListener(RefreshAction(this@VodSubFragment, 23))
      // This is the first use of the lazy DataController, so it is created here, bound to this
      // fragment.
      dataController.start()
    }

    // SubChannelAction kind 3 is handed to ActivityLifecycle together with this fragment.
    val tryRefreshFromActivity = SubChannelAction(this, 3)
    ActivityLifecycle.register(this, tryRefreshFromActivity)

  }

  override fun onResume() {
    super.onResume()
    UserSession.channelPosition.update(subIndex)
  }

  /**
   * isVisibleToUser is not read; every call either shows the offline error or sends a new request.
   */
  override fun onFirstShow(isVisibleToUser: Boolean) {
    if (!requireContext().isNetworkConnected()) {
      // 再显示无网状态图片
      stateHelper.showError()
      // Finishes the refresh so that a pull started while offline does not stay open.
      refreshLayout.finishRefresh()
      return
    }
    val call = Logger2.createForFragment(ServiceLocator.getService(VodApi::class.java).channelTopicList(sub), this, SubChannelAction(this, 4))
    call.onError = SubChannelAction(this, 5)
    call.onFinally.add(SubChannelTask(this, 0))
  }

  /**
   * Gives callers the bound banner view.
   */
  fun getBanner(): Banner<Any, BannerAdapter> = bannerView

  companion object {
    /** Read by MultiClickListener before it uses the fragment. */
    @JvmField val delegateProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf()
    /** The delegated properties, in declaration order, for the Java handlers that read them. */
    @JvmField
    val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodSubFragment::sub, VodSubFragment::appBar, VodSubFragment::recyclerView, VodSubFragment::btnTop, VodSubFragment::refreshLayout, VodSubFragment::bannerView, VodSubFragment::recyclerAdapter, VodSubFragment::dataController, VodSubFragment::stateLayout, VodSubFragment::stateHelper)
  }

  /** Whether the page is resumed; OffsetChangeListener records offsets only then. */
  fun isActive(): Boolean = resumed

  /** The app bar's last offset, written by OffsetChangeListener. */
  @JvmField
  var verticalOffset: Int = 0
}
