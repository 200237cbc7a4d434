/*
 * Screen that confirms a trade of amt to accountId: setImmersive loads the account detail, and
 * after a confirm tap and a code entered in the security code dialog, onCode submits the order.
 * check first validates both intent extras. It then points the page state's retry, empty and error
 * clicks at setImmersive and shows the loading view. Every response goes to TradeConfirmCallback,
 * and each call site passes its own index (0, 2, 3 or 4).
 */
package com.solrenix.film.sb.ui

import com.api.TradeApi
import com.ui.binding.TransactionConfirmBinding as ActivityTradeConfirmBinding
import com.click.safeClick
import com.renletro.BundleFieldReader as IntentExtra
import com.request.subscribe
import com.loading.withLoading
import com.network.ApiClient
import com.pagestate.PageState
import com.brilaria.dialog.SecurityCodeDialog as VerifyCodeDialog
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.pridalio.showToast
import com.support.viewBinding
import kotlin.reflect.KProperty
import kotlin.jvm.internal.FunctionReferenceImpl

class TradeConfirmActivity : BaseActivity(R.layout.activity_trade_confirm) {

    val binding by viewBinding<ActivityTradeConfirmBinding>()
    /**
     * Both extras default to an empty string when absent, which check treats as invalid.
     */
    private val amt: String by IntentExtra("")
    private val accountId: String by IntentExtra("")

    /**
     * Created on the first confirm tap; the dialog calls onCode with the entered code as its first
     * argument.
     */
    val codeDialog by lazy { VerifyCodeDialog(this, ::onCode) }
    val pageState by lazy { PageState(this) }

    override fun setImmersive(immersive: Boolean) {
        // Success goes to callback index 2 and failure to index 3; check reruns this request
        // through onRetry.
        val request = ApiClient.create(TradeApi::class.java).getAccountDetail(accountId)
            .subscribe(this) { com.ixleza.TradeConfirmCallback(this, 2).invoke(it) }
        request.onError = { com.ixleza.TradeConfirmCallback(this, 3).invoke(it) }
    }

    override fun check() {
        setupSystemBars()
        // Missing extras close the screen with a toast, but finish does not return from check, so
        // the setup below still runs.
        if (amt.isEmpty() || accountId.isEmpty()) {
            showToast(this, "提现确认参数异常")
            finish()
        }

        val config = pageState.config()
        // Empty and error clicks both call onRetry, so changing the retry action changes all
        // three.
        config.onRetry = { setImmersive(true) }
        config.onEmptyClick = { config.onRetry?.invoke() }
        config.onErrorClick = { config.onRetry?.invoke() }
        pageState.showLoading()

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.confirmButton.safeClick(1000L) {
            codeDialog.show()
        }
    }

    private fun onCode(confirmCode: String, redeemId: String) {
        val request = ApiClient.create(TradeApi::class.java)
            .createOrder(accountId, amt.toDouble(), confirmCode)
            .subscribe(this) { com.ixleza.TradeConfirmCallback(this, 4).invoke(it) }
        // On failure the dialog is dismissed before index 0 handles the error, so the user must
        // tap confirm again to retry.
        request.onError = { codeDialog.dismiss(); com.ixleza.TradeConfirmCallback(this, 0).invoke(it) }
        request.withLoading(this, getString(R.string.common_loading))
    }

    /** The amount extra's reader (the delegate of amt), for the Java handlers. */
    @JvmField
    val amount = IntentExtra<String>("")

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(TradeConfirmActivity::amt, TradeConfirmActivity::accountId)
    }

    /** TradeConfirmActivity::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class ConfirmCodeCallback(receiver: TradeConfirmActivity) : FunctionReferenceImpl(
        2, receiver, TradeConfirmActivity::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * Casts boundReceiver back to the activity, so it must only be built with a
         * TradeConfirmActivity.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as TradeConfirmActivity).onCode(p1, p2)
    }
}
