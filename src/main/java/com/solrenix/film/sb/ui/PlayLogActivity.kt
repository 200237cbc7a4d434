/*
 * Lists the user's game log pages with load-more paging and offers a clear action that takes a
 * security code. setImmersive fetches one page: it starts over when showLoader is true and
 * otherwise passes the adapter's footerText on to getGameLogs. Results and failures go to
 * PlayLogLoadHandler. check() attaches the adapter, its footer view factory and the load-more
 * listener. onCode sends the clear request, and PlayLogActivityCodeHandler lets that callback be
 * held as a function reference.
 */
package com.solrenix.film.sb.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.adapter.LayoutItemType
import com.api.UserApi
import com.game.AppState
import com.b.rv.itemtype.ItemHolder
import com.ui.binding.FragmentWalletBinding
import com.ixleza.PlayLogAction
import com.ixleza.PlayLogActionHandler
import com.ixleza.PlayLogClickListener
import com.ixleza.PlayLogLoadHandler
import com.clicks.setThrottledClick
import com.utils.isNetworkConnected
import com.loading.loading
import com.peldero.LoadMoreAdapter
import com.alsaren.LoadMoreStateProvider as LoadViewFactory
import com.request.pagination
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GameLog
import com.solrenix.film.sb.lib.base.BaseActivity
import com.ib2.ServiceLocator as ServiceCreator
import com.velvinia.callbacks.StateLayoutBinder
import com.support.viewBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class PlayLogActivity : BaseActivity(R.layout.activity_play_log) {
    val binding by viewBinding<FragmentWalletBinding>()
    /**
     * Both are created on first access, with the given PlayLogAction run as the lazy initializer.
     */
    @JvmField val stateHelper = lazy(PlayLogAction(this, 3))
    @JvmField val headerHelper = lazy(PlayLogAction(this, 4))
    @JvmField val adapter = LoadMoreAdapter(
        // binds each log item to its layout's data binding variable (id 4)
        LayoutItemType(GameLog::class.java, R.layout.item_game_logs) { holder: ItemHolder, item: Any? ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * Created on first use from PlayLogAction and cast; a result of any other type fails with
     * ClassCastException. setImmersive shows it when offline, and check() gives it its content,
     * loading and error layouts.
     */
    val bettingDialog by lazy { PlayLogAction(this, 0).invoke() as com.userconfig.LayoutBinder }

    override fun setImmersive(showLoader: Boolean) {
        // Connectivity is checked only for a full reload. A load-more call goes straight to the
        // request and relies on its failure handler.
        if (showLoader && !isNetworkConnected()) {
            bettingDialog.show()
            return
        }
        if (showLoader) {
            // footerText is the argument passed to getGameLogs, so a full reload sends an empty
            // value instead of the one kept from the last page.
            adapter.footerText = ""
        }
        val request = ServiceCreator.create(UserApi::class.java).getGameLogs(adapter.footerText)
            .pagination(this, PlayLogLoadHandler(showLoader, this, 0))
        request.onFailed = PlayLogLoadHandler(showLoader, this, 1)
        request.loading(this, getString(R.string.common_loading))
    }

    override fun check() {
        setupSystemBars()
        bettingDialog.stateController.apply {
            content = PlayLogClickListener(this@PlayLogActivity, 0)
            loadingLayout = StateLayoutBinder(this, 26)
            errorLayout = StateLayoutBinder(this, 27)
        }
        binding.apply {
            toolbar.setNavigationOnClickListener(PlayLogClickListener(this@PlayLogActivity, 1))
            btnClear.setThrottledClick(3000L, PlayLogActionHandler(this@PlayLogActivity, 2))
            // header
            totalText.apply {
                visibility = View.GONE
                text = "累计有效投注 " + AppState.gameMe.getValidBetAmountText()
            }
            // 列表
            list.apply {
                // No item animator, so new pages replace rows without change animations. The
                // footer factory is set before the adapter is attached, and the footer starts
                // switched off.
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@PlayLogActivity)
                this@PlayLogActivity.adapter.footerType.viewFactory = LoadViewFactory()
                setAdapter(this@PlayLogActivity.adapter)
                this@PlayLogActivity.adapter.hasFooter = false
                this@PlayLogActivity.adapter.setOnLoadMoreListener(PlayLogAction(this@PlayLogActivity, 2))
            }
        }
    }

    fun onCode(code: String, tag: String) {
        // The clear call sends a fixed "3" together with the entered code. Success and failure
        // each go to a PlayLogActionHandler variant.
        val request = ServiceCreator.create(UserApi::class.java).clearLog("3", code)
            .pagination(this, PlayLogActionHandler(this, 0))
        request.onFailed = PlayLogActionHandler(this, 1)
        request.loading(this, getString(R.string.common_loading))
    }

    companion object {
        const val START_PAGE = 0
    }

    /** PlayLogActivity::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class PlayLogActivityCodeHandler(receiver: PlayLogActivity) : FunctionReferenceImpl(
        2, receiver, PlayLogActivity::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * onCode returns Unit, which becomes the Any? result the dialog receives.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as PlayLogActivity).onCode(p1, p2)
    }
}
