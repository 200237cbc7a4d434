/*
 * Shows the customer-service entries from getKeFuUrls in a simple list. With no network,
 * setImmersive only shows the state layout. Otherwise it sends the request and passes the reply to
 * KeFuHandler with mode 0, or a failure with mode 1. check() gives the state layout its click
 * listener and actions before attaching it, then sets up the toolbar and the list.
 */
package com.solrenix.film.sb.ui

import com.support.viewBinding
import com.ext.dpToPx
import android.view.View
import com.c.ui.state.StateLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.GameApi
import com.ui.binding.ListPageBinding
import androidx.databinding.DataBindingUtil as BindingLookup
import androidx.databinding.ViewDataBinding as DataBinderHolder
import com.prinolix.select.GridSpacingDecoration
import com.app.adapter.LayoutItemType
import com.utils.createSynchronizedLazy
import com.utils.isNetworkConnected
import com.network.ApiClient
import com.request.request
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemKeFu
import com.solrenix.film.sb.lib.base.BaseActivity
import com.adapter.SingleItemAdapter

/**
 * 客服
 */
class KeFuActivity : BaseActivity(R.layout.activity_kefu) {

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val defaultCode = DEFAULT_CODE
        const val DEFAULT_CODE = 0
    }

    private val contentBinding by viewBinding<ListPageBinding>()

    /**
     * The page's state layout, built from the content binding on first use and public to other
     * code.
     */
    val loadingDialog by createSynchronizedLazy {
        contentBinding.setupTransitions(this)
    }

    /**
     * Each ItemKeFu row is bound to item_kefu through binding variable 4. A row view with no data
     * binding is left unbound.
     */
    @JvmField val adapter = SingleItemAdapter(LayoutItemType(ItemKeFu::class.java, R.layout.item_kefu) { holder, item ->
        val b: DataBinderHolder = BindingLookup.getBinding(holder.itemView) ?: return@LayoutItemType Unit
        // 4 is the binding variable id of the item
        b.setVariable(4, item)
    })

    override fun setImmersive(isAutoRefresh: Boolean) {
        // The network is checked on every call, whatever the value of isAutoRefresh.
        if (!this.isNetworkConnected()) {
            loadingDialog.show()
        } else {
            // This request has no loading indicator bound to it, so the state layout's own views
            // are all that show progress.
            request(ApiClient.create(GameApi::class.java).getKeFuUrls(), this) {
                com.ixleza.KeFuHandler(this, 0).invoke(it)
            }.onError = {
                com.ixleza.KeFuHandler(this, 1).invoke(it)
            }
        }
    }

    override fun check() {
        setupSystemBars()
        loadingDialog.stateController().run {
            // The content click listener is KeFuClickListener, built with this activity and mode
            // 0.
            content = com.ixleza.KeFuClickListener(this@KeFuActivity, 0)
            loadingAction = { _: StateLayout -> showLoading() }
            errorAction = { _: StateLayout -> showError() }
        }
        // The state layout is attached only after its listener and actions have been set.
        loadingDialog.attach()

        contentBinding.run {
            toolbar.setNavigationOnClickListener { finish() }
            list.run {
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@KeFuActivity)
                // Rows use 5 dp spacing, half the spacing used by the income log.
                val spacing = 5.dpToPx(this@KeFuActivity.resources).toInt()
                addItemDecoration(GridSpacingDecoration(spacing, spacing))
                adapter = this@KeFuActivity.adapter
            }
        }
    }

}
