/*
 * Shows a subscribe tip, and checkAndAttach decides whether it stays active or is dismissed. For a
 * bound-login user while AppState.isEnabled is set, it starts a refresh in the HomeViewModel's
 * scope. It then wires the icon to dismiss the tip and the text to open the subscribe link and
 * dismiss. Dismissal reports an event, clears AppState.isEnabled so later checks skip the active
 * branch, and runs the callback given to setOnSubscribeClick.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.velvinia.binding.VodSubscribeTipBinding
import com.obvara.EventReporter
import com.video.ui.HomeViewModel
import com.video.ui.VodSubpageAction
import com.net.ping.AppUtils
import com.app.router.Router
import com.lanlarix.AppState
import com.lanlarix.UserSession
import com.solrenix.film.video.data.HomeSubscribe
import kotlinx.coroutines.launch

class VodSubscribeTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val binding =
        VodSubscribeTipBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is resolved from the hosting context's ViewModelStore, so the instance is shared with
     * anything else using that store. The context must implement both ViewModelStoreOwner and
     * HasDefaultViewModelProviderFactory, or the first access throws ClassCastException.
     */
    private val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        { (this.context as ViewModelStoreOwner).viewModelStore },
        { (this.context as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    /** Run when the tip is answered (tapped or closed), so the page can take it out of its layout. */
    private var onSubscribeClick: (() -> Any?)? = null

    init {
        // Being clickable makes the tip consume taps on its area instead of passing them to views
        // behind it.
        isClickable = true
    }

    fun setOnSubscribeClick(action: () -> Any?) {
        onSubscribeClick = action
    }

    fun checkAndAttach(action: VodSubpageAction) {
        if (UserSession.isBindLogin()) {
            // makes sure the view model is created before the flag is read
            viewModel
            if (AppState.isEnabled) {
                viewModel.viewModelScope.launch {
                    onWorkflowRefresh(this@VodSubscribeTipView)
                }
                binding.tipIcon.setOnClickListener {
                    trackSubscribeClick(this)
                }
                binding.tipText.setOnClickListener {
                    openSubscribe(this)
                }
                return
            }
        }
        // When the tip is not eligible, a visible tip is dismissed through the same path as a tap,
        // while a hidden one only runs the supplied action.
        AppUtils.logError("attach")
        if (visibility == View.VISIBLE) {
            trackSubscribeClick(this)
            return
        }
        action.invoke()
    }

    companion object {
        internal fun trackSubscribeClick(self: VodSubscribeTipView) {
            self.viewModel
            EventReporter.report("EVENT_SUBSCRIBE_CLICK")
            // Clearing the flag makes later checkAndAttach calls take the dismissal path.
            AppState.isEnabled = false
            self.onSubscribeClick?.invoke()
        }

        internal fun openSubscribe(self: VodSubscribeTipView) {
            val subscribe: HomeSubscribe? = self.binding.mSubscribe
            // Without a subscribe value nothing is opened, but the tip is still dismissed.
            if (subscribe != null) {
                Router.open(self.context, android.net.Uri.parse(subscribe.url), Bundle())
            }
            trackSubscribeClick(self)
        }
    }
}
