/*
 * Shows one order's status timeline. setImmersive fetches the detail for orderId and passes the
 * result to TradeDetailCallback. check sets up the toolbar, the ask button, the page state's retry
 * paths and the record list bound to adapter, whose rows get each TradeStatus through a data
 * binding variable. onValue is the XDOnValueCallback entry point. Given an image path, it finds
 * the status in items that holds it, collects that status's voucher image URLs and opens a photo
 * preview at the matching image. Where possible it reuses one preview dialog per activity.
 */
package com.solrenix.film.sb.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleItemAdapter
import com.api.TradeApi
import com.ui.binding.WithdrawPageBinding as ActivityTradeDetailBinding
import com.melsatia.XDOnValueCallback
import com.click.safeClick
import com.renletro.BundleFieldReader as IntentExtra
import com.request.subscribe
import com.network.ApiClient
import com.pagestate.PageState
import com.app.adapter.LayoutItemType
import com.recycler.track
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeStatus
import com.solrenix.film.sb.lib.base.BaseActivity
import com.support.viewBinding
import com.wgw.photo.preview.C56
import java.lang.ref.WeakReference
import java.util.Objects
import kotlin.reflect.KProperty

class TradeDetailActivity : BaseActivity(R.layout.activity_trade_detail),
    XDOnValueCallback {

    val binding by viewBinding<ActivityTradeDetailBinding>()
    /**
     * Defaults to "0" rather than empty, so a missing extra still sends a detail request.
     */
    private val orderId: String by IntentExtra("0")

    @JvmField val adapter = SingleItemAdapter(
        LayoutItemType(TradeStatus::class.java, R.layout.item_trade_status_section) { holder, item ->
            // Hand the item to the row layout's data binding variable
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        })

    /**
     * Nothing here fills this list; onValue searches only it, so it finds no status while the list
     * is empty.
     */
    @JvmField val items = arrayListOf<TradeStatus>()

    @get:JvmName("viewModelLazy")
    private val viewModel by lazy { PageState(this) }

    override fun onValue(value: String?) {
        // Null, empty or whitespace-only values are ignored.
        if (value.isNullOrBlank()) return

        // Takes the first status that has a voucher whose imagePath equals value; later statuses
        // with the same path are never reached.
        val status = items.firstOrNull { status ->
            status.vouchers.isNotEmpty() && status.vouchers.any { voucher ->
                voucher.imagePath == value
            }
        }
        if (status == null) return

        val vouchers = status.vouchers
        // URLs come from imageStatic.imageUrl, not imagePath, and null or empty ones are dropped,
        // so the list can be shorter than vouchers.
        val paths = vouchers.map { voucher ->
            voucher.imageStatic.imageUrl() ?: ""
        }.filterTo(ArrayList()) { it.isNotEmpty() }

        // If value is not among these URLs, indexOf is -1 and the preview starts at 0.
        val indexOf = paths.indexOf(value)
        val builder = com.ZM9.aZT(this)
        val config = builder.V3Y as com.l83.m64
        config.gzN = 1
        config.u2N = -10066330
        config.m64 = com.SkB.aZT(6)
        config.hoM = 200L
        config.Pun = paths
        config.eww = if (indexOf < 0) 0 else indexOf
        val preview = com.l83.C56(builder)
        val view = binding.testImage

        // Keep the start index inside the source list
        val showConfig = preview.gzN
        // Example: with 3 paths and a start of 5 the start becomes 2; with no paths it becomes 0.
        val count = showConfig.Pun?.size ?: 0
        if (count == 0) {
            showConfig.eww = 0
        } else if (showConfig.eww >= count) {
            showConfig.eww = count - 1
        } else if (showConfig.eww < 0) {
            showConfig.eww = 0
        }

        val activity = preview.m64
        // Throws NullPointerException here if the preview holds no activity, before any fragment
        // lookup.
        Objects.requireNonNull(activity)
        val fragment = activity.supportFragmentManager
            .findFragmentByTag("PhotoPreview:59bd2d0f-8474-451d-9bee-3cca00182b31")
        val lifecycle = activity.lifecycle
        var dialog: C56?
        if (fragment is C56) {
            dialog = fragment
        } else {
            // Reuse the dialog cached for this activity, or create and cache a new one
            val key = activity.toString()
            // The cache is keyed by activity.toString() and holds weak references, so a collected
            // dialog is rebuilt; the observer is added only when a new dialog is cached.
            val cache = com.l83.C56.u2N
            dialog = cache[key]?.get()
            if (dialog == null) {
                dialog = C56()
                cache[key] = WeakReference(dialog)
                lifecycle.addObserver(com.l83.eww(activity, key))
            }
        }

        // Show now if the activity is created, otherwise wait for it unless it is destroyed
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            val fragmentManager = activity.supportFragmentManager
            val dialogConfig = dialog.SI3
            dialogConfig.m64(showConfig)
            dialogConfig.u2N_2 = view
            dialog.Wpz(activity, fragmentManager)
            return
        }
        // On a destroyed activity no observer is added, so the preview is dropped without being
        // shown.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(com.l83.DVv(preview, lifecycle, view, dialog))
        }
    }

    /**
     * Returns the lazy PageState, so the first call creates it.
     */
    fun getViewModel(): PageState = viewModel

    override fun setImmersive(immersive: Boolean) {
        // Success goes to callback index 1 and failure to index 2; check reruns this request
        // through onRetry.
        val request = ApiClient.create(TradeApi::class.java).getOrderDetail(orderId)
            .subscribe(this) { t -> com.ixleza.TradeDetailCallback(this, 1).invoke(t) }
        request.onError = { com.ixleza.TradeDetailCallback(this, 2).invoke(it) }
    }

    override fun check() {
        setupSystemBars()

        val config = getViewModel().config()
        // Empty and error clicks both call onRetry, so all three reissue the detail request.
        config.onRetry = { setImmersive(true) }
        config.onEmptyClick = { config.onRetry?.invoke() }
        config.onErrorClick = { config.onRetry?.invoke() }
        getViewModel().showLoading()

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.askButton.safeClick(1000L) {
            // The ask button hands its click to TradeDetailCallback with index 0.
            com.ixleza.TradeDetailCallback(this, 0).invoke(it)
        }
        binding.historyButton.track("sb/kefu")
        binding.recordList.run {
            // With no item animator, rows change without animation when the list is updated.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@TradeDetailActivity)
            adapter = this@TradeDetailActivity.adapter
        }
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(TradeDetailActivity::orderId)
    }
}
