/*
 * Shows the user's favorite cinemas in a grid that has a normal mode and an edit mode for
 * selecting and deleting items. loadFavors either clears the list for a logged-out user or fetches
 * the library through CinemaApi, and it passes the result to the activity-scoped FavorViewModel.
 * The refreshState observer then copies each new list into favorItems and both adapters. Edit
 * mode, held in SelectViewModel, swaps which adapter the list uses and shows the check-all box and
 * the delete button. SelectionManager keeps the checked ids for the selectable adapter and redraws
 * it whenever they change.
 */
package com.cinema.favor

import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import com.adapter.SingleItemAdapter
import com.quanerio.CinemaApi
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.c.marketing.ui.MarketingBoxView
import com.click.throttleClick
import com.velvinia.binding.FavoriteManageBinding as FragmentFavorCinemaBinding
import com.velvinia.binding.CinemaSelectBinding as ItemShelfCinemaSelectBinding
import com.obvara.EventCenter.observe as observeEvent
import com.app.adapter.LayoutItemType
import com.log.logError
import com.ib2.ServiceLocator
import com.request.Logger2
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaCommon
import com.prinolix.select.GridSpacingDecoration
import com.prinolix.select.SelectViewModel
import com.prinolix.select.ShelfEditMode
import com.selection.SelectionManager
import com.lanlarix.UserSession
import com.cinema.favor.CinemaFavorHandler
import com.support.bindViewWith as bindView
import com.lanvotro.PageStateController

class FavorCinemaFragment : LineCheckFragment(R.layout.fragment_favor_cinema) {

    private var loaded = false

    /**
     * Both this and adController resolve requireView() on first access, so neither may be touched
     * before the view exists.
     */
    val binding by lazy {
        bindView(FragmentFavorCinemaBinding::class.java, requireView())
    }
    private val adController by lazy {
        PageStateController(binding.stateLayout)
    }

    val cinemaViewModel: SelectViewModel by activityViewModels()
    private val favorViewModel: FavorViewModel by activityViewModels()

    private val cinemaAdapter = SingleItemAdapter(
        LayoutItemType(CinemaCommon::class.java, R.layout.item_shelf_cinema) { holder: ItemHolder, cinema: CinemaCommon ->
            // binding variable id 4 receives the cinema item
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, cinema)
        }
    )
    /**
     * Used only in edit mode, and onItemBind marks the selected rows on it.
     */
    @JvmField
    val selectableAdapter = SingleItemAdapter(
        LayoutItemType(CinemaCommon::class.java, R.layout.item_shelf_cinema_select, ::onItemBind)
    )

    val selectionManager by lazy {
        SelectionManager(selectableAdapter)
    }

    /**
     * Holds a copy of the last list emitted by refreshState.
     */
    private val favorItems = ArrayList<CinemaCommon>()

    /**
     * Loads on every call, whatever the value of firstShow.
     */
    override fun onFirstShow(firstShow: Boolean) {
        loadFavors()
    }

    override fun check() {
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        adController.stateView().onRetry = {
            loadFavors()
        }
        // The loading state stays until the request calls showContent or showEmpty.
        adController.showLoading()
        view?.findViewById<MarketingBoxView>(R.id.da_cinema)?.showItem("vodShelf")
        // With no item animator, the notifyDataSetChanged calls made on selection changes redraw
        // rows without change animations.
        binding.itemList.itemAnimator = null
        binding.itemList.addItemDecoration(
            GridSpacingDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
            )
        )
        binding.itemList.adapter = selectableAdapter
        // create the selection manager while the selectable adapter is attached
        selectionManager
        // After the selection manager is created, the normal adapter becomes the default while
        // edit mode is off.
        binding.itemList.adapter = cinemaAdapter

        binding.refreshLayout.setOnRefreshListener {
            loadFavors()
        }

        observeEvent(this, "eventCinemaAddFavor") {
            loadFavors()
        }
        UserSession.tokenFlow.observe(viewLifecycleOwner) {
            loadFavors()
        }
        // distinctUntilChanged skips an equal list. Both adapters get the same list, so switching
        // modes always shows current data.
        favorViewModel.refreshState.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                favorItems.clear()
                favorItems.addAll(it)
                cinemaAdapter.submitList(it)
                selectableAdapter.submitList(it)
            }

        cinemaViewModel.editModeLiveData.observe(viewLifecycleOwner) {
            // A second observer on the same LiveData, further down, toggles the edit controls.
            binding.itemList.adapter = if (it) selectableAdapter else cinemaAdapter
        }
        cinemaViewModel.allSelectedLiveData.observe(viewLifecycleOwner) {
            // Setting isChecked fires the checked listener below when the state changes, which
            // calls checkAll with the same value.
            binding.allCheckBox.isChecked = it
        }
        selectionManager.addOnChangeListener {
            selectableAdapter.notifyDataSetChanged()
        }
        binding.allCheckBox.setOnCheckedChangeListener { _, isChecked ->
            selectionManager.checkAll(isChecked)
        }
        // Clicks are throttled to 1000 ms. The ids are sent for deletion before deleteCheckedItems
        // runs, so they are read while still selected.
        binding.deleteButton.throttleClick(1000L) {
            favorViewModel.deleteCinemaFavors(selectionManager.selectedIds)
            selectionManager.deleteCheckedItems()
        }
        cinemaViewModel.editModeLiveData.observe(viewLifecycleOwner) {
            binding.allCheckBox.isVisible = it
            binding.deleteButton.isVisible = it
        }
        cinemaViewModel.selectionLiveData.observe(viewLifecycleOwner) {
            binding.deleteButton.isEnabled = it != ShelfEditMode.None
        }
    }

    private fun onItemBind(holder: ItemHolder, cinema: CinemaCommon) {
        // A row is activated when its stringId is selected. A click toggles it and updates the row
        // at once, and the change listener also redraws the whole adapter.
        holder.itemView.isActivated = selectionManager.selectedIds.contains(cinema.stringId)
        holder.itemView.setOnClickListener {
            selectionManager.toggle(cinema.stringId)
            holder.itemView.isActivated = selectionManager.selectedIds.contains(cinema.stringId)
        }
        DataBindingUtil.getBinding<ItemShelfCinemaSelectBinding>(holder.itemView)?.setItem(cinema)
    }

    private fun loadFavors() {
        loaded = true
        "cinema load Favor | true".logError()
        // A logged-out user gets an empty list and the empty state, and no request is made.
        if (UserSession.userLogged.not()) {
            favorViewModel.setData(emptyList())
            binding.refreshLayout.finishRefresh()
            adController.showEmpty()
            return
        }
        val request = Logger2.request(ServiceLocator.get(CinemaApi::class.java).library(), this) {
            favorViewModel.setData(it)
            adController.showContent()
        }
        request.onError = {
            adController.showEmpty()
        }
        // Ends the pull-to-refresh after the request finishes.
        request.onFinally.add {
            binding.refreshLayout.finishRefresh()
        }
    }

}
