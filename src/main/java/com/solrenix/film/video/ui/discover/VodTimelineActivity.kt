/*
 * Shows a paged list of timeline rows for one timeline id, mixing plain rows with ad rows, under a
 * toolbar with a back button and a title. check wires the toolbar, the state layout, the list and
 * the load-more adapter. setImmersive fetches a page from VodApi.timeline, reusing the adapter's
 * footer text as the paging argument. The refresh flag travels into both the success and the error
 * TimelineCallback.
 */
package com.solrenix.film.video.ui.discover

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.adapter.LayoutItemType
import com.app.adapter.ViewClassItemType
import com.app.adapter.ViewBindingAdapter.itemViewBind
import com.quanerio.VodApi
import com.b.rv.itemtype.ItemHolder
import com.support.viewBinding
import com.velvinia.callbacks.TimelineActionCallback
import com.velvinia.callbacks.TimelineCallback
import com.velvinia.callbacks.VodScrollListener
import com.velvinia.callbacks.VodTimelineActionProvider
import com.velvinia.callbacks.VodTimelineClickListener
import com.click.setDebounceClick
import com.c.ui.arch.XuArchActivity
import com.databind.BindingLookup
import com.velvinia.binding.ListToolbarBinding
import com.userconfig.LoadingView
import com.renletro.BundleFieldReader as StringExtra
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTimeline
import com.solrenix.film.video.data.VodTimeline
import com.ib2.ServiceLocator
import com.norvodor.Logger2
import com.network.ErrorUtils

class VodTimelineActivity : XuArchActivity(R.layout.activity_vod_timeline) {

    val binding by viewBinding<ListToolbarBinding>()
    private val title by StringExtra<String>("\u5f71\u7247\u63a8\u8350\u5217\u8868", 2)
    private val timelineId by StringExtra<String>("0", 2)
    /**
     * Two row types share one list: VodTimeline rows inflate item_vod_timeline and bind through
     * data binding, while VodAdTimeline rows are built as VodTimelineAdView instances and bound by
     * itemViewBind.
     */
    @JvmField
    val adapter = LoadMoreAdapter(
        LayoutItemType(VodTimeline::class.java, R.layout.item_vod_timeline) { holder: ItemHolder, item: Any? ->
            // binds the row item to the layout's binding variable 4
            BindingLookup.getBinding(holder.itemView)?.setVariable(4, item)
        },
        ViewClassItemType(VodAdTimeline::class.java, VodTimelineAdView::class.java, ::itemViewBind)
    )
    /**
     * Built on first access by invoking VodTimelineActionProvider with this activity; the cast
     * throws ClassCastException if the provider returns anything other than a LoadingView.
     */
    private val stateLayout: LoadingView by lazy { VodTimelineActionProvider(this, 1).invoke() as LoadingView }

    /** The state switch, as the load callbacks read it. */
    @JvmField
    val stateView: Lazy<LoadingView> = lazy { stateLayout }

    /**
     * Loads one page: a refresh first clears the footer text, so the request is built from the
     * cleared value rather than the text left by the previous page, while a load-more keeps that
     * text and sends it as the second argument of timeline.
     */
    override fun setImmersive(refresh: Boolean) {
        if (refresh)
            adapter.footerText = ""
        val id = timelineId
        val footer = adapter.footerText
        val service = ServiceLocator.getService(VodApi::class.java)
        // Success and failure both go to TimelineCallback with the same refresh flag and differ
        // only by their last argument, so each handler knows whether this was a reload or an
        // appended page.
        val it = Logger2.createForActivity(service.timeline(id, footer), this, TimelineCallback(refresh, this, 0))
        it.onError = TimelineCallback(refresh, this, 1)
        ErrorUtils.showProgressDialog(it, this, getString(R.string.common_loading))
    }


    /**
     * One-time setup of the toolbar, the state layout, the list with its footer, and the
     * back-to-top button.
     */
    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener(VodTimelineClickListener(this, 0))
        binding.toolbar.title = this.title
        stateLayout.stateController().content = VodTimelineClickListener(this, 1)

        // With no item animator, RecyclerView runs no change animations when pages are appended or
        // rows are rebound.
        binding.list.itemAnimator = null
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The footer view comes from LoadMoreStateProvider and starts hidden, and both are set
        // before the adapter is attached to the list.
        adapter.footerType.viewFactory = LoadMoreStateProvider(0, 15)
        adapter.setHasFooter(false)
        adapter.setOnLoadMoreListener(VodTimelineActionProvider(this, 0))
        binding.list.adapter = adapter


        binding.list.addOnScrollListener(VodScrollListener(this, 6))
        binding.btnTop.setDebounceClick(1000L, TimelineActionCallback(this, 2))
    }

    /**
     * The arrays hold property references only, so building them reads no delegate and forces no
     * lazy value.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodTimelineActivity::binding, VodTimelineActivity::title, VodTimelineActivity::timelineId, VodTimelineActivity::stateLayout)

        /** The same array, under the name other handlers read. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = properties
    }
}
