/*
 * Holds one content view, normally the first child from XML, and switches between it and a single
 * state view. showState hides the content, caches the state view and adds it after the content.
 * resetContent removes the state views and shows the content again. Children that are added or
 * removed fade through the alpha-based LayoutTransition.
 */
package com.c.ui.state

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

// 在内容视图与状态视图之间切换的布局
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var content: View? = null

    init {
        layoutTransition = LayoutTransition().apply {
            setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, View.ALPHA, 0f, 1f))
            setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(null, View.ALPHA, 1f, 0f))
        }
    }

    /**
     * showState always uses SimpleStateView's class as the key, so the factory runs only on the
     * first call and every later call returns the same cached view.
     */
    val viewCache = mutableMapOf<Class<*>,Any>()

    /** The controller that last drew a state here, which holds the page's retry action. */
    var controller: com.lanvotro.StateController? = null

    fun <T : View> showState(o: () -> T): T {
        visibility = VISIBLE
        content?.visibility = GONE
        @Suppress("UNCHECKED_CAST")
        val attach = viewCache.getOrPut(SimpleStateView::class.java) { o() } as View
        // While the content is still a child here it sits at index 0, so the state view is removed
        // and re-added after it on every call. Otherwise the swap happens only when the state view
        // is not already the first child.
        if (attach != if (childCount == 0) null else getChildAt(0)) {
            if (content?.parent == this) removeViews(1, childCount - 1) else removeAllViews()
            addView(attach)
        }
        @Suppress("UNCHECKED_CAST")
        return attach as T
    }

    fun resetContent() {
        if (content?.parent == this) removeViews(1, childCount - 1)
        else {
            removeAllViews()
            // A content view owned by another parent cannot be added here, so this layout hides
            // itself instead.
            content?.let { if (it.parent == null) addView(it) else visibility = GONE }
        }
        content?.visibility = VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        //无子View时直接返回；有多个子View时只保留第一个作为内容
        if (childCount == 0) return
        if (childCount > 1) removeViews(1, childCount - 1)
        content = getChildAt(0)
    }

    fun setContent(view: View) {
        // The new view is only stored here; resetContent attaches it later if it has no parent.
        if (content?.parent == this) removeView(content)
        content = view
    }
}
