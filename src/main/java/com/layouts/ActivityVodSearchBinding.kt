/*
 * Holds the search screen's views, each looked up once by id, and switches which sections are
 * visible. bind() finds every view under the given root and wires the clear button to empty the
 * search field. If an id is missing, bind() throws a NullPointerException that names it.
 * setState() picks the start page or one of the result, empty and error sections, and records the
 * choice in resultVisible. The other setters either toggle a single view or only store a value.
 * Some members are second names for the same view: listTab is listTag, recyclerView and resultList
 * are listSuggest, and etSearch is txtSearch.
 */
package com.layouts

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.c.marketing.ui.MarketingBoxView
import com.solrenix.film.video.R

/**
 * Views of activity_vod_search_page, the search screen, and the switches between its sections:
 * the start page (hot words, history, categories, ad), the suggestions while typing, the results
 * (tabs, count, list), the empty result and the error with its retry.
 */
class ActivityVodSearchBinding(
    private val rootView: View,
    @JvmField val toolbar: Toolbar,
    @JvmField val txtSearch: EditText,
    @JvmField val btnClear: View,
    @JvmField val btnCancel: View,
    @JvmField val dummyFocusView: View,
    @JvmField val homeLayout: View,
    @JvmField val historyLayout: View,
    @JvmField val btnClearHistory: View,
    @JvmField val listHot: RecyclerView,
    @JvmField val btnChangeHot: View,
    @JvmField val listResult: RecyclerView,
    @JvmField val listHistory: RecyclerView,
    @JvmField val adBox: MarketingBoxView,
    @JvmField val listFilter: RecyclerView,
    @JvmField val resultLayout: View,
    @JvmField val listTag: RecyclerView,
    @JvmField val totalText: TextView,
    @JvmField val listSuggest: RecyclerView,
    @JvmField val btnTop: View,
    @JvmField val emptyLayout: View,
    @JvmField val emptyText: TextView,
    @JvmField val btnFeedback: View,
    @JvmField val headerBinding: RetryViews,
) : ViewBinding {

    /** The retry part of the error section. */
    class RetryViews(@JvmField val root: View, @JvmField val btnRetry: View)

    /** The result tabs (the result handler's name for them). */
    val listTab: RecyclerView
        get() = listTag

    /** The suggestion list, which the scroll listener watches to show the back-to-top button. */
    val recyclerView: RecyclerView
        get() = listSuggest

    /** The result list (SearchCallback's name): the list the back-to-top button scrolls. */
    @JvmField
    val resultList: RecyclerView = listSuggest

    /** The search field (SearchCallback's name). */
    @JvmField
    val etSearch: EditText = txtSearch

    /** Shows the hot-word list when there are hot words. */
    fun setShowHot(show: Boolean) {
        // Toggles listResult only. GONE (not INVISIBLE) makes the list give up its space while
        // hidden.
        listResult.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** True while a result, empty or error section shows instead of the start page. */
    @JvmField
    var resultVisible = false

    /** True while the suggestions show over the page. */
    @JvmField
    var mShowSuggestion = false

    /** The screen's list settings, kept for the screens that read them back. */
    @JvmField
    var sortOrder = 0

    @JvmField
    var selectAll = false

    @JvmField
    var editMode = false

    override fun getRoot(): View = rootView

    /** 2 results, 3 empty result, 4 error; any other value the start page. */
    fun setState(state: Int) {
        // Values 2, 3 and 4 each hide the start page and show exactly one section. For example,
        // setState(3) hides homeLayout and shows only emptyLayout. Values such as 0 or 5 show
        // homeLayout and hide all three sections.
        resultVisible = state in 2..4
        homeLayout.visibility = if (resultVisible) View.GONE else View.VISIBLE
        resultLayout.visibility = if (state == 2) View.VISIBLE else View.GONE
        emptyLayout.visibility = if (state == 3) View.VISIBLE else View.GONE
        // The error section's root is the lyt_error view held in headerBinding.
        headerBinding.root.visibility = if (state == 4) View.VISIBLE else View.GONE
    }

    /**
     * Same effect as setState for every value.
     */
    fun setPageState(state: Int) = setState(state)

    fun setShowSuggestion(show: Boolean) {
        // Keeps mShowSuggestion in step with listFilter's visibility.
        mShowSuggestion = show
        listFilter.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Shows the history section (when there are stored words). */
    fun setHasHistory(has: Boolean) {
        historyLayout.visibility = if (has) View.VISIBLE else View.GONE
    }

    /**
     * Only forwards to setHasHistory, so it shows or hides the history section and no loading
     * view.
     */
    fun setLoading(hasHistory: Boolean) = setHasHistory(hasHistory)

    fun setClearVisible(visible: Boolean) {
        btnClear.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This setter and the next two only store their value; no view changes.
     */
    fun setSortOrder(order: Int) {
        sortOrder = order
    }

    fun setSelectAll(all: Boolean) {
        selectAll = all
    }

    fun setEditMode(edit: Boolean) {
        editMode = edit
    }

    companion object {
        @JvmStatic
        fun bind(view: View): ActivityVodSearchBinding {
            // A missing id throws with the resource's name, so a layout change fails at bind time
            // rather than later.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are positional and must follow the constructor's order. Swapping two plain
            // Views here would still compile but bind the wrong ones.
            val binding = ActivityVodSearchBinding(
                view,
                find(R.id.toolbar), find(R.id.txt_search), find(R.id.btn_clear), find(R.id.btn_cancel),
                find(R.id.dummy_focus), find(R.id.lyt_home), find(R.id.lyt_history), find(R.id.btn_clear_history),
                find(R.id.list_hot), find(R.id.btn_change_hot), find(R.id.list_result), find(R.id.list_history),
                find(R.id.ad_box), find(R.id.list_filter), find(R.id.lyt_result), find(R.id.list_tag),
                find(R.id.txt_total), find(R.id.list_suggest), find(R.id.btn_top), find(R.id.lyt_empty),
                find(R.id.txt_empty), find(R.id.btn_feedback),
                RetryViews(find(R.id.lyt_error), find(R.id.btn_retry)),
            )
            // The clear button empties the search field.
            binding.btnClear.setOnClickListener { binding.txtSearch.text?.clear() }
            return binding
        }
    }
}
