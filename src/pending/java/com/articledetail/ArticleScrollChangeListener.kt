package com.articledetail

import android.view.View
import androidx.core.widget.NestedScrollView
import com.velvinia.binding.ArticleDetailBinding

/**
 * The article page's scroll: the back-to-top button shows once the page is scrolled past
 * [threshold] px and hides again above it. [mode] names the page at its call site.
 */
class ArticleScrollChangeListener(
    private val threshold: Int,
    private val binding: ArticleDetailBinding,
    private val mode: Int
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val show = scrollY > threshold
        // Only a change is applied, so a scroll within one side of the threshold sets nothing.
        if (show != (binding.topButton.visibility == View.VISIBLE)) {
            binding.topButton.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
