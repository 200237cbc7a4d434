package com.solrenix.film.video.ui.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.click.ClickUtils
import com.ib2.ServiceLocator
import com.pridatec.actions.CommentDetailViewLikeHandler
import com.quanerio.VodCommentApi
import com.request.RequestHelper
import com.utils.findActivity
import com.velvinia.binding.ViewVodCommentDetailBinding

/**
 * The comment at the top of the vod comment detail screen. CommentDetailLoadHandler binds the item;
 * the like button posts a like whose result CommentDetailViewLikeHandler shows.
 */
class CommentDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    @JvmField
    val binding: ViewVodCommentDetailBinding =
        ViewVodCommentDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        ClickUtils.setThrottledClick(binding.likeCountView, 1000L, CommentDetailViewLikeHandler(this, 0))
    }

    companion object {
        const val NO_FLAGS = 0

        /** A like needs a bound item and a host activity; otherwise the click is dropped. */
        @JvmStatic
        fun onLikeClicked(view: CommentDetailView, it: View) {
            val item = view.binding.mItem ?: return
            val activity = findActivity(view.context) ?: return
            RequestHelper.launch(
                ServiceLocator.getService(VodCommentApi::class.java).likeComment(item.id),
                activity,
                CommentDetailViewLikeHandler(view, 1)
            ).callback = CommentDetailViewLikeHandler(view, 2)
        }
    }
}
