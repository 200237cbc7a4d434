/*
 * Lists the videos of one block in a grid, with a flex row of category tabs above it. The init
 * block builds both adapters. check() sets up the toolbar, retry, spacing, layout managers and
 * load-more on both lists. setImmersive fetches a page from VodApi.blockList using the bundle
 * arguments, currentCategoryId and blockAdapter.footerText, and shows a progress dialog while it
 * waits. Load results and errors both go to VodListBlockLoadCallback with the refresh flag.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.app.adapter.LayoutItemType
import com.quanerio.VodApi
import com.b.rv.itemtype.ItemHolder
import com.velvinia.binding.ListTopBinding
import com.melsatia.ViewBinderFactory
import com.c.ui.arch.XuArchActivity
import com.selrevel.RecyclerBindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prinolix.select.GridSpacingDecoration
import com.common.DeviceUtils
import com.renletro.BundleFieldReader
import com.google.android.flexbox.FlexboxLayoutManager
import com.velvinia.callbacks.InvokeClickListener
import com.velvinia.callbacks.ItemSelectListener
import com.velvinia.callbacks.ListBlockCallback
import com.velvinia.callbacks.VodListBlockCallback
import com.velvinia.callbacks.VodListBlockClickListener
import com.velvinia.callbacks.VodListBlockLoadCallback
import com.velvinia.callbacks.VodScrollListener
import com.peldero.LoadMoreAdapter
import com.alvanex.Logger2
import com.alsaren.LoadMoreStateProvider
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.c.data.TagTab
import com.adapter.SingleItemAdapter
import com.ib2.ServiceLocator
import com.userconfig.LoadingView
import com.network.ErrorUtils

class VodListBlockActivity : XuArchActivity(R.layout.activity_vod_list_block) {

    val binding: ListTopBinding by lazy {
        com.viewbinding.ViewBindingFactory.create(this, "contentView()", ListTopBinding::class.java)
    }
    val blockId: String by BundleFieldReader("10001", 2)
    val categoryId: String by BundleFieldReader("0", 2)
    val vodId: String by BundleFieldReader("0", 2)
    val category: String by BundleFieldReader("", 2)
    val title: String by BundleFieldReader("List", 2)

    val tabAdapter: SingleItemAdapter
    var blockAdapter: LoadMoreAdapter

    init {
        // 4 为数据绑定中条目变量的 id
        val onTabClick: ((ItemHolder, Any?) -> Any?)? = ItemSelectListener(this, 0)
        tabAdapter = SingleItemAdapter(LayoutItemType(TagTab::class.java, R.layout.item_vod_tab,
            { holder: ItemHolder, item: Any? ->
                if (onTabClick != null) {
                    holder.itemView.setOnClickListener(InvokeClickListener(onTabClick, holder, item, 8))
                }
                // getBinding returns null when the row was not inflated through data binding, and
                // then nothing is set.
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }))
        // With this null, the bind lambda below never sets a click listener on block rows.
        val onBlockClick: ((ItemHolder, Any?) -> Unit)? = null
        blockAdapter = LoadMoreAdapter(LayoutItemType(VodCommon::class.java, R.layout.item_vod_block,
            { holder: ItemHolder, item: Any? ->
                if (onBlockClick != null) {
                    holder.itemView.setOnClickListener(InvokeClickListener(onBlockClick, holder, item, 9))
                }
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }))
    }

    /**
     * Starts empty and takes categoryId in check(); requests read this field, so it can move away
     * from the bundle value.
     */
    var currentCategoryId: String = ""
    val viewModel: LoadingView by lazy { ListBlockCallback(this, 2).invoke() as LoadingView }

    override fun setImmersive(z: Boolean) {
        // A refresh (z true) clears footerText, so blockList gets an empty value; otherwise the
        // previous footerText is passed unchanged.
        if (z) {
            blockAdapter.footerText = ""
        }
        val api = ServiceLocator.getService(VodApi::class.java)
        val handle = com.norvodor.Logger2.createForActivity(
            api.blockList(blockId, currentCategoryId, category, vodId, blockAdapter.footerText),
            this,
            VodListBlockLoadCallback(z, this, 0)
        )
        // Success uses index 0 and error index 1, and both receive the same z.
        handle.onError = VodListBlockLoadCallback(z, this, 1)
        val loadingText = getString(R.string.common_loading)
        ErrorUtils.showProgressDialog(handle, this, loadingText)
    }

    override fun check() {
        applyStatusBarColor()
        // 顶部控制箭头
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setTitle(title)
        viewModel.stateCallbacks().onRetry = VodListBlockClickListener(this, 1)
        // The request reads currentCategoryId, so before this line it would send an empty string.
        currentCategoryId = categoryId
        val pageTitle = title

        binding.lytTop.visibility = View.GONE
        //标签列表分割线以及样式
        binding.tabList.setItemAnimator(null)
        binding.tabList.addItemDecoration(
            GridSpacingDecoration(Logger2.dpToPx(resources, "resources", 10, resources).toInt())
        )
        binding.tabList.setLayoutManager(FlexboxLayoutManager(this))
        binding.tabList.setAdapter(tabAdapter)
        //Grid分割线以及样式
        binding.list.setItemAnimator(null)
        binding.list.addItemDecoration(
            GridSpacingDecoration(Logger2.dpToPx(resources, "resources", 15, resources).toInt())
        )
        binding.list.setLayoutManager(
            GridLayoutManager(
                this,
                DeviceUtils.clampScreenValue(this, 3)
            )
        )
        val loadMoreState = LoadMoreStateProvider(0, 15)
        blockAdapter.loadMoreHelper.state = loadMoreState
        // The adapter starts with no footer, and further pages are requested through
        // ListBlockCallback.
        blockAdapter.setHasFooter(false)
        blockAdapter.setOnLoadMoreListener(ListBlockCallback(this, 1))

        binding.list.setAdapter(blockAdapter)
        // The back-to-top button uses a 1000 ms debounce and stays hidden until something makes
        // lytTop visible.
        com.click.setDebounceClick(binding.btnTop, 1000L, VodListBlockCallback(this, 0))
        binding.list.addOnScrollListener(VodScrollListener(this@VodListBlockActivity, 1))
    }
}
