/*
 * Shows the pull-to-refresh list of subscribed items, with rows bound from SubscribeItem through
 * item_subscribe_vod. check() prepares the state layout and then starts the lazily created loading
 * view, after its action callback is set. It then sets the marketing box placement and installs
 * the list's decoration and adapter. Finally it observes two sources on the activity-scoped
 * ReservationViewModel with OnlineShelfCallback handlers. Because the view model belongs to the
 * activity, its reservation data is shared with other fragments in the same activity.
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

class SubscribeIngFragment : LineCheckFragment(R.layout.fragment_subscribe_ing) {

    /**
     * Reflection binds the layout to requireView() the first time this is read. Reading it before
     * onCreateView has returned throws, and the first result is kept afterwards.
     */
    val binding: FragmentSubscribeIngBinding by lazy {
        BindingReflection.bind(FragmentSubscribeIngBinding::class.java, requireView()) as FragmentSubscribeIngBinding
    }

    /**
     * Declared as Lazy<*>, so callers cast its value to LoadingView before use.
     */
    @JvmField
    val marketingBox: Lazy<*> = lazy(FragmentInitializers(this, 7))

    val viewModel: ReservationViewModel by activityViewModels()

    @JvmField
    val adapter = run {
        val onClick: ((ItemHolder, Any?) -> Unit)? = null
        val itemId = 4
        // One layout type maps SubscribeItem rows to item_subscribe_vod.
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

        // Keeps the state layout's change animations from spreading up to its parents.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)

        (marketingBox.value as LoadingView).callbacks().onAction = LoaderActions(this, 27)
        (marketingBox.value as LoadingView).start()

        // Does nothing if the view is null or R.id.da_ing is not found.
        view?.findViewById<MarketingBoxView>(R.id.da_ing)?.setPlacement("vodShelf")

        // With the animator removed, list updates are drawn without change animations.
        binding.list.itemAnimator = null
        // 10dp spacing between rows
        val res = resources
        binding.list.addItemDecoration(GridSpacingDecoration(Dimens.dp(res, "resources", 10, res).toInt()))
        binding.list.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(RefreshHandlers(this, 28))

        // Observers are tied to the view, so each view that check() runs for has one set of them.
        viewModel.reservationState.observe(viewLifecycleOwner, ObserverAdapter(OnlineShelfCallback(this, 0), 19))

        // This uses the same OnlineShelfCallback type as the observer above, with index 1 instead
        // of 0. Both observers stop when the view lifecycle ends.
        viewModel.waitingListFlow.observe(viewLifecycleOwner, ObserverAdapter(OnlineShelfCallback(this, 1), 19))

    }

}
