/*
 * Shows a paged list of GameProfit income records and lets the user clear them. setImmersive(true)
 * loads the first page into a state layout, and the list's load-more calls setImmersive(false) for
 * the pages after it. The adapter's footerText serves as the paging cursor: a refresh sets it to
 * "", and each successful reply sets it to that reply's next before it is sent with the next
 * request. The clear button asks for confirmation, then onCode posts clearLog and passes the
 * reply, or the failure, to IncomeLogActionHandler.
 */
package com.solrenix.film.sb.ui

import com.support.viewBinding
import com.ext.dpToPx
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import com.brilaria.dialog.ConfirmDialog
import com.brilaria.dialog.SecurityCodeDialog
import com.utils.navigate
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.UserApi
import com.ui.binding.ListPageKfBinding
import androidx.databinding.DataBindingUtil as BindingLookup
import androidx.databinding.ViewDataBinding as DataBinderHolder
import com.click.throttleClick
import com.prinolix.select.GridSpacingDecoration
import com.app.adapter.LayoutItemType
import com.utils.createSynchronizedLazy
import com.utils.isNetworkConnected
import com.loading.bindLoading
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider as LoadStateViewFactory
import com.network.ApiClient
import com.interceptor.CdnRetryInterceptor
import com.c.ui.state.StateLayout
import com.request.request
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GameProfit
import com.solrenix.film.sb.lib.base.BaseActivity

class IncomeLogActivity : BaseActivity(R.layout.activity_income_log) {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val contentBinding by viewBinding<ListPageKfBinding>()
    /**
     * Built on first use: a prompt to set a security code, whose confirm opens sb/security_phone
     * with an empty Bundle.
     */
    @JvmField val emptyHolder = createSynchronizedLazy { ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后操作") { navigate(Uri.parse("sb/security_phone"), Bundle()) } }

    /**
     * Built on first use: a security-code dialog that passes what the user enters to onCode.
     */
    @JvmField val retryHelper = createSynchronizedLazy {
        SecurityCodeDialog(this, ::onCode)
    }

    /**
     * The page's state layout, built on first use. It switches between the loading, content and
     * error views.
     */
    private val loginDialog by createSynchronizedLazy {
        ListPageKfBinding::class.java.setupTransitions(this)
    }

    /**
     * Each GameProfit row is bound to item_income_logs through binding variable 4. A row view with
     * no data binding is left unbound.
     */
    private val adapter = LoadMoreAdapter(
        LayoutItemType(GameProfit::class.java, R.layout.item_income_logs) { holder, item ->
            val b: DataBinderHolder = BindingLookup.getBinding(holder.itemView)?:return@LayoutItemType Unit
            // 4 is the binding variable id of the item
            b.setVariable(4, item)
        }
    )
    @SuppressLint("CheckResult")
    override fun setImmersive(isAutoRefresh: Boolean) {
        // A refresh with no network shows the state layout and sends no request. A load-more is
        // still sent while offline.
        if (isAutoRefresh && !this.isNetworkConnected()) {
            loginDialog.show()
            return
        }
        if (isAutoRefresh) {
            // An empty cursor makes getProfits return the first page.
            adapter.footerText = ""
        }
        // As PlayLogLoadHandler does for sb/play_log: a first page shows the content (the error page
        // on a refusal); rows replace on a refresh, append on load-more, and more is offered while
        // next is non-empty.
        request(
            ApiClient.create(UserApi::class.java).getProfits(adapter.footerText),
            this
        ) {
            if (isAutoRefresh) {
                CdnRetryInterceptor.logicFailures = 0
                if (it.isSuccess) loginDialog.showContent() else loginDialog.showError()
            }
            if (it.isSuccess) {
                // The footer stays off until the first successful page, because check() turns it
                // off at setup.
                adapter.setHasFooter(true)
                adapter.footerText = it.data.next
                adapter.setItems(it.data.items, it.data.next.isNotEmpty(), isAutoRefresh)
            } else if (!isAutoRefresh) {
                // A refused load-more marks only the footer as failed and keeps the rows already
                // listed.
                adapter.showError()
            }
        }.apply {
            // A failed first page with nothing listed shows the error page, a later one the footer's.
            onError = {
                if (isAutoRefresh && adapter.items.isEmpty()) {
                    ++CdnRetryInterceptor.logicFailures
                    loginDialog.showError()
                } else {
                    adapter.showError()
                }
            }
        }.bindLoading(this, getString(R.string.common_loading))

    }

    /**
     * Sets up the state layout's actions, the toolbar, the clear button and the list, in that
     * order.
     */
    override fun check() {
        setupSystemBars()
        loginDialog.stateController().run {
            // Tapping the content view starts a fresh first-page load.
            content = View.OnClickListener { setImmersive(true) }
            loadingAction = { _: StateLayout -> showLoading() }
            errorAction = { _: StateLayout -> showError() }

        }
        contentBinding.run {
            toolbar.setNavigationOnClickListener {
                finish()
            }
           // Taps that come within 3000 ms of the last accepted tap are ignored.
           clearButton.throttleClick(3000L){
                confirmDialog {
                    title = "温馨提示"
                    message="你确定要清空收益吗?"
                    // The confirm action calls onCode, which takes two strings.
                    onConfirm = this@IncomeLogActivity::onCode
                }
            }
            list.run {
                // Rows are replaced or appended without any change animation.
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@IncomeLogActivity)
                // 10 dp is converted to pixels for the current screen density, so a density of 2
                // gives 20 px. The same value is used for both spacing arguments.
                val spacing = 10.dpToPx(this@IncomeLogActivity.resources).toInt()
                addItemDecoration(GridSpacingDecoration(spacing, spacing))
                // The footer's view factory is set before the adapter is attached to the list.
                this@IncomeLogActivity.adapter.footerType.viewFactory=LoadStateViewFactory()
                adapter = this@IncomeLogActivity.adapter
                this@IncomeLogActivity.adapter.hasFooter = false
                // Each load-more request continues from the cursor held in footerText.
                this@IncomeLogActivity.adapter.setOnLoadMoreListener {
                    setImmersive(false)
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun onCode(p0: String, p1: String) {
        // Sends clearLog with type "4" and the first string only. The second string is not sent.
        request(ApiClient.create(UserApi::class.java).clearLog("4", p0), this) {
            // The same handler class handles both outcomes, with mode 0 for a reply and mode 1 for
            // a failure.
            com.ixleza.IncomeLogActionHandler(this, 0).invoke(it)
        }.apply {
            onError = { com.ixleza.IncomeLogActionHandler(this@IncomeLogActivity, 1).invoke(it) }
        }.bindLoading(this, getString(R.string.common_loading))
    }


}
