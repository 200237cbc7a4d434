/*
 * Shows the detail row for one comment as a horizontal layout, with its binding inflated into the
 * view itself. A debounced click on the name view sends a like request. That request uses the
 * comment id held by the ThreadCommentViewModel from the hosting activity's store. Any tip action
 * in the result is shown, and on failure the binding is invalidated so its views rebind from the
 * current item.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import com.quanerio.ThreadApi
import com.click.setDebounceClick as setSafeClickListener
import com.bradanix.ThreadCommentViewModel
import com.velvinia.binding.ViewThreadCommentDetailBinding
import android.view.ViewGroup.LayoutParams as SizeLayoutParams
import com.ib2.ServiceLocator
import com.request.launchRequest
import com.utils.findActivity
import com.util.dpToPx as dp
import com.views.showTipAction

class CommentDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    @JvmField
    val binding = ViewThreadCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Taken from the hosting activity's ViewModel store, so it is the same instance that other
     * views in that activity get; the !! throws if the context has no activity.
     */
    private val vm by ViewModelLazy(
        ThreadCommentViewModel::class,
        { findActivity(this.context)!!.viewModelStore },
        { findActivity(this.context)!!.defaultViewModelProviderFactory }
    )

    init {
        layoutParams = SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        setPadding(
            resources.dp(12).toInt(),
            resources.dp(12).toInt(),
            resources.dp(12).toInt(),
            resources.dp(12).toInt()
        )
        // Debounced with a 1000 ms interval.
        binding.nameView.setSafeClickListener(1000L) { onLikeClicked() }
    }

    private fun onLikeClicked() {
        // Returns when no item is bound. The request then uses the view model's commentId, not an
        // id from the bound item.
        if (binding.mItem == null) {
            return
        }
        val requestAction = ServiceLocator.getService(ThreadApi::class.java)
            .likeComment(vm.commentId)
        val activity = findActivity(context)!!
        // The failure handler is set on the object that launchRequest returns, after the call is
        // made; invalidateAll rebinds all views from the item already held.
        launchRequest(requestAction, activity) { result ->
            result.action?.let { showTipAction(it) }
        }.onFailure = {
            binding.invalidateAll()
        }
    }
}
