/*
 * Shows a paged grid of videos for either a category or a tag, without tab rows. check reads the
 * mode from categoryId and sets up the grid, retry, load-more and scroll-to-top. setImmersive
 * performs each load: true clears the cursor for a fresh first page, and false continues from
 * listAdapter.cursor. Results go to listAdapter.submitPage with the same flag, and a failed
 * request calls loadMoreFailed.
 */
package com.solrenix.film.video.ui.discover

import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerio.VodApi
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick
import com.databinding.ActivityVodListGeneralBinding
import com.prinolix.select.GridSpacingDecoration
import com.device.clampedScreenWidthInColumns
import com.renletro.BundleFieldReader as IntentExtra
import com.app.adapter.ItemType
import com.b.rv.itemtype.ItemHolder
import com.app.adapter.LayoutItemType
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider
import com.ib2.ServiceLocator
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.userconfig.LoadingView
import com.support.viewBinding
import com.norvodor.Logger2
import com.network.ErrorUtils

class VodListGeneralActivity : XuArchActivity(R.layout.activity_vod_list_general) {
    val binding by viewBinding<ActivityVodListGeneralBinding>()

    val useCdn: String by IntentExtra("0", 2)

    val title: String by IntentExtra("List", 2)

    val page: String by IntentExtra("0", 2)

    val categoryId: String by IntentExtra("0", 2)

    val tagId: String by IntentExtra("0", 2)

    var listAdapter = LoadMoreAdapter(*arrayOf<ItemType>(LayoutItemType(VodCommon::class.java, R.layout.item_vod_general) { holder: ItemHolder, item: Any? ->
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
    }))

    /**
     * Set in check; true queries categoryList by categoryId, and false queries tagList by tagId.
     */
    var isCategoryMode = true

    val loadingView by lazy { LoadingView(this) }

    override fun setImmersive(navigationDark: Boolean) {
        if (navigationDark) {
            listAdapter.cursor = ""
        }
        // The sort is always "0" here, where the category screen passes currentSort.
        val call = when (isCategoryMode) {
            true -> ServiceLocator.getService(VodApi::class.java).categoryList(categoryId, "0", listAdapter.cursor)
            else -> ServiceLocator.getService(VodApi::class.java).tagList(tagId, "0", listAdapter.cursor)
        }
        // navigationDark tells submitPage whether the page starts the list or follows the previous
        // one.
        val request = Logger2.createForActivity(call, this) { result -> listAdapter.submitPage(navigationDark, result) }
        request.onError = { listAdapter.loadMoreFailed() }
        ErrorUtils.showProgressDialog(request, this, getString(R.string.common_loading))
    }

    override fun check() {
        applyStatusBarColor()
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { finish() })
        binding.toolbar.title = title
        // The default "0" gives tag mode even when tagId is also "0". A non-numeric categoryId
        // throws NumberFormatException.
        isCategoryMode = Math.abs(Integer.parseInt(categoryId)) > 0
        loadingView.stateView.onRetry = View.OnClickListener { setImmersive(true) }
        binding.list.setItemAnimator(null)
        binding.list.addItemDecoration(
            GridSpacingDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt())
        )
        binding.list.layoutManager = GridLayoutManager(this, clampedScreenWidthInColumns(3))
        // The 15 dp spacing above becomes 30 px at density 2.0.
        listAdapter.loadMoreHelper.loadState = LoadMoreStateProvider(0, 15)
        listAdapter.setHasFooter(false)
        listAdapter.setOnLoadMoreListener { setImmersive(false) }
        binding.list.adapter = listAdapter
        // The scroll listener and the click lambda both capture this local reference to the
        // binding.
        val views = binding
        views.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Visible only when the list is scrolled away from its top.
                views.btnTop.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
        setDebounceClick(views.btnTop, 1000L) { views.list.scrollToPosition(0) }
    }

    /**
     * Both names hold one array, so handlers reading either one see the same seven properties in
     * the same order.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(VodListGeneralActivity::binding, VodListGeneralActivity::useCdn, VodListGeneralActivity::title, VodListGeneralActivity::page, VodListGeneralActivity::categoryId, VodListGeneralActivity::tagId, VodListGeneralActivity::loadingView)

        /** The same array, under the name other handlers read. */
        @JvmField
        val itemProviders: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
