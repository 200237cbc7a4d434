/*
 * Shows the signed-in user's favourite videos in a grid above a recommendation shelf, and supports
 * selecting and deleting favourites in an edit mode driven by the activity-scoped SelectViewModel.
 * Favourites load through VodApi into FavorViewModel.favorList, which feeds both a browse adapter
 * and a selectable adapter. editModeLiveData decides which of the two the grid shows. A
 * SelectionManager tracks selected ids and reports counts to SelectViewModel, and that view
 * model's selection state enables the delete button and clears select-all. Reloads come from first
 * show, pull to refresh, the page retry listener, a favourite-added event and user changes.
 */
package com.cinema.favor

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.adapter.BlockAdapter as MultiTypeAdapter
import com.adapter.SingleItemAdapter
import com.quanerio.VodApi
import com.lanlarix.UserSession
import com.b.rv.itemtype.ItemHolder
import com.base.BaseDataBinding
import com.bind.BindingUtils
import com.c.marketing.ui.MarketingBoxView
import com.databinding.FragmentFavorVodBinding
import com.velvinia.binding.ShelfVodSelectBinding as ItemShelfVodSelectBinding
import com.obvara.EventCenter as EventBus
import com.app.adapter.LayoutItemType
import com.log.logError
import com.recycler.submitItems
import com.request.launchIn
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.selection.SelectionManager
import com.ib2.ServiceLocator
import com.prinolix.select.GridSpacingDecoration
import com.prinolix.select.SelectViewModel
import com.prinolix.select.ShelfEditMode
import com.lanvotro.PageStateController
import com.view.onThrottledClick
import com.bind.BindingUtils as ViewBindingUtils

class FavorVodFragment : BaseDataBinding(R.layout.fragment_favor_vod) {

    /**
     * Set to true on every load attempt and not reset anywhere in this class.
     */
    @JvmField
    var loadRequested = false

    val binding by lazy { ViewBindingUtils.bind(FragmentFavorVodBinding::class.java, requireView()) }

    val stateManager by lazy { PageStateController(this) }

    val favorViewModel: SelectViewModel by activityViewModels()
    val vodViewModel: FavorViewModel by activityViewModels()

    val shelfAdapter by lazy { MultiTypeAdapter() }

    /**
     * Filled by the blockManager observer; bindRecommend returns early until this is set.
     */
    lateinit var recommendData: VodPageBlocks
    @JvmField
    val vodAdapter = SingleItemAdapter(
        LayoutItemType(
            VodCommon::class.java,
            R.layout.item_shelf_vod,
            itemBinder<VodCommon>(null, 4)
        )
    )

    @JvmField
    val selectAdapter = SingleItemAdapter(
        LayoutItemType(
            VodCommon::class.java,
            R.layout.item_shelf_vod_select,
            ::onItemBind
        )
    )

    val selectionManager by lazy { SelectionManager(selectAdapter) }

    @JvmField
    val itemList = ArrayList<Any>()

    // Binds the item to the given binding variable, with an optional click action
    private fun <T> itemBinder(onClick: ((ItemHolder, T) -> Unit)?, itemId: Int): (ItemHolder, T) -> Unit =
        { holder, item ->
            if (onClick != null) {
                // The listener captures this holder and item, and it is replaced each time the
                // holder is rebound.
                holder.itemView.setOnClickListener { onClick(holder, item) }
            }
            BindingUtils.getBinding(holder.itemView)?.setVariable(itemId, item)
        }

    private fun onItemBind(holder: ItemHolder, item: VodCommon) {
        val itemView = holder.itemView
        // The row's activated state follows whether its stringId is in selectedIds at bind time,
        // and a click toggles that id.
        itemView.isActivated = selectionManager.selectedIds.contains(item.stringId)

        holder.itemView.setOnClickListener {
            selectionManager.toggle(item.stringId)
        }
        (BindingUtils.getBinding(holder.itemView) as ItemShelfVodSelectBinding?)?.setVod(item)
    }

    fun bindRecommend() {
        if (!::recommendData.isInitialized) {
            return
        }
        binding.lytOp.visibility = View.VISIBLE
        shelfAdapter.submitItems(recommendData.blocks)
    }


    override fun onFirstShow(
        b: Boolean
    ) {
        loadFavorData()
        if (::recommendData.isInitialized) {
            bindRecommend()
        }

    }

    fun loadFavorData() {
        loadRequested = true
        "vod load Favor | true"
            .logError()
        // Without a bound login the list is emptied and the refresh and page state finish at once,
        // with no request sent.
        if (!UserSession.isBindLogin()) {
            // not_login
            vodViewModel.setFavorList(emptyList())
            binding.refresh.finishRefresh()
            stateManager.showContent()
            return
        }
        // The request is tied to this fragment. Success stores the list, both success and error
        // show content, and finishRefresh runs on completion in either case.
        val call = ServiceLocator.getService(VodApi::class.java).library().launchIn(this) {
            vodViewModel.setFavorList(it)
            stateManager.showContent()
        }
        call.onError = {
            stateManager.showContent()
        }
        call.completeListeners.add {
            binding.refresh.finishRefresh()
        }
    }

    override fun onCreated() {
        val layoutTransition = binding.layoutRoot.layoutTransition
        // Keeps layout-change animations of layoutRoot from also animating its parent views.
        layoutTransition.setAnimateParentHierarchy(false)
        stateManager.config().listener = {
            loadFavorData()
        }

        stateManager.showLoading()

        vodViewModel.loadBlocks("10005")

        vodViewModel.blockManager.observe(viewLifecycleOwner) {
            recommendData = it
            bindRecommend()
        }

        view?.findViewById<MarketingBoxView>(R.id.da_vod)?.load("vodShelf")
        binding.rvVod.itemAnimator = null
        // 10 dp is converted to pixels for the grid spacing, for example 20 px at density 2.
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        binding.rvVod.addItemDecoration(
            GridSpacingDecoration(dp)
        )
        binding.rvVod.adapter = selectAdapter
        // Reading the lazy property creates the SelectionManager at this point.
        selectionManager
        // The browse adapter stays in place until editModeLiveData reports true.
        binding.rvVod.adapter = vodAdapter
        binding.lytOp.itemAnimator = null
        binding.lytOp.adapter = shelfAdapter
        binding.refresh.setOnRefreshListener {
            loadFavorData()
        }
        EventBus.observe(viewLifecycleOwner, "eventVodAddFavor") {
            loadFavorData()
        }
        UserSession.userChanged.observe(viewLifecycleOwner) {
            loadFavorData()
        }

        // distinctUntilChanged skips an equal list. Each new list goes to both adapters, so
        // switching modes shows the same data.
        vodViewModel.favorList.distinctUntilChanged().observe(viewLifecycleOwner) {
            vodAdapter.submitItems(it)
            selectAdapter.submitItems(it)
        }
        favorViewModel.editModeLiveData.observe(viewLifecycleOwner) {
            binding.rvVod.adapter = if (it) selectAdapter else vodAdapter
        }

        favorViewModel.selectionLiveData.observe(viewLifecycleOwner) {
            binding.btnDelete.isEnabled = it != ShelfEditMode.None
        }

        selectionManager.setOnSelectionChanged {
            favorViewModel.setSelectedCount(it)
        }
        binding.cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
            selectionManager.selectAll(isChecked)
        }

        binding.btnDelete.onThrottledClick(1000L) {
            //删除
            vodViewModel.deleteFavors(selectionManager.selectedIds)
        }

        // This second observer on editModeLiveData empties the selection on leaving edit mode, so
        // old selections do not carry into the next session.
        favorViewModel.editModeLiveData.observe(viewLifecycleOwner) {
            if (!it) {
                selectionManager.selectedIds.clear()
            }
        }

        favorViewModel.selectionLiveData.observe(viewLifecycleOwner) {
            // If the box was checked, unchecking it fires its change listener, which calls
            // selectAll(false).
            if (it == ShelfEditMode.None) binding.cbSelectAll.isChecked = false
        }
    }
}
