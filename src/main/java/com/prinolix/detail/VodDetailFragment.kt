/*
 * Runs a film's detail screen: the view binding and an activity-scoped DetailController are built
 * lazily, and check() wires the lists, throttled buttons and observers tied to the view lifecycle.
 * Controller data feeds three single-type adapters for commentary, sources and episodes, and after
 * new items are submitted the source popup, source strip and episode list scroll to the selected
 * entry. TV play sends a VodTvLog for a picked TV, or first gets a code from a camera scan, asking
 * for camera permission when it is missing. A source change is stopped by disabled sites or a
 * speed policy whose state is false.
 */
package com.prinolix.detail

import com.beldania.DetailController
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.adapter.ItemTypeAdapter
import com.adapter.SingleItemAdapter
import com.quanerio.VodApi
import com.net.ping.AppUtils
import com.fenvelin.LineCheckFragment
import com.velvinia.binding.FragmentVodDetailBinding
import com.velvinia.binding.SourceListBinding
import com.c.data.VodTvLog
import com.melsatia.RequestCallback
import com.click.onThrottledClick
import com.debug.DebugChecks
import com.prinolix.select.GridSpacingDecoration
import com.dialogs.DialogFactory
import com.dimen.DimenUtils
import com.velvinia.callbacks.DialogActionListener
import com.velvinia.callbacks.ObjectFactory
import com.listener.ClickHandler
import com.app.adapter.LayoutItemType
import com.valdatia.ViewBindings
import com.loading.ErrorUtils
import com.ib2.ServiceLocator
import com.app.startup.CaseDelegate
import com.permission.PermissionUtils
import com.lornetra.PlayerCallbackAdapter
import com.lanbelor.ReflectionUtils
import com.request.RequestLauncher
import com.requester.PermissionRequester
import com.runnable.CallbackRunnable
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodMovieReviewItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.ui.detail.ScanPlayActivity
import com.lanlavan.ApiService
import com.lanlarix.AppConfig
import com.lanlarix.SpeedLimitPolicies
import com.lanlarix.UserSession
import com.task.IndexedRunnable
import com.pridalio.ToastUtil
import com.fenridex.ViewHolder4 as TvDialog
import com.tvplay.TvPlayDialog
import kotlin.jvm.internal.Ref

class VodDetailFragment : LineCheckFragment(R.layout.fragment_vod_detail) {

    /**
     * Bound on first read from the root view, so it may only be read while the fragment's view
     * exists; getBinding casts it to the detail binding.
     */
    @JvmField
    val binding: Lazy<ViewBinding> = lazy(ViewBindingProvider(this))
    /**
     * Store and factory come from the host activity, so this controller is shared with the
     * activity's other fragments and outlives this fragment's view; with no extras producer, the
     * activity's default extras are used.
     */
    @JvmField
    val viewModel: ViewModelLazy<DetailController> = ViewModelLazy(
        DetailController::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this),
        ViewModelExtrasProvider(null, this)
    )

    /**
     * Commentary rows get no click callback, so only the item is bound into each row.
     */
    @JvmField
    val commentaryAdapter: SingleItemAdapter = SingleItemAdapter(
        LayoutItemType(
            VodMovieReviewItem::class.java,
            R.layout.item_vod_detail_commentary,
            CommentaryItemBinder(null, 4)
        )
    )

    /**
     * Source and episode rows both send clicks to ItemSelectHandler, told apart only by its second
     * argument.
     */
    @JvmField
    val sourceAdapter: SingleItemAdapter = SingleItemAdapter(
        LayoutItemType(
            VodPlaySourcesItem::class.java,
            R.layout.item_vod_source_detail,
            SourceItemBinderWithClick(ItemSelectHandler(this, 0), 4)
        )
    )

    @JvmField
    val episodeAdapter: SingleItemAdapter = SingleItemAdapter(
        LayoutItemType(
            VodEpisodeItem::class.java,
            R.layout.item_vod_detail_episode,
            SourceItemBinder(ItemSelectHandler(this, 1), 4)
        )
    )

    /**
     * Adapter that check() sets on episodeList; ObjectFactory builds it on first read.
     */
    @JvmField
    val sourceTabAdapter: Lazy<Any> = lazy(ObjectFactory(12) as () -> Any)
    /**
     * Each of these is built on the first read of its value, from DialogActionFactory with its own
     * kind number, and callers cast it, as updateSourceList does with the source popup.
     */
    @JvmField
    val sourceTabsLazy: Lazy<Any> = lazy(DialogActionFactory(this, 0))
    @JvmField
    val sourcePopupLazy: Lazy<Any> = lazy(DialogActionFactory(this, 1))
    @JvmField
    val episodeSortLazy: Lazy<Any> = lazy(DialogActionFactory(this, 2))
    @JvmField
    val shareLazy: Lazy<Any> = lazy(DialogActionFactory(this, 3))
    @JvmField
    val bindingLazy: Lazy<Any> = lazy(DialogActionFactory(this, 4))
    @JvmField
    val feedbackLazy: Lazy<Any> = lazy(DialogActionFactory(this, 5))
    @JvmField
    val tvDialogLazy: Lazy<Any> = lazy(DialogActionFactory(this, 6))
    /** The notice that the film now plays on the TV. */
    @JvmField
    val tvPlayDialogLazy: Lazy<Any> = lazy { TvPlayDialog(requireActivity()) }
    /** The first-visit guide (made by shareLazy, kind 3). */
    val guideDialog: com.fenridex.GuideDialog
        get() = shareLazy.value as com.fenridex.GuideDialog
    @JvmField
    val notificationPermissions: List<String> = listOf("android.permission.POST_NOTIFICATIONS")

    @JvmField
    var sortPosition: Int = 0
    @JvmField
    var hasLoaded: Boolean = false
    /**
     * When true, updateEpisodeList shows the episodes reversed and counts its scroll target from
     * the end.
     */
    @JvmField
    var isDescending: Boolean = false
    /** Whether the film has subscribe data; the subscribe views follow it. */
    @JvmField
    var hasSubscribe: Boolean = false
    /**
     * Read once, when the fragment object is created, so a later change of user in UserSession
     * does not reach this field.
     */
    @JvmField
    var deviceId: String = UserSession.getUserId()
    /**
     * launchScanPlay checks these before opening the scan screen and requests them when missing.
     */
    @JvmField
    val cameraPermissions: List<String> = listOf("android.permission.CAMERA")
    /**
     * Registered as a field because result launchers must be registered before the fragment is
     * created; PlayerCallbackAdapter receives the scan screen's result.
     */
    @JvmField
    val scanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PlayerCallbackAdapter(this, 19))

    /**
     * Sends the block-views request for the current film and hands success and failure to two
     * separate DetailActionLambda handlers bound to this fragment.
     */
    override fun onFirstShow(isFirst: Boolean) {
        val vodId = getViewModel().vodId
        val service = ServiceLocator.getService(VodApi::class.java) as VodApi
        val request = service.blockStreamViews("10003", vodId, "0")
        RequestLauncher.launch(request, this, DetailActionLambda(this, 11)).onError = DetailActionLambda(this, 12)
    }

    fun updateSourceList() {
        val dialog = sourcePopupLazy.value as VodSourceDialog
        // The popup gets the same item list the controller builds for the source strip.
        val sources = getViewModel().buildSourceItems()
        ViewBindings.submitItems(dialog.getAdapter(), sources)
        // Only lists of more than four sources are scrolled: with 6 sources and the third one
        // selected, index 2 is posted to the popup's list.
        if (sources.size > 4) {
            val targetIndex = sources.indexOfFirst { (it as VodPlaySourcesItem).selected }
            // When no source is selected, indexOfFirst gives -1 and no scroll is posted.
            if (targetIndex != -1) {
                (dialog.binding.value as SourceListBinding).list.post(IndexedRunnable(targetIndex, 10, dialog))
            }
        }
        // The popup is shown after its items are submitted and the scroll is queued.
        dialog.show()
    }

    /**
     * The first call creates the controller through viewModel, and every later call returns that
     * same instance.
     */
    fun getViewModel(): DetailController = viewModel.value

    /** A failed request offers the choice of another line. */
    fun onRequestFailed(error: Throwable?) {
        showDialog(null)
    }

    /** Loads the screen's blocks again (force: as on a pull to refresh). */
    fun reload(force: Boolean) {
        // Runs the same request as the first showing, with force passed on as isFirst.
        onFirstShow(force)
    }

    /**
     * Builds a VodTvLog from the controller's current film, site and episode plus the given TV
     * code, then sends it as a flat name-to-value map.
     */
    fun onTvConnect(vodId: String) {
        val vm = getViewModel()
        val totalPages = vm.lastCount
        // Percent of loadAttempts over lastCount, at least 1 when lastCount is positive: 1 of 3
        // gives 33, and 0 of 3 gives 0 raised to 1. A lastCount of 0 or less gives 0, so there is
        // never a division by zero.
        val playProgress = if (totalPages > 0) (vm.loadAttempts * 100 / totalPages).coerceAtLeast(1) else 0
        val tvLog = VodTvLog(vm.vodId, vm.lastCount, vm.loadAttempts, playProgress, vm.selectedSiteId, vm.episodeId, vm.episodeIndex, vm.episodeTitle, vm.channelId, vodId)
        val api = ServiceLocator.getService(ApiService::class.java) as ApiService
        // Every VodTvLog property is sent by name; null values become empty strings
        val properties = ReflectionUtils.propertiesOf(VodTvLog::class)
        // Indexes the properties by name so each value can be read from tvLog by its key.
        val propertyMap = properties.associateBy { it.name }
        val params = propertyMap.keys.associateWith { propertyMap[it]?.get(tvLog) ?: "" }
        // Success and error go to two handlers and a completion callback is added, while the
        // loading indicator with the common loading text is tied to the same request handle.
        val handle = RequestLauncher.launch(api.connectTvPlay(params), this, DetailActionLambda(this, 13))
        handle.onError = DetailActionLambda(this, 14)
        handle.onComplete.add(DialogActionFactory(this, 7))
        ErrorUtils.showLoading(handle, requireActivity(), getString(R.string.common_loading))
    }

    /** The scanned code of a TV (ScanPlayActivity's result) is sent with the TV play log, as a picked TV is. */
    fun submitPlayLog(scanResult: String) = onTvConnect(scanResult)

    /**
     * Changes the playing source unless its site is disabled or the speed policy for its login
     * need refuses it.
     */
    fun selectSource(source: VodPlaySourcesItem) {
        // A disabled site stops the change and shows the controller's tip, or a fixed built-in
        // message when that tip is empty.
        if (getViewModel().isSiteDisabled(source.siteId)) {
            val disableSitesTip = getViewModel().disableSitesTip
            ToastUtil.show(this, if (disableSitesTip.isEmpty()) "仅限中国大陆地区播放" else disableSitesTip)
            return
        }
        val downloadPolicies = SpeedLimitPolicies.downloadPolicies
        val policy = SpeedLimitPolicies.getFullSpeedPolicy(source.needLogin)
        // Only a policy whose state is true lets the change go ahead, with a toast naming the
        // source; otherwise the policy is handed back to SpeedLimitPolicies.
        if (policy.state) {
            ToastUtil.show(this, AppUtils.getStringRes(R.string.video_toast_change_source).format(source.name))
            getViewModel().changeSource(source)
        } else {
            SpeedLimitPolicies.unusedPolicies.handle(policy)
        }
    }

    /**
     * Refills the source strip and schedules a scroll to the selected source one second later; an
     * empty list leaves the strip as it is.
     */
    fun restoreSourceScroll() {
        val items = getViewModel().buildSourceItems()
        if (items.isEmpty()) return
        val selectedIndex = items.indexOfFirst { (it as VodPlaySourcesItem).selected }
        ViewBindings.submitItems(sourceAdapter, items)
        getBinding().pager.postDelayed(IndexedRunnable(selectedIndex, 3, this), 1000L)
    }

    /**
     * Sets up the screen once its view exists: list adapters and spacing, throttled buttons,
     * observers and the TV entry.
     */
    override fun check() {
        AppUtils.logError("onSetupUI ${getViewModel().vodId}")
        val binding = getBinding()
        // Each list gets 5 dp of spacing converted to whole pixels, and its item animator is
        // removed so rebound rows do not animate.
        binding.castList.addItemDecoration(GridSpacingDecoration(DimenUtils.dpToPx(resources, "resources", 5, resources).toInt()))
        binding.castList.apply {
            adapter = commentaryAdapter
            itemAnimator = null
        }
        binding.pager.apply {
            addItemDecoration(GridSpacingDecoration(DimenUtils.dpToPx(this@VodDetailFragment.resources, "resources", 5, this@VodDetailFragment.resources).toInt()))
            adapter = sourceAdapter
            itemAnimator = null
            setCols(0)
        }
        binding.relatedList.apply {
            addItemDecoration(GridSpacingDecoration(DimenUtils.dpToPx(this@VodDetailFragment.resources, "resources", 5, this@VodDetailFragment.resources).toInt()))
            adapter = episodeAdapter
            itemAnimator = null
        }
        getBinding().episodeList.apply {
            adapter = sourceTabAdapter.value as ItemTypeAdapter
            itemAnimator = null
        }

        val detailBinding = getBinding()
        // Every action button ignores taps that come within 1000 ms of the last one and has its
        // own DetailActionLambda handler.
        detailBinding.commentCountText.setOnClickListener(ClickHandler(this, detailBinding, 2))
        detailBinding.txtGeneral.onThrottledClick(1000L, DetailActionLambda(this, 0))
        detailBinding.txtDown.onThrottledClick(1000L, DetailActionLambda(this, 1))
        detailBinding.txtFavor.onThrottledClick(1000L, DetailActionLambda(this, 2))
        detailBinding.txtFeedback.onThrottledClick(1000L, DetailActionLambda(this, 3))
        detailBinding.txtShare.onThrottledClick(1000L, DetailActionLambda(this, 4))
        detailBinding.sourceAll.onThrottledClick(1000L, DetailActionLambda(this, 5))
        detailBinding.episodesSort.onThrottledClick(1000L, DetailActionLambda(this, 6))
        detailBinding.episodesAll.onThrottledClick(1000L, DetailActionLambda(this, 7))
        detailBinding.marketingBox.setPageKey("vodDetail")

        val vm = getViewModel()
        // Observers are tied to this fragment's view lifecycle, so callbacks stop once its view is destroyed.
        vm.detailFlow.observe(viewLifecycleOwner, CaseDelegate(DetailActionLambda(this, 8), 2))
        vm.changeEvents.observe(viewLifecycleOwner, CaseDelegate(DetailActionLambda(this, 9), 2))
        vm.episodeEvents.observe(viewLifecycleOwner, CaseDelegate(DetailActionLambda(this, 10), 2))
        vm.episodeFlow.observe(viewLifecycleOwner, CaseDelegate(DetailActionLambda(this, 18), 2))
        vm.progressEvents.observe(viewLifecycleOwner, CaseDelegate(DetailActionLambda(this, 25), 2))
        vm.reloadEvents.observe(viewLifecycleOwner, CaseDelegate(VodDetailLambda(this, 0), 2))
        vm.refreshEvents.observe(viewLifecycleOwner, CaseDelegate(VodDetailLambda(this, 1), 2))
        vm.sourceEvents.observe(viewLifecycleOwner, CaseDelegate(VodDetailLambda(this, 2), 2))
        UserSession.tokenFlow.observe(viewLifecycleOwner, CaseDelegate(VodDetailLambda(this, 3), 2))
        vm.stateData.observe(viewLifecycleOwner, CaseDelegate(VodDetailLambda(this, 4), 2))

        val detailBinding2 = getBinding()
        // The TV entry shows only when the config flag equals 1; any other value hides it and
        // frees its space (GONE).
        detailBinding2.lytTv.visibility = if (AppConfig.INSTANCE.tvConnectPlayDisplay2 == 1) View.VISIBLE else View.GONE
        detailBinding2.txtTv.onThrottledClick(1000L, DetailActionLambda(this, 16))
        detailBinding2.btnSubscribe.onThrottledClick(1000L, DetailActionLambda(this, 17))
        getViewModel().stopEvents.observe(viewLifecycleOwner, CaseDelegate(DetailActionLambda(this, 19), 2))
    }

    /**
     * Fills the episode list in the chosen order and, for four or more episodes, queues a scroll
     * to the current episode.
     */
    fun updateEpisodeList(stopPlayer: Boolean) {
        val logMsg = "desc "
        // Logs the sort direction.
        DebugChecks.logValue(logMsg, isDescending)
        // When descending, a reversed copy is shown, and the controller's own list keeps its
        // order.
        val episodes = if (isDescending) getViewModel().episodesWithSelection().reversed() else getViewModel().episodesWithSelection()
        ViewBindings.submitItems(episodeAdapter, episodes)
        // With fewer than 4 episodes, no scroll is posted.
        if (getViewModel().episodesWithSelection().size < 4) return
        val target = Ref.IntRef()
        // episodeIndex is treated as 1-based: with 10 episodes and episodeIndex 3, ascending
        // targets position 2, and descending targets 10 − 3 = 7, the same episode in the reversed
        // list.
        target.element = if (isDescending) getViewModel().episodesWithSelection().size - getViewModel().episodeIndex else getViewModel().episodeIndex - 1
        // When stopPlayer is set and the list is descending, the target becomes the top of the
        // list.
        if (stopPlayer && isDescending) {
            target.element = 0
        }
        // Posted to the list's queue, so the scroll runs later and not while the items are being
        // submitted.
        getBinding().relatedList.post(CallbackRunnable(this, target, 17))
    }

    /**
     * Reads the lazy binding, so it needs the fragment's view to exist.
     */
    fun getBinding(): FragmentVodDetailBinding = binding.value as FragmentVodDetailBinding

    /**
     * Opens the scan screen only when camera permission is held; otherwise it asks for the
     * permission and leaves the next step to RequestCallback.
     */
    fun launchScanPlay() {
        if (!PermissionUtils.isGranted(requireActivity(), cameraPermissions)) {
            val requester = PermissionRequester(requireActivity())
            requester.setPermissions(cameraPermissions)
            requester.request(RequestCallback(this, 18))
        } else {
            scanLauncher.launch(Intent(requireContext(), ScanPlayActivity::class.java))
        }
    }

    companion object {
        @JvmStatic
        fun showNotificationRationale(fragment: VodDetailFragment, notifications: ArrayList<String>) {
            val message = fragment.getString(R.string.common_btn_confirm)
            val cancel = fragment.getString(R.string.common_btn_cancel)
            val dialog = DialogFactory.create(fragment.requireContext(), "为了给您更好的使用体验，请开启通知权限")
            dialog.setPositiveButton(message, ClickActionListener(fragment, notifications, 1))
            dialog.setNegativeButton(cancel, DialogActionListener(3))
            dialog.build().show()
        }
    }
}
