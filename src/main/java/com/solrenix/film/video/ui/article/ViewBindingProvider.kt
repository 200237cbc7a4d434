/*
 * Builds the activity's view binding on demand by passing the activity, a lookup string and the
 * binding class to BindingUtil.bind.
 */
package com.solrenix.film.video.ui.article

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.bindingutil.BindingUtil
import com.velvinia.binding.CommentDetailBinding2 as ActivityArticleCommentDetailBinding

class ViewBindingProvider(private val viewBinding: FragmentActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding =
        BindingUtil.bind(viewBinding, "contentView()", ActivityArticleCommentDetailBinding::class.java)
}
