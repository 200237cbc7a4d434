/*
 * Shows one comment's detail as a horizontal row with 12 dp padding on every side, and inflates
 * ArticleCommentDetailBinding into itself. Tapping the like button sends likeComment for the bound
 * comment and, on success, sets the button's selected state from the returned value.
 */
package com.solrenix.film.video.ui.article

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.quanerio.ArticleApi
import com.selvirix.callbacks.ArticleViewModel
import com.click.clickAction
import com.velvinia.binding.ArticleCommentDetailBinding
import com.utils.findActivity
import com.http.httpRequest
import com.ktx.activityViewModels
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.ib2.ServiceLocator
import com.tips.TipActionHandler

/**
 * 评论详情
 */
class CommentDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    @JvmField val binding = ArticleCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)
    private val vm by activityViewModels<ArticleViewModel>()

    init {
        layoutParams = SizeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        setPadding(
            TipActionHandler.dpToPx(resources, 12).toInt(),
            TipActionHandler.dpToPx(resources, 12).toInt(),
            TipActionHandler.dpToPx(resources, 12).toInt(),
            TipActionHandler.dpToPx(resources, 12).toInt()
        )
        binding.btnLike.clickAction(1000L) {
            // With no comment bound yet, the tap does nothing.
            if (binding.comment == null) {
                return@clickAction
            }
            val commentId = binding.comment!!.id
            // findActivity must resolve an activity from this view's context, otherwise the !!
            // throws.
            val request = httpRequest(
                ServiceLocator.get(ArticleApi::class.java).likeComment(commentId),
                findActivity(getContext())!!
            ) { result ->
                if (result.isSuccess) {
                    // The button is selected only when the data is exactly true; false or null
                    // clears it, and a failed result leaves it unchanged.
                    binding.btnLike.isSelected = result.data == true
                }
                result.action?.let { TipActionHandler.handle(this, it) }
            }
            // Errors are ignored, so the button keeps its state.
            request.onError = {}
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
