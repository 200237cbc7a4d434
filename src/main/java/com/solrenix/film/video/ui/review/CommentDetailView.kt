/*
 * Shows a comment detail row: a full-width horizontal layout with 12dp padding around an inflated
 * CommentDetailBinding, whose like button sends a likeComment request. The request goes out only
 * while the binding holds a comment. Its id comes from the activity-scoped vm, and the call is
 * observed against the hosting activity.
 */
package com.solrenix.film.video.ui.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerio.VideoCommentApi
import com.click.setDebouncedClick
import com.utils.findActivity
import com.velvinia.binding.CommentDetailBinding
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.ib2.ServiceLocator
import com.request.observe
import com.video.comment.CommentViewModel
import com.util.dpToPx

class CommentDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    @JvmField val binding: CommentDetailBinding = CommentDetailBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created lazily on first use from the hosting activity's ViewModelStore and default factory,
     * so every view in that activity shares one instance; the !! throws if the context does not
     * lead to an activity.
     */
    private val vm: CommentViewModel by ViewModelLazy(
        CommentViewModel::class,
        { findActivity(this@CommentDetailView.context)!!.viewModelStore },
        { findActivity(this@CommentDetailView.context)!!.defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    init {
        layoutParams = (SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        orientation = (HORIZONTAL)

        val padding = resources.dpToPx(12).toInt()
        setPadding(padding, resources.dpToPx(12).toInt(), padding, resources.dpToPx(12).toInt())

        binding.btnLike.setDebouncedClick(1000L) {
            // No request is sent until a comment has been bound into the layout.
            if (binding.comment == null) {
                return@setDebouncedClick
            }
            val commentId = vm.title
            val call = ServiceLocator.getService(VideoCommentApi::class.java).likeComment(commentId)
            val activity = findActivity(this@CommentDetailView.context)!!
            call.observe(activity) {
            }.onFinish = {
            }
        }
    }
}
