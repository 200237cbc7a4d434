package com.solrenix.film.video.ui.discover

import com.adapter.ItemTypeAdapter
import com.adapter.SingleItemAdapter
import com.valdatia.ViewBindings
import com.quanerio.VodApi
import com.async.Async
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.c.ui.arch.XuArchActivity
import com.velvinia.callbacks.ArchActivityCallback
import com.velvinia.callbacks.FocusChangeHandler
import com.velvinia.callbacks.InvokeClickListener
import com.velvinia.callbacks.MultiTextWatcher
import com.velvinia.callbacks.ObjectFactory
import com.velvinia.callbacks.SearchCallback
import com.velvinia.callbacks.SearchEditorActionListener
import com.velvinia.callbacks.SearchHistoryHolder
import com.velvinia.callbacks.SearchResultHandler
import com.velvinia.callbacks.UiTask
import com.velvinia.callbacks.VodRouteContinuation
import com.velvinia.callbacks.VodScrollListener
import com.velvinia.callbacks.VodSearchAction
import com.velvinia.callbacks.VodSearchItemSelector
import com.net.ping.AppUtils
import com.net.ping.StringListener
import com.layouts.ActivityVodSearchBinding
import com.prinolix.select.GridSpacingDecoration
import com.lanlarix.DeviceIds
import com.renletro.BundleFieldReader
import com.google.android.flexbox.FlexboxLayoutManager
import com.analytics.Analytics as EventReporter
import com.app.adapter.ItemType
import com.b.rv.itemtype.ItemHolder
import com.app.adapter.LayoutItemType
import com.lantavel.KeyboardUtils
import com.app.ui.click.RetryClickListener
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.ib2.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.solrenix.film.video.data.VodSearchHistory
import com.lannolin.FlowUtils
import com.util.dpToPx
import com.viewbinding.ViewBindingFactory
import com.click.setDebounceClick
import com.norvodor.Logger2
import com.network.ErrorUtils

class VodSearchActivity : XuArchActivity(R.layout.activity_vod_search_page), StringListener {

    val keywordDelegate = BundleFieldReader<String>("", 2)
    val k: String by keywordDelegate
    var searchState: Int = 0
    var loading = false
    val binding: ActivityVodSearchBinding by lazy {
        ViewBindingFactory.create(this, "contentView()", ActivityVodSearchBinding::class.java)
    }
    var page: String = "0"
    val categoryAdapter = lazy(ObjectFactory(0))
    val hotKeyAdapter: SingleItemAdapter = SingleItemAdapter(
        LayoutItemType(VodHotKey::class.java, R.layout.item_vod_search_hot_key) { holder: ItemHolder, data: Any? ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, data)
        }
    )
    @JvmField
    val historyAdapter: SingleItemAdapter = run {
        val itemSelector = VodSearchItemSelector(this, 0)
        SingleItemAdapter(
            LayoutItemType(String::class.java, R.layout.item_vod_search_history) { holder: ItemHolder, data: Any? ->
                holder.itemView.setOnClickListener(InvokeClickListener(itemSelector, holder, data, 19))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, data)
            }
        )
    }
    val suggestAdapter: SingleItemAdapter = run {
        val itemSelector = VodSearchItemSelector(this, 1)
        SingleItemAdapter(
            LayoutItemType(VodSearchSuggest::class.java, R.layout.item_vod_search_suggest) { holder: ItemHolder, data: Any? ->
                holder.itemView.setOnClickListener(InvokeClickListener(itemSelector, holder, data, 20))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, data)
            }
        )
    }
    val tabAdapter: SingleItemAdapter = run {
        val itemSelector = VodSearchItemSelector(this, 2)
        SingleItemAdapter(
            LayoutItemType(VodSearchTab::class.java, R.layout.item_vod_search_tab) { holder: ItemHolder, data: Any? ->
                holder.itemView.setOnClickListener(InvokeClickListener(itemSelector, holder, data, 21))
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, data)
            }
        )
    }
    val vodAdapter: LoadMoreAdapter = run {
        val itemSelector = VodSearchItemSelector(this, 3)
        LoadMoreAdapter(
            *arrayOf<ItemType>(
                LayoutItemType(VodCommon::class.java, R.layout.item_vod_search) { holder: ItemHolder, data: Any? ->
                    holder.itemView.setOnClickListener(InvokeClickListener(itemSelector, holder, data, 22))
                    DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, data)
                }
            )
        )
    }
    val searchRunnable: UiTask = UiTask(this, 0)

    fun setKeywordAndSearch(keyword: String) {
        // An empty keyword leaves the field, focus and history untouched.
        if (keyword.isEmpty()) {
            return
        }
        val editable = binding.txtSearch.text
        // The text is replaced in place rather than reassigned, which still passes the change to
        // the attached text watcher.
        editable?.replace(0, editable.length, keyword)
        // Focus moves from the field to the toolbar so that it no longer holds input focus once
        // the search starts.
        binding.txtSearch.clearFocus()
        binding.toolbar.requestFocus()
        saveSearchHistory(keyword)
        // Both flags are true, so the page goes back to "0" and the search is reported as new.
        searchVods(true, true)
    }

    // Loads suggestions at once, then delays further requests by 500 ms while typing.
    fun scheduleSearch() {
        // Once a request is pending, each further keystroke cancels the queued task and re-posts
        // it, so only the last edit within 500 ms reaches it; state 2 marks that typing went on
        // after the first request.
        if (searchState > 0) {
            binding.txtSearch.removeCallbacks(searchRunnable)
            binding.txtSearch.postDelayed(searchRunnable, 500L)
            searchState = 2
            return
        }
        // The first change fetches suggestions immediately and still queues the task, so a later
        // keystroke in the window only reschedules it instead of loading again.
        searchState = 1
        binding.txtSearch.postDelayed(searchRunnable, 500L)
        loadSuggestions()
    }

    fun loadHotKeys() {
        val request = Logger2.createForActivity(
            ServiceLocator.getService(VodApi::class.java).hotWords(),
            this,
            SearchCallback(this, 5)
        )
        request.onError = SearchCallback(this, 6)
        ErrorUtils.showProgressDialog(request, this, getString(R.string.common_loading))
    }

    override fun onValue(keyword: String) {
        setKeywordAndSearch(keyword)
    }

    /**
     * The refresh flag is ignored; hot words and the initial search data are always both
     * requested.
     */
    override fun loadData(refresh: Boolean) {
        loadHotKeys()
        Logger2.createForActivity(
            ServiceLocator.getService(VodApi::class.java).hotVods(),
            this,
            SearchCallback(this, 11)
        ).onError = SearchCallback(this, 12)
    }

    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener(RetryClickListener(this, 1))
        setDebounceClick(
            binding.btnCancel,
            1000L,
            SearchCallback(this, 13)
        )
        binding.txtSearch.setOnFocusChangeListener(FocusChangeHandler(this, 0))
        binding.txtSearch.addTextChangedListener(MultiTextWatcher(this, 0))
        binding.txtSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.listHot.itemAnimator = null
        binding.listHot.layoutManager = FlexboxLayoutManager(this)
        val listHotDecoration = GridSpacingDecoration(
            resources.dpToPx(10).toInt()
        )
        binding.listHot.addItemDecoration(listHotDecoration)
        binding.listHot.setAdapter(historyAdapter)
        setDebounceClick(
            binding.btnClearHistory,
            1000L,
            SearchCallback(this, 0)
        )
        binding.listResult.itemAnimator = null
        binding.listResult.layoutManager = FlexboxLayoutManager(this)
        val listResultDecoration = GridSpacingDecoration(
            resources.dpToPx(10).toInt()
        )
        binding.listResult.addItemDecoration(listResultDecoration)
        binding.listResult.setAdapter(hotKeyAdapter)
        setDebounceClick(
            binding.btnChangeHot,
            1000L,
            SearchCallback(this, 1)
        )
        val vodWords = SearchHistoryHolder.INSTANCE.vodSearchHistory.vodWords
        ViewBindings.setData(historyAdapter, vodWords)
        binding.adBox.load("vodSearch")
        binding.listHistory.itemAnimator = null
        val listHistoryDecoration = GridSpacingDecoration(
            resources.dpToPx(15).toInt()
        )
        binding.listHistory.addItemDecoration(listHistoryDecoration)
        binding.listHistory.setAdapter(categoryAdapter.value as ItemTypeAdapter)
        binding.listFilter.itemAnimator = null
        binding.listFilter.setAdapter(suggestAdapter)
        val listFilterDecoration = GridSpacingDecoration(
            resources.dpToPx(10).toInt()
        )
        binding.listFilter.addItemDecoration(listFilterDecoration)
        binding.listTag.itemAnimator = null
        binding.listTag.setAdapter(tabAdapter)
        binding.listSuggest.itemAnimator = null
        val listSuggestDecoration = GridSpacingDecoration(
            resources.dpToPx(15).toInt()
        )
        binding.listSuggest.addItemDecoration(listSuggestDecoration)
        binding.listSuggest.addOnScrollListener(VodScrollListener(this, 5))
        setDebounceClick(
            binding.btnTop,
            1000L,
            SearchCallback(this, 2)
        )
        // The footer is switched off at setup and only the result handler can bring it back after
        // results arrive.
        vodAdapter.footerType.viewFactory = LoadMoreStateProvider(0, 15)
        vodAdapter.setHasFooter(false)
        vodAdapter.setOnLoadMoreListener(VodSearchAction(this, 0))
        binding.listSuggest.setAdapter(vodAdapter)
        setDebounceClick(
            binding.headerBinding.btnRetry,
            1000L,
            SearchCallback(this, 3)
        )
        setDebounceClick(
            binding.btnFeedback,
            1000L,
            SearchCallback(this, 4)
        )
        // These binding flags must be set before a launch keyword is applied below, since that
        // search sets loading to true again.
        binding.setSortOrder(1)
        binding.setSelectAll(false)
        val vodWords2 = SearchHistoryHolder.INSTANCE.vodSearchHistory.vodWords
        // The history section shows only when stored words exist; saving a keyword later always
        // sets it to true.
        binding.setLoading(!vodWords2.isEmpty())
        binding.setEditMode(false)
        // A keyword passed in the launch bundle starts a search once the views and adapters are
        // ready.
        if (k.length > 0) {
            setKeywordAndSearch(k)
        }
    }

    fun openVodBySearch(vodId: String, title: String) {
        val input = binding.txtSearch
        // The keyboard is hidden before the route coroutine starts so it does not stay open over
        // the next screen.
        KeyboardUtils.hide(input)
        Async.launch(
            FlowUtils.lifecycleScope(this),
            null,
            VodRouteContinuation(title, this, vodId, null),
            3
        )
    }

    fun loadSuggestions() {
        val request = Logger2.createForActivity(
            ServiceLocator.getService(VodApi::class.java).suggest(getKeyword()),
            this,
            SearchCallback(this, 8)
        )
        request.onError = SearchCallback(this, 9)
    }

    fun searchVods(newSearch: Boolean, resetPage: Boolean) {
        // A new search is dropped while any request is in flight; paging calls with newSearch
        // false are not blocked here.
        if (newSearch && loading) {
            return
        }
        if (newSearch) {
            if (resetPage) {
                page = "0"
            }
            // The footer text is sent as the third query argument, so clearing it makes a new
            // search start without the continuation of the previous result set.
            vodAdapter.footerText = ""
            // Scrolling is skipped on an empty adapter, where position 0 does not exist.
            if (vodAdapter.items.isEmpty().not()) {
                binding.listSuggest.scrollToPosition(0)
            }
            val keyword = getKeyword()
            val keywordParams = mapOf(Pair("k", keyword))
            val buildUserInfoParams = AppUtils.buildUserInfoParams()
            // Keyword entries are copied first and user info entries are added after, so a user
            // info key named "k" would replace the keyword.
            val eventParams = LinkedHashMap<String, Any?>(keywordParams)
            eventParams.putAll(buildUserInfoParams)
            EventReporter.report(DeviceIds.current(), "3", eventParams)
        }
        // Set before the request starts; the onFinally action is registered for the same request,
        // so it runs on success and on error alike.
        loading = true
        val request = Logger2.createForActivity(
            ServiceLocator.getService(VodApi::class.java).searchQuery(
                page,
                getKeyword(),
                vodAdapter.footerText
            ),
            this,
            SearchResultHandler(newSearch, this, resetPage)
        )
        request.onError = ArchActivityCallback(newSearch, this, 0)
        request.onFinally.add(VodSearchAction(this, 1))
        ErrorUtils.showProgressDialog(request, this, getString(R.string.common_loading))
    }

    fun getKeyword(): String {
        // Spaces at the ends are trimmed, so "  abc " is sent as "abc" for suggestions and
        // searches.
        return binding.txtSearch.text.toString().trim()
    }

    fun saveSearchHistory(keyword: String) {
        // The new keyword goes first and every older copy is removed, so history ["b","a"] becomes
        // ["a","b"] after searching "a", with no duplicate.
        val filtered = listOf(keyword)
        val existing = SearchHistoryHolder.INSTANCE.vodSearchHistory.vodWords
        val appended = existing.minus(keyword)
        val merged = filtered.plus(appended)
        // The holder gets a new history object instead of a changed list, and the adapter shows
        // the same merged list.
        SearchHistoryHolder.INSTANCE.vodSearchHistory = VodSearchHistory(merged)
        ViewBindings.setData(historyAdapter, merged)
        binding.setLoading(true)
    }
}
