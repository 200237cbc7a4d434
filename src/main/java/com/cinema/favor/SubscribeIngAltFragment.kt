/*
 * Shows a refreshable list of subscribed items that is fed from the activity-scoped
 * ReservationViewModel. check() sets up the state layout, a loading view and a marketing box
 * placement, then the list's spacing, adapter and pull-to-refresh. After that it observes two view
 * model sources through ReservationListHandler instances. Each row is a SubscribeItem that is
 * inflated from item_subscribe_vod and filled through data binding. The binding and the marketing
 * box are lazy and need the fragment's view, and the shown code first reads them inside check().
 */
package com.cinema.favor

import androidx.fragment.app.activityViewModels
import com.gardelia.ui2.ClickHandler as LoaderActions
import com.adapter.SingleItemAdapter
import com.b.rv.itemtype.ItemHolder
import com.fenvelin.LineCheckFragment
import com.velvinia.binding.VodMarketingListBinding as FragmentSubscribeIngBinding
import com.c.marketing.ui.MarketingBoxView
import com.bind.BindingUtils as BindingLookup
import com.prinolix.select.GridSpacingDecoration
import com.app.adapter.LayoutItemType
import com.support.StateManagerInit as FragmentInitializers
import com.userconfig.LoadingView
import com.observer.ObserverAdapter
import com.bind.BindingUtils as BindingReflection
import com.ixleza.ActionDispatcher as RefreshHandlers
import com.solrenix.film.video.R
import com.solrenix.film.video.data.SubscribeItem
import com.alvanex.Logger2 as Dimens

class SubscribeIngAltFragment : LineCheckFragment(R.layout.fragment_subscribe_ing) {

    /**
     * The binding is built by reflection from requireView() on first access, so reading it before
     * the view exists throws. After that, the first binding is cached.
     */
    val binding: FragmentSubscribeIngBinding by lazy {
        BindingReflection.bind(FragmentSubscribeIngBinding::class.java, requireView()) as FragmentSubscribeIngBinding
    }

    /**
     * The value is only known as Lazy<*>, so each use below casts it to LoadingView.
     */
    @JvmField
    val marketingBox: Lazy<*> = lazy(FragmentInitializers(this, 8))

    val viewModel: ReservationViewModel by activityViewModels()

    @JvmField
    val adapter = run {
        val onClick: ((ItemHolder, Any?) -> Unit)? = null
        val itemId = 4
        // The adapter holds a single row type. Any item whose class is not SubscribeItem has no
        // layout here.
        SingleItemAdapter(
            LayoutItemType(SubscribeItem::class.java, R.layout.item_subscribe_vod) { holder: ItemHolder, item: Any? ->
                if (onClick != null) {
                    holder.itemView.setOnClickListener { onClick(holder, item) }
                }
                // hand the row item to the layout's data-binding variable
                BindingLookup.getBinding(holder.itemView)?.setVariable(itemId, item)
            }
        )
    }

    override fun check() {

        // Stops layout-change animations inside the state layout from also animating its parent
        // containers.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)

        (marketingBox.value as LoadingView).callbacks().onAction = LoaderActions(this, 28)
        (marketingBox.value as LoadingView).start()

        // The safe calls skip the placement when the view is gone or has no da_ing child.
        view?.findViewById<MarketingBoxView>(R.id.da_ing)?.setPlacement("vodShelf")

        binding.list.itemAnimator = null
        // 10dp spacing between rows
        val res = resources
        // toInt() drops any fractional pixels from the converted size.
        binding.list.addItemDecoration(GridSpacingDecoration(Dimens.dp(res, "resources", 10, res).toInt()))
        binding.list.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(RefreshHandlers(this, 29))

        // Both observers wrap the same handler class and differ only in the index passed with this
        // fragment. Tying them to viewLifecycleOwner removes them when this view is destroyed.
        viewModel.reservationState.observe(viewLifecycleOwner, ObserverAdapter(ReservationListHandler(this, 0), 20))

        viewModel.waitingStateFlow.observe(viewLifecycleOwner, ObserverAdapter(ReservationListHandler(this, 1), 20))

    }

}
