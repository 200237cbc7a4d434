/*
 * Lists videos for one category or tag in a paged grid, with two flexbox tab rows above it. check
 * wires the toolbar, the three RecyclerViews and the retry, load-more and scroll-to-top callbacks,
 * and sets isTagMode, categoryKey, titleText and currentSort from the intent extras. setImmersive
 * performs every load: true starts again from an empty cursor and rewrites the tip text, and false
 * continues from listAdapter.cursor. Both pick tagList or categoryList by isTagMode and pass
 * success and error to VodListResultHandler. check must run before any load, because the request
 * reads the fields it sets.
 */
package com.solrenix.film.video.ui.discover

import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.SingleItemAdapter
import com.quanerio.VodApi
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick
import com.databinding.ActivityVodListCategoryBinding
import com.prinolix.select.GridSpacingDecoration
import com.device.clampedScreenWidthInColumns
import com.renletro.BundleFieldReader as IntentExtra
import com.google.android.flexbox.FlexboxLayoutManager
import com.app.adapter.ItemType
import com.b.rv.itemtype.ItemHolder
import com.app.adapter.LayoutItemType
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.ib2.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.c.data.TagTab
import com.userconfig.LoadingView
import com.velvinia.callbacks.VodCategorySelectHandler
import com.velvinia.callbacks.VodListResultHandler
import com.support.viewBinding
import com.norvodor.Logger2
import com.network.ErrorUtils

class VodListCategoryActivity : XuArchActivity(R.layout.activity_vod_list_category) {
    /**
     * Set in check: true selects tagList with tagId as the key, and false selects categoryList
     * with categoryId.
     */
    var isTagMode = false

    val binding by viewBinding<ActivityVodListCategoryBinding>()

    val useCdn: String by IntentExtra("0", 2)

    val title: String by IntentExtra("", 2)

    val categoryId: String by IntentExtra("0", 2)

    val tagId: String by IntentExtra("0", 2)

    var categoryKey = ""

    var titleText = ""

    var subtitle: String? = null

    /**
     * A row click goes to VodCategorySelectHandler with 0, where the tab adapter below passes 1.
     * When the row has a binding, the item is set as its data-binding variable 4; a row without
     * one is skipped.
     */
    val sortAdapter = SingleItemAdapter(LayoutItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: Any? ->
        holder.itemView.setOnClickListener { VodCategorySelectHandler(this, 0).invoke(holder, item) }
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
    })

    val tabAdapter = SingleItemAdapter(LayoutItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: Any? ->
        holder.itemView.setOnClickListener { VodCategorySelectHandler(this, 1).invoke(holder, item) }
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
    })

    val sort: String by IntentExtra("0", 2)

    var listAdapter = LoadMoreAdapter(*arrayOf<ItemType>(LayoutItemType(VodCommon::class.java, R.layout.item_vod_list) { holder: ItemHolder, item: Any? ->
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
    }))

    val loadingView by lazy { LoadingView(this) }

    var currentSort = ""

    /**
     * true means a fresh load, used by retry, and false means the next page, used by the load-more
     * listener. A fresh load clears the cursor so the request starts at the first page. It joins
     * title and subtitle with "." for the tip, so "Action" and "Hot" give "Action.Hot", and a null
     * subtitle leaves "Action".
     */
    override fun setImmersive(navigationDark: Boolean) {
        if (navigationDark) {
            listAdapter.cursor = ""
            val parts = ArrayList<String>()
            if (titleText.length > 0) {
                parts.add(titleText)
            }
            val extra = subtitle
            if (extra != null) {
                parts.add(extra)
            }
            binding.tipText.text = parts.joinToString(".")
        }
        // Both calls take the same key, the current sort and the adapter's cursor, so only the
        // endpoint differs by mode.
        val call = when (isTagMode) {
            true -> ServiceLocator.getService(VodApi::class.java).tagList(categoryKey, currentSort, listAdapter.cursor)
            else -> ServiceLocator.getService(VodApi::class.java).categoryList(categoryKey, currentSort, listAdapter.cursor)
        }
        // One handler class serves both outcomes, 0 for success and 1 for error, and each is told
        // whether this was a fresh load.
        val request = Logger2.createForActivity(call, this, VodListResultHandler(navigationDark, this, 0))
        request.onError = VodListResultHandler(navigationDark, this, 1)
        ErrorUtils.showProgressDialog(request, this, getString(R.string.common_loading))
    }

    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { finish() })
        loadingView.stateView.onRetry = View.OnClickListener { setImmersive(true) }
        binding.toolbar.title = title
        titleText = title
        currentSort = sort

        // parseInt throws on a non-numeric extra. "0" keeps category mode, while "12" or "-5"
        // switch to tag mode because of the absolute value.
        isTagMode = Math.abs(Integer.parseInt(tagId)) > 0
        categoryKey = if (isTagMode) tagId else categoryId
        // The top layout stays hidden from the start.
        binding.topLayout.visibility = View.GONE

        binding.tabList.setItemAnimator(null)
        // The 10 dp gap is converted to pixels and truncated, so density 1.5 gives 15 px.
        binding.tabList.addItemDecoration(
            GridSpacingDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt())
        )
        binding.tabList.layoutManager = FlexboxLayoutManager(this)
        binding.tabList.adapter = tabAdapter

        binding.sortList.setItemAnimator(null)
        binding.sortList.addItemDecoration(
            GridSpacingDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt())
        )
        binding.sortList.layoutManager = FlexboxLayoutManager(this)
        binding.sortList.adapter = sortAdapter

        binding.list.setItemAnimator(null)
        binding.list.addItemDecoration(
            GridSpacingDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt())
        )
        // The column count comes from clampedScreenWidthInColumns(3). The 15 dp spacing becomes 41
        // px at density 2.75 after truncation.
        binding.list.layoutManager = GridLayoutManager(this, clampedScreenWidthInColumns(3))
        listAdapter.loadMoreHelper.loadState = LoadMoreStateProvider(0, 15)
        listAdapter.setHasFooter(false)
        // Each load-more request continues from the cursor the adapter holds.
        listAdapter.setOnLoadMoreListener { setImmersive(false) }
        binding.list.adapter = listAdapter

        // Tapping the tip bar or the top button both jump to the first item, each debounced with
        // 1000L.
        setDebounceClick(binding.tipLayout, 1000L) { binding.list.scrollToPosition(0) }
        setDebounceClick(binding.btnTop, 1000L) { binding.list.scrollToPosition(0) }

        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The button shows only while the list can still scroll up, so it is hidden at the
                // top.
                binding.btnTop.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val itemProviders: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodListCategoryActivity::binding, VodListCategoryActivity::useCdn, VodListCategoryActivity::title, VodListCategoryActivity::categoryId, VodListCategoryActivity::tagId, VodListCategoryActivity::sort, VodListCategoryActivity::loadingView)
    }
}
