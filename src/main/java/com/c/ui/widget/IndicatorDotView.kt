/*
 * A page indicator that shows at most five dots in its window. setCount builds one dot per page in
 * a single row, sizes the container to fit five dots at most, and shrinks the fifth dot when there
 * are more pages. setSelectedIndex moves the highlight: a one-page step animates, while a longer
 * jump repositions everything at once. currentIndex holds the selected page, and offset holds that
 * dot's slot within the visible window. A dot is highlighted by running its TransitionDrawable
 * forward and cleared by reversing it. setCount must run before setSelectedIndex, and the view
 * must already have layout params.
 */
package com.c.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.app.main.R
import com.util.dpToPx
import kotlin.math.abs

class IndicatorDotView @JvmOverloads constructor(context: Context, attr: AttributeSet?, def: Int = 0) : LinearLayout(context, attr, def) {

    /**
     * 圆点大小
     */
    private val dotSize = resources.dpToPx(5).toInt()

    /**
     * 圆点间距
     */
    private val dotSpacing = resources.dpToPx(3).toInt()

    /**
     * 圆点资源
     */
    private val dotDrawable = R.drawable.commonm_red_dot

    /**
     * 圆点列表
     */
    private val dots = arrayListOf<ImageView>()

    /**
     * 圆点总数
     */
    @JvmField
    var count = 0

    /**
     * 圆点当前偏移量
     */
    private var offset = 0

    /**
     * 当前选中位置
     */
    private var currentIndex = 0

    /**
     * 设置圆点数量
     */
    fun setCount(count: Int) {
        // A count of zero or one only hides the indicator.
        if (count <= 1) visibility = GONE
        else {
            visibility = VISIBLE

            //初始化数据
            removeAllViews()
            dots.clear()
            offset = 0
            currentIndex = 0

            //重置数据
            this.count = count

            //计算容器总宽度
            val spacing = if (count >= 5) dotSpacing * 4 else dotSpacing * (count - 1)
            // Example in dp terms, with 5dp dots and 3dp gaps: 3 pages give 5×3 + 3×2 = 21dp; 8
            // pages give 5×5 + 3×4 = 37dp, so only five dots fit in the window.
            val containerWidth = if (count >= 5) dotSize * 5 + spacing else dotSize * count + spacing
            // This writes into the existing layout params, so they must not be null when setCount
            // runs.
            layoutParams.width = containerWidth

            //生成布局
            for (i in 0 until count) {
                // The first dot has no left margin, which keeps count − 1 gaps and matches the
                // width computed above.
                val margin = if (i > 0) dotSpacing else 0
                val params = LayoutParams(dotSize, dotSize).apply { this.setMargins(margin, 0, 0, 0) }
                val image = ImageView(context).apply {
                    this.setImageResource(dotDrawable)
                    this.layoutParams = params
                }
                addView(image)
                dots.add(image)
            }
            (dots[0].drawable as? TransitionDrawable)?.startTransition(0)
            if (count <= 5) return
            // With more than five dots, the dot at index 4 sits at the window's right edge drawn
            // at 60% scale.
            shrinkDot(4)
        }
    }

    /**
     * 收缩指示器
     */
    private fun shrinkDot(index: Int) {
        // An index past the end is silently ignored.
        if (index < dots.size) {
            dots[index].scaleX = 0.6f
            dots[index].scaleY = 0.6f
        }
    }

    /**
     * 收缩指示器(有动画)
     */
    private fun animateShrinkDot(index: Int) {
        // Negative indices are ignored. The animation always starts from scale 1.0, whatever the
        // dot's current scale.
        if (index < 0) return
        if (index < dots.size) {
            val animator1 = ObjectAnimator.ofFloat(dots[index], "scaleX", 1.0f, 0.6f)
            val animator2 = ObjectAnimator.ofFloat(dots[index], "scaleY", 1.0f, 0.6f)
            val animatorSet = AnimatorSet()
            animatorSet.play(animator1).with(animator2)
            animatorSet.duration = 200L
            animatorSet.start()
        }
    }

    /**
     * 放大指示器(有动画)
     */
    private fun animateGrowDot(index: Int) {
        if (index < 0) return
        if (index < dots.size) {
            val animator1 = ObjectAnimator.ofFloat(dots[index], "scaleX", 0.6f, 1.0f)
            val animator2 = ObjectAnimator.ofFloat(dots[index], "scaleY", 0.6f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.play(animator1).with(animator2)
            animatorSet.duration = 200L
            animatorSet.start()
        }
    }

    /**
     * 滚动指示器
     * @param left 是否向左滚动
     */
    private fun scrollDots(left: Boolean) {
        val animatorSet = AnimatorSet()
        // The shift is one dot pitch (dot size plus gap), negative when moving left.
        val distance = if (left) (dotSize + dotSpacing) * -1f else dotSize + dotSpacing.toFloat()
        for (i in 0 until count) {
            // Each animator starts from the dot's current translationX, so successive scrolls add
            // up.
            val animator = ObjectAnimator.ofFloat(dots[i], "translationX", dots[i].translationX, dots[i].translationX + distance)
            animatorSet.playTogether(animator)
        }
        animatorSet.duration = 200L
        animatorSet.start()
    }

    /**
     * 设置选中索引
     * @param index 当前选中页数
     */
    fun setSelectedIndex(index: Int) {
        if (index == currentIndex) return
        // Same-page and out-of-range requests leave the state unchanged.
        if (index < 0 || index >= count) return

        val gap = abs(index - currentIndex)
        // A jump of more than one page is applied instantly, without animation.
        if (gap > 1) {
            //跳跃滚动，需要重新更新列表(没有动画)
            if (index == currentIndex || index < 0 || index >= count) return
            //页数正常且有改变
            if (count <= 5) offset = index //无需更新列表,直接偏移排序

            else {
                var distance: Int
                when (index) {
                    in count - 4 until count -> {
                        //尾部区间
                        distance = (dotSize + dotSpacing) * (count - 5)
                        // Tail example: with count 8 and index 6, distance is 3 pitches and offset
                        // is 5 − 2 = 3. Dot 3 is shrunk and dots 4 to 7 are full size, so the
                        // window shows dots 3 to 7 with the selection in slot 3.
                        offset = 5 - (count - index)
                        shrinkDot(count - 5)
                        for (i in count - 4 until count) {
                            if (i < dots.size) {
                                dots[i].scaleX = 1f
                                dots[i].scaleY = 1f
                            }
                        }
                    }
                    in 2 until count - 4 -> {
                        //中间区间
                        distance = (dotSize + dotSpacing) * (index - 1)
                        // Middle example: with count 8 and index 3, the window starts at dot 2.
                        // Dots 2 and 6 are shrunk at the edges, and dots 3 to 5 are full size.
                        offset = 1
                        shrinkDot(index - 1)
                        shrinkDot(index + 3)
                        for (i in index until index + 3) {
                            dots[i].scaleX = 1f
                            dots[i].scaleY = 1f
                        }
                    }
                    in 0 until 3 -> {
                        //头部区间
                        offset = index
                        // Indices 0 and 1 reach this head case. Index 2 reaches it only when no
                        // earlier range matched, since the first matching range wins.
                        distance = 0
                        for (i in 0 until 4) {
                            if (i < dots.size) {
                                dots[i].scaleX = 1f
                                dots[i].scaleY = 1f
                            }
                        }
                        shrinkDot(4)
                    }
                    else -> {
                        return
                    }
                }
                // Setting x moves translationX. This shift places dot 0 at −distance, so the first
                // window dot lands at the left edge. For example, a distance of 2 pitches moves
                // dot 2 to x = 0.
                val moveX = -distance - dots[0].x
                for (i in 0 until count) {
                    dots[i].x = dots[i].x + moveX
                }
            }
            (dots[currentIndex].drawable as? TransitionDrawable)?.reverseTransition(0)
            (dots[index].drawable as? TransitionDrawable)?.startTransition(0)
            currentIndex = index
        } else {
            // With five or fewer dots there is no scrolling, so offset and currentIndex move
            // together and dots[offset] is the previously selected dot.
            if (count <= 5) {
                //小于等于5个，动画平移
                (dots[offset].drawable as? TransitionDrawable)?.reverseTransition(200)
                (dots[index].drawable as? TransitionDrawable)?.startTransition(200)
                if (index > currentIndex) {
                    currentIndex += 1
                    offset += 1
                } else {
                    currentIndex -= 1
                    offset -= 1
                }
            } else {
                //大于5个
                if (index > currentIndex) {
                    //向右滑动
                    (dots[currentIndex].drawable as? TransitionDrawable)?.reverseTransition(200)
                    (dots[currentIndex + 1].drawable as? TransitionDrawable)?.startTransition(200)
                    // Slot 3 is the fourth window slot. Moving right from it scrolls the window
                    // one pitch left, unless the target is the last page. Example with count 8 and
                    // currentIndex 3: dot 4 grows as it becomes selected, dot 5 shrinks at the new
                    // right edge, and dot 1 shrinks at the new left edge.
                    if (offset == 3 && currentIndex != count - 2) {
                        scrollDots(true)
                        // When the target is count − 2, the dot two places ahead is the last page,
                        // so it stays full size.
                        if (currentIndex != count - 3) animateShrinkDot(currentIndex + 2)
                        animateGrowDot(currentIndex + 1)
                        animateShrinkDot(currentIndex - 2)
                    } else offset += 1
                    currentIndex += 1
                } else {
                    //向左滑动
                    (dots[currentIndex].drawable as? TransitionDrawable)?.reverseTransition(200)
                    (dots[currentIndex - 1].drawable as? TransitionDrawable)?.startTransition(200)
                    // This mirrors the right-hand case: leaving slot 1 scrolls the window one
                    // pitch right, unless the target is page 0.
                    if (offset == 1 && currentIndex != 1) {
                        scrollDots(false)
                        // When currentIndex is 2 the target is page 1, and dot 0 is the first
                        // page, so it stays full size.
                        if (currentIndex != 2) animateShrinkDot(currentIndex - 2)
                        animateGrowDot(currentIndex - 1)
                        animateShrinkDot(currentIndex + 2)
                    } else offset -= 1
                    currentIndex -= 1
                }
            }
        }
    }
}
