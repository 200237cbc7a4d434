/*
 * Shows a grid of videos for one channel that can be narrowed by up to five rows of tag chips:
 * sort, category, area, language and year. check() reads the launch extras into the selected*
 * fields and looks up the channel's tag groups in AppConfig.initData. It hides rows that have no
 * group, marks each row's starting tab and wires up the lists, the offline tip and the retry
 * hooks. A click on a tab updates one selected* id and its *Name, rebuilds that row with fresh
 * isSelected flags, refreshes the summary and reloads from the first page. loadData builds every
 * channelVods request from the selected* fields, so those fields must be set before any load.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapterutil.ViewBindings as AdapterData
import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.c.data.TagItem
import com.c.data.TagTab
import com.c.ui.arch.XuArchActivity
import com.click.ClickUtil
import com.lanlarix.AppConfig
import com.prinolix.select.GridSpacingDecoration as SpacingDecoration
import com.util.dpToPx
import com.renletro.BundleFieldReader as ExtraDelegate
import com.ib2.ServiceLocator
import com.layouts.ActivityVodChannelBinding
import com.loading.LoadingLauncher
import com.app.adapter.LayoutItemType as BindingItemType
import com.app.adapter.ViewBindingAdapter
import com.network.NetworkUtil
import com.offline.OfflineTipHelper
import com.alsaren.LoadMoreStateProvider as PageConfig
import com.peldero.LoadMoreAdapter as PagingAdapter
import com.adapter.SingleItemAdapter as SingleTypeAdapter
import com.norvodor.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.quanerio.VodApi
import com.tabs.TabRepository
import com.viewbinding.ViewBindings
import java.net.URLDecoder

class VodChannelActivity : XuArchActivity(R.layout.activity_vod_channel) {

    /**
     * These are the tag groups for this channel, set in check() by query key. A null group means
     * its row is hidden. The click handlers rebuild each row from its group's data, not from the
     * adapter.
     */
    var languageTag: TagItem? = null
    var sortTag: TagItem? = null
    var yearTag: TagItem? = null
    var areaTag: TagItem? = null
    var categoryTag: TagItem? = null

    /**
     * Created on first access rather than at construction. Every view access in check(), loadData
     * and the click handlers goes through it.
     */
    val binding: ActivityVodChannelBinding by lazy {
        ViewBindings.bind(this, "contentView()", ActivityVodChannelBinding::class.java)
    }

    /**
     * check() uses this id twice. It parses it with toInt() to choose the title, and it compares
     * it as a string against channelListQuery to find the tag groups.
     */
    private val channelId: String by ExtraDelegate("0", 2)

    // Each tag item selects itself on click and is bound to data binding variable 4.
    val sortAdapter: SingleTypeAdapter = SingleTypeAdapter(
        BindingItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: TagTab ->
            holder.itemView.setOnClickListener {
                // A click only changes state and reloads. The highlight comes from rebuilding the
                // item list, not from changing the clicked view.
                selectedSort = item.id
                // A tab with an empty id contributes no name, so the summary leaves this row out.
                sortName = if (selectedSort.isEmpty()) "" else item.name
                // Items are copied with isSelected recomputed, so every tab whose id equals the
                // new selection is highlighted and all the others are cleared.
                AdapterData.setData(sortAdapter, sortTag?.data.orEmpty().map { it.copy(isSelected = it.id == selectedSort) })
                updateSummary()
                // A filter change clears the paging value and starts again from the first page.
                loadData(true)
            }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * The click flow is the same as the sort row, but it drives selectedCategory and categoryName.
     */
    val categoryAdapter: SingleTypeAdapter = SingleTypeAdapter(
        BindingItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: TagTab ->
            holder.itemView.setOnClickListener {
                selectedCategory = item.id
                categoryName = if (selectedCategory.isEmpty()) "" else item.name
                AdapterData.setData(categoryAdapter, categoryTag?.data.orEmpty().map { it.copy(isSelected = it.id == selectedCategory) })
                updateSummary()
                loadData(true)
            }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * The click flow is the same as the sort row, but it drives selectedArea and areaName.
     */
    val areaAdapter: SingleTypeAdapter = SingleTypeAdapter(
        BindingItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: TagTab ->
            holder.itemView.setOnClickListener {
                selectedArea = item.id
                areaName = if (selectedArea.isEmpty()) "" else item.name
                AdapterData.setData(areaAdapter, areaTag?.data.orEmpty().map { it.copy(isSelected = it.id == selectedArea) })
                updateSummary()
                loadData(true)
            }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * The click flow is the same as the sort row, but it drives selectedLanguage and languageName.
     */
    val languageAdapter: SingleTypeAdapter = SingleTypeAdapter(
        BindingItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: TagTab ->
            holder.itemView.setOnClickListener {
                selectedLanguage = item.id
                languageName = if (selectedLanguage.isEmpty()) "" else item.name
                AdapterData.setData(languageAdapter, languageTag?.data.orEmpty().map { it.copy(isSelected = it.id == selectedLanguage) })
                updateSummary()
                loadData(true)
            }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * The click flow is the same as the sort row, but it drives selectedYear and yearName.
     */
    val yearAdapter: SingleTypeAdapter = SingleTypeAdapter(
        BindingItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, item: TagTab ->
            holder.itemView.setOnClickListener {
                selectedYear = item.id
                yearName = if (selectedYear.isEmpty()) "" else item.name
                AdapterData.setData(yearAdapter, yearTag?.data.orEmpty().map { it.copy(isSelected = it.id == selectedYear) })
                updateSummary()
                loadData(true)
            }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * These are the initial filter values from the extras. check() copies them into the selected*
     * fields and URL-decodes every one except sort.
     */
    private val sort: String by ExtraDelegate("0", 2)
    private val category: String by ExtraDelegate("", 2)
    private val language: String by ExtraDelegate("", 2)
    private val area: String by ExtraDelegate("", 2)
    private val year: String by ExtraDelegate("", 2)

    /**
     * This is the paged result grid. loadData passes each response to appendPage along with the
     * refresh flag.
     */
    private val vodAdapter = PagingAdapter(
        BindingItemType(VodCommon::class.java, R.layout.item_vod_sub_cate) { holder: ItemHolder, item: VodCommon ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * Lazy, so it is built for this activity only when check() or loadData first uses it.
     */
    private val offlineHelper: OfflineTipHelper by lazy { OfflineTipHelper(this) }

    /**
     * These hold the filter ids sent to channelVods and the names that updateSummary joins. Sort
     * starts at "0" and the others start empty, matching the unset markers that check() tests for.
     */
    var selectedChannelId = "0"
    var selectedSort = "0"
    var sortName = ""
    var selectedCategory = ""
    var categoryName = ""
    var selectedArea = ""
    var areaName = ""
    var selectedLanguage = ""
    var languageName = ""
    var selectedYear = ""
    var yearName = ""

    /**
     * Only a refresh is blocked when offline. It shows the offline tip and the error state, then
     * returns, while load-more calls still go ahead.
     */
    override fun loadData(refresh: Boolean) {
        if (refresh && !NetworkUtil.isAvailable(this)) {
            offlineHelper.showTip()
            binding.stateLayout.showError()
            return
        }
        val adapter = vodAdapter
        if (refresh) {
            // footerText is passed as the last channelVods argument. A refresh clears it first,
            // and a load-more reuses whatever value the adapter holds.
            adapter.footerText = ""
        }
        val request = Logger2.createForActivity(
            ServiceLocator.getService(VodApi::class.java)
                .channelVods(selectedChannelId, selectedSort, selectedCategory, selectedArea, selectedLanguage, selectedYear, adapter.footerText),
            this
        ) { vodAdapter.appendPage(it, refresh) }
        // A failed load-more keeps the current list, and only a failed refresh switches to the
        // error state.
        request.onError = { if (refresh) binding.stateLayout.showError() }
        // Added as a finally hook, so finishLoading follows success and failure alike.
        request.onFinally.add { vodAdapter.finishLoading() }
        val loadingText = getString(R.string.common_loading)
        LoadingLauncher.launch(request, this, loadingText)
    }

    /**
     * The order matters here. The selected* fields are filled from the extras before the rows are
     * built, because a row falls back to its group's default only when its extra was unset.
     */
    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The id must parse as an Int. For example, "0" keeps the built-in title, while "7" uses
        // the text of the first tab whose channelId is 7, if there is one.
        val channelNumber = channelId.toInt()
        var title = "\u5f71\u89c6\u7b5b\u9009"
        if (channelNumber > 0) {
            TabRepository.tabs().firstOrNull { it.channelId == channelNumber }?.text?.let { title = it }
        }
        binding.toolbar.title = title
        selectedChannelId = channelId
        selectedSort = sort
        // Category, area, language and year arrive URL-encoded; sort is used as given.
        selectedCategory = URLDecoder.decode(category)
        selectedArea = URLDecoder.decode(area)
        selectedLanguage = URLDecoder.decode(language)
        selectedYear = URLDecoder.decode(year)
        // The offline tip's retry and the state layout's retry both start a fresh load.
        offlineHelper.tipView().retryListener = View.OnClickListener { loadData(true) }
        offlineHelper.attach()
        ViewBindingAdapter.setRoute(binding.searchButton, "vod/search")
        binding.headerView.bindPage("vodChannel")
        // All five filter rows are set up the same way: no item animator, 12dp spacing and their
        // own adapter.
        binding.sortList.itemAnimator = null
        binding.sortList.addItemDecoration(SpacingDecoration(resources.dpToPx(12).toInt()))
        binding.sortList.adapter = sortAdapter
        binding.categoryList.itemAnimator = null
        binding.categoryList.addItemDecoration(SpacingDecoration(resources.dpToPx(12).toInt()))
        binding.categoryList.adapter = categoryAdapter
        binding.areaList.itemAnimator = null
        binding.areaList.addItemDecoration(SpacingDecoration(resources.dpToPx(12).toInt()))
        binding.areaList.adapter = areaAdapter
        binding.languageList.itemAnimator = null
        binding.languageList.addItemDecoration(SpacingDecoration(resources.dpToPx(12).toInt()))
        binding.languageList.adapter = languageAdapter
        binding.yearList.itemAnimator = null
        binding.yearList.addItemDecoration(SpacingDecoration(resources.dpToPx(12).toInt()))
        binding.yearList.adapter = yearAdapter
        // The channel is matched by its raw string id, while the title lookup compares the parsed
        // number.
        val channel = AppConfig.initData.channelListQuery.firstOrNull { it.channelId == channelId }
        // Returns the first item whose query equals the key. It returns null when the channel is
        // missing or has no item with that key.
        fun findTag(query: String): TagItem? {
            return channel?.items?.firstOrNull { it.query == query }
        }
        sortTag = findTag("sort")
        categoryTag = findTag("category")
        areaTag = findTag("area")
        languageTag = findTag("language")
        yearTag = findTag("year")
        binding.sortList.visibility = if (sortTag != null) View.VISIBLE else View.GONE
        binding.categoryList.visibility = if (categoryTag != null) View.VISIBLE else View.GONE
        binding.areaList.visibility = if (areaTag != null) View.VISIBLE else View.GONE
        binding.languageList.visibility = if (languageTag != null) View.VISIBLE else View.GONE
        binding.yearList.visibility = if (yearTag != null) View.VISIBLE else View.GONE
        // Sort treats "0" as unset. An extra of "0" falls back to the group's selected id, and any
        // other value wins. If no tab matches, nothing is highlighted and sortName stays empty.
        val sortItem = sortTag
        if (sortItem != null) {
            val selected = if (selectedSort != "0") selectedSort else sortItem.selected
            selectedSort = selected
            val tabs = sortItem.data.map {
                if (it.id == selected) {
                    sortName = if (selected.isEmpty()) "" else it.name
                }
                it.copy(isSelected = it.id == selected)
            }
            AdapterData.setData(sortAdapter, tabs)
        }
        // A selected tag beyond the first five is scrolled into view after layout.
        val categoryItem = categoryTag
        if (categoryItem != null) {
            // Unlike sort, these rows treat an empty id as unset, so an empty extra falls back to
            // the group's selected id.
            val selected = selectedCategory.ifEmpty { categoryItem.selected }
            selectedCategory = selected
            val tabs = categoryItem.data.map {
                if (it.id == selected) {
                    categoryName = if (selected.isEmpty()) "" else it.name
                }
                it.copy(isSelected = it.id == selected)
            }
            AdapterData.setData(categoryAdapter, tabs)
            val index = tabs.indexOfFirst { it.isSelected }
            // Example: with 8 tabs and index 6 selected, the row scrolls after 1500 ms. With 5
            // tabs or fewer, an index of 4 or below, or no match (index -1), it does not scroll.
            if (tabs.size > 5 && index > 4) {
                binding.categoryList.postDelayed({ binding.categoryList.scrollToPosition(index) }, 1500)
            }
        }
        // The steps are the same as for category, applied to the area row.
        val areaItem = areaTag
        if (areaItem != null) {
            val selected = selectedArea.ifEmpty { areaItem.selected }
            selectedArea = selected
            val tabs = areaItem.data.map {
                if (it.id == selected) {
                    areaName = if (selected.isEmpty()) "" else it.name
                }
                it.copy(isSelected = it.id == selected)
            }
            AdapterData.setData(areaAdapter, tabs)
            val index = tabs.indexOfFirst { it.isSelected }
            if (tabs.size > 5 && index > 4) {
                binding.areaList.postDelayed({ binding.areaList.scrollToPosition(index) }, 1500)
            }
        }
        // The steps are the same as for category, applied to the language row.
        val languageItem = languageTag
        if (languageItem != null) {
            val selected = selectedLanguage.ifEmpty { languageItem.selected }
            selectedLanguage = selected
            val tabs = languageItem.data.map {
                if (it.id == selected) {
                    languageName = if (selected.isEmpty()) "" else it.name
                }
                it.copy(isSelected = it.id == selected)
            }
            AdapterData.setData(languageAdapter, tabs)
            val index = tabs.indexOfFirst { it.isSelected }
            if (tabs.size > 5 && index > 4) {
                binding.languageList.postDelayed({ binding.languageList.scrollToPosition(index) }, 1500)
            }
        }
        // The steps are the same as for category, applied to the year row.
        val yearItem = yearTag
        if (yearItem != null) {
            val selected = selectedYear.ifEmpty { yearItem.selected }
            selectedYear = selected
            val tabs = yearItem.data.map {
                if (it.id == selected) {
                    yearName = if (selected.isEmpty()) "" else it.name
                }
                it.copy(isSelected = it.id == selected)
            }
            AdapterData.setData(yearAdapter, tabs)
            val index = tabs.indexOfFirst { it.isSelected }
            if (tabs.size > 5 && index > 4) {
                binding.yearList.postDelayed({ binding.yearList.scrollToPosition(index) }, 1500)
            }
        }
        // Sets the summary once from the names filled in above. Later clicks refresh it
        // themselves.
        updateSummary()
        // The back-to-top button is visible whenever the list can still scroll upward, and this is
        // rechecked on every scroll event.
        binding.vodList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.backToTop.visibility =
                    if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
        // The throttle ignores repeat taps within 1000 ms.
        ClickUtil.throttle(binding.backToTop, 1000L) {
            binding.vodList.scrollToPosition(0)
        }
        // A three-column grid with 15dp spacing.
        binding.vodList.layoutManager = GridLayoutManager(this, 3)
        binding.vodList.addItemDecoration(
            SpacingDecoration(
                resources.dpToPx(15).toInt()
            )
        )
        binding.vodList.itemAnimator = null
        vodAdapter.loadMore.config = PageConfig(0, 15)
        binding.vodList.adapter = vodAdapter
        // With auto-load off, further pages come only through the load-more listener, which calls
        // loadData(false) and so keeps the current footerText.
        vodAdapter.setAutoLoad(false)
        vodAdapter.setOnLoadMoreListener { loadData(false) }
        binding.stateLayout.onRetry = { loadData(true) }
    }

    /**
     * Joins the non-empty names in row order with the separator. For example, "Hot", "", "US", "",
     * "" gives two parts, and all-empty names give an empty string.
     */
    fun updateSummary() {
        binding.filterSummary.text = listOf(sortName, categoryName, areaName, languageName, yearName)
            .filter { it.isNotEmpty() }
            .joinToString(" \u00b7 ")
    }

    /**
     * The array holds binding, channelId, the five filter extras and offlineHelper, which are the
     * eight delegated properties.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodChannelActivity::binding, VodChannelActivity::channelId, VodChannelActivity::sort, VodChannelActivity::category, VodChannelActivity::language, VodChannelActivity::area, VodChannelActivity::year, VodChannelActivity::offlineHelper)
    }
}
