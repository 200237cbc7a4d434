/*
 * Shows the user's favourite videos and lets them select and delete favourites in an edit mode.
 * The first show calls loadFavor. For a bound login, loadFavor requests the library from VideoApi,
 * with separate handlers for the result, the error and completion. Otherwise it posts an empty
 * list and shows the content. check() sets up the loading view, the list, pull-to-refresh, an app
 * event and observers tied to the view's lifecycle, and registers a callback on the FavorManager.
 * Two adapters share the list: shelfAdapter binds plain rows, and selectAdapter marks the rows
 * whose ids are in favorManager.selectedIds.
 */
package com.cinema.favor

import androidx.fragment.app.activityViewModels
import com.b.rv.itemtype.ItemHolder
import com.c.marketing.ui.MarketingBoxView
import com.ixleza.ActionDispatcher
import com.adapter.SingleItemAdapter
import com.quanerio.VideoApi
import com.fenvelin.LineCheckFragment
import com.velvinia.binding.ShelfVideoSelectBinding
import com.velvinia.binding.VideoListBinding
import com.zalvanex.ItemClickListener as ClickListenerWithHolder
import com.databind.DataBinderHolder
import com.dimen.Logger2
import com.obvara.EventCenter as Events
import com.app.adapter.LayoutItemType
import com.lannolin.FlowUtils
import com.app.startup.CheckedChangeListener
import com.observer.ObserverAdapter
import com.userconfig.LoadingView
import com.net.ping.AppUtils
import com.manage.FavorCallback
import com.manage.FavorManager
import com.request.doObserver
import com.gardelia.ui2.ClickHandler
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommon
import com.prinolix.select.GridSpacingDecoration
import com.prinolix.select.SelectViewModel
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.selrevel.RecyclerBindingAdapter
import com.viewbind.ClazzView
import java.util.ArrayList

class FavorVideoFragment :
    LineCheckFragment(R.layout.fragment_favor_video) {

    /**
     * Built once, on first access, from the view present at that time, and then kept.
     */
    val binding: VideoListBinding by lazy {
        ClazzView(VideoListBinding::class.java, requireView())
    }

    val videoViewModel: FavorViewModel by activityViewModels()

    override fun onFirstShow(isFirst: Boolean) {
        loadFavor()
    }

    @JvmField
    var favorLoaded = false
    fun loadFavor() {
        // Set at the start of each call, before any request has finished.
        favorLoaded = true
        AppUtils.print("video load Favor | ${favorLoaded}")

        if (UserSession.isBindLogin()) {
            val api = ServiceLocator.get(VideoApi::class.java)
            val obs = api.library()
            // The request is tied to this fragment. FavorShelfHandler kind 1 receives the result,
            // kind 2 the error, and VideoFavorHandler kind 2 is added to the completion actions.
            val request = obs.doObserver(this, FavorShelfHandler(this, 1))
            request.postError = FavorShelfHandler(this, 2)
            request.doOnComplete.add(VideoFavorHandler(this, 2))

        } else {
            // Without a bound login no request is made: favorState gets an empty list and the
            // refresh spinner and loading state are ended right away.
            videoViewModel.favorState.postData(emptyList())
            binding.refresh.finishRefresh()
            playerManager.showContent()
        }
    }

    val favorViewModel: SelectViewModel by activityViewModels()
    @JvmField
    val favorItems = ArrayList<Any>()

    override fun check() {
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        playerManager.config.onRetry = ClickHandler(this, 24)
        playerManager.showLoading()


        view?.findViewById<MarketingBoxView>(R.id.da_video)?.show("vodShelf")
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(
            GridSpacingDecoration(
                resources.Logger2(
                    10, resources
                ).toInt()
            )
        )
        // Replaced two statements later by shelfAdapter, so the list shows shelfAdapter once
        // check() returns.
        binding.list.adapter = selectAdapter


        // Creates the favor manager before the shelf adapter is attached.
        favorManager
        binding.list.adapter = shelfAdapter
        binding.refresh.setOnRefreshListener(ActionDispatcher(this, 25))

        Events.observe(viewLifecycleOwner, "eventVideoAddFavor", FavorShelfHandler(this, 8))

        // Each of these observers runs inside the view's lifecycle, so updates stop when the view is
        // destroyed.
        UserSession.tokenFlow.observe(viewLifecycleOwner, ObserverAdapter(FavorShelfHandler(this, 9), 15))
        FlowUtils.distinct(videoViewModel.favorState).observe(viewLifecycleOwner, ObserverAdapter(FavorShelfHandler(this, 10), 15))
        // editModeLiveData also gets a second observer further down (kind 0), so each change
        // reaches both handlers.
        favorViewModel.editModeLiveData.observe(viewLifecycleOwner, ObserverAdapter(FavorShelfHandler(this, 11), 15))
        favorViewModel.deleteEvent.observe(viewLifecycleOwner, ObserverAdapter(FavorShelfHandler(this, 12), 15))

        favorManager.setCallback(FavorCallback(this, 2))


        binding.btnAll.setOnCheckedChangeListener(CheckedChangeListener(this, 7))
        // Only the delete button goes through setOnClickListeners with 1000; the select-all switch
        // uses a plain checked-change listener.
        RecyclerBindingAdapter.setOnClickListeners(binding.btnDelete, 1000.toLong(), FavorShelfHandler(this, 13))

        favorViewModel.editModeLiveData.observe(viewLifecycleOwner, ObserverAdapter(FavorShelfHandler(this, 0), 15))
        favorViewModel.selectionLiveData.observe(viewLifecycleOwner, ObserverAdapter(FavorShelfHandler(this, 7), 15))

    }

    /**
     * Created on first use, which is the onRetry assignment in check().
     */
    val playerManager by lazy {
        LoadingView(this)
    }

    /** The shelf's state (loading/content/error), which the retry click resets (ClickHandler kind 24). */
    fun getViewModel(): LoadingView = playerManager

    /** Loads the favourites again, after the retry click. */
    fun refresh() = loadFavor()

    /**
     * Lazy, but check() touches it before any row is bound, so onItemBind always finds it created.
     */
    val favorManager by lazy {
        FavorManager(this)
    }

    /**
     * Binds each VideoCommon to item_shelf_video. If the view has no data binding, the lambda
     * returns Unit early and leaves the row unbound.
     */
    @JvmField
    val shelfAdapter = SingleItemAdapter(
        LayoutItemType(
            VideoCommon::class.java,
            R.layout.item_shelf_video
        ) { holder, item ->
            // Shelf items are bound without a click handler.
            val onClick: ((ItemHolder, VideoCommon) -> Unit)? = null
            if (onClick != null) {
                holder.itemView.setOnClickListener(ClickListenerWithHolder(onClick, holder, item, 24))
            }

            (holder.itemView.DataBinderHolder() ?: return@LayoutItemType Unit).setVariable(4, item)
        }
    )

    @JvmField
    val selectAdapter = SingleItemAdapter(LayoutItemType(VideoCommon::class.java, R.layout.item_shelf_video_select, ::onItemBind))
    private fun onItemBind(holder: ItemHolder, item: VideoCommon) {
        // Unlike the download list, no edit-mode check is made here: a row is activated whenever
        // its string id is selected, for example "42" in selectedIds{"42"}.
        holder.itemView.isActivated = favorManager.selectedIds.contains(item.getStringId())
        holder.itemView.setOnClickListener(ItemClickListener(holder, this, item, 4))


        (holder.itemView.DataBinderHolder() ?: return).also {
            (it as ShelfVideoSelectBinding).setVideo(item)

        }


    }


}
