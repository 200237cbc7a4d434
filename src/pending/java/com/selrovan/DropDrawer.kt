/*
 * Draws the indicator as a row of circles, and nothing when there are fewer than two slots. Every
 * shape is offset by 3 on both axes while getItemSpan adds 6 to radius, which leaves that margin
 * on each side. All slots first get activeColor dots of diameter itemSize. Then style 0, 2, 3, 4
 * or 5 draws a sliding dot, a stretching rounded bar, or cross-faded or resizing dots over them.
 */
package com.selrovan

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.options.IndicatorOptions

class DropDrawer(indicatorOptions: IndicatorOptions) : BaseIndicatorDrawer(indicatorOptions) {

	override fun getItemSpan(): Int =
		radius.toInt() + 6

	val rect = RectF()

	/**
	 * Every three-argument drawCircle call in this class resolves here, so centers shift by 3 and
	 * the shared paint is used.
	 */
	fun Canvas.drawCircle(x: Float, y: Float, radius: Float) = drawCircle(x + 3, y + 3, radius, paint)

	override fun draw(canvas: Canvas) {
		if (options.count > 1) {
			val dotSize = options.itemSize
			paint.color = options.activeColor
			val count = options.count
			for (i in 0 until count) {
				val size = radius
				canvas.drawCircle((options.itemSize + options.spacing) * i + size / 2, size / 2, dotSize / 2)
			}

			paint.color = options.inactiveColor

			when (options.style) {
				0, 2 -> {
					val position = options.currentPosition
					val half = radius / 2
					val distance = options.itemSize + options.spacing
					// The target is (position + 1) % count, so the dot slides back from the last
					// slot to the first: count 3, position 2, distance 12, half 5 and progress 0.5
					// give (5 - 29) * 0.5 + 29 = 17.
					val startX = position * distance + half
					canvas.drawCircle(
						(distance * ((position + 1) % options.count) + half - startX) * options.progress + startX,
						half,
						options.selectedSize / 2
					)
				}

				3 -> {
					val itemSize = options.itemSize
					val progress = options.progress
					val position = options.currentPosition
					val distance = options.spacing + itemSize
					val center = position * distance + radius / 2
					val leftOffset = (progress - 0.5f) * distance * 2.0f
					val halfItem = itemSize / 2
					// The 3 offset is added by hand because drawRoundRect does not pass through
					// the shifted drawCircle.
					val left = (if (leftOffset < 0f) 0f else leftOffset) + center - halfItem + 3
					val rightOffset = progress * distance * 2.0f
					val right = center + (if (rightOffset > distance) distance else rightOffset) + halfItem + 3
					rect.set(left, 3f, right, itemSize + 3)
					canvas.drawRoundRect(rect, itemSize, itemSize, paint)
				}

				5 -> {
					if (argbEvaluator == null) {
						argbEvaluator = ArgbEvaluator()
					}
					val position = options.currentPosition
					val progress = options.progress
					val half = radius / 2
					val startX = (options.itemSize + options.spacing) * position + half
					argbEvaluator?.let { evaluator ->
						paint.color = evaluator.evaluate(progress, options.inactiveColor, options.activeColor) as Int
					}
					canvas.drawCircle(startX, half, options.itemSize / 2)
					argbEvaluator?.let { evaluator ->
						paint.color = evaluator.evaluate(1 - progress, options.inactiveColor, options.activeColor) as Int
					}
					// From the last slot the incoming dot is drawn at the first slot's center.
					val nextX = if (position == options.count - 1) {
						(options.itemSize + options.spacing) * 0 + radius / 2
					} else {
						startX + options.spacing + options.itemSize
					}
					canvas.drawCircle(nextX, half, options.selectedSize / 2)
				}

				4 -> {
					val position = options.currentPosition
					val progress = options.progress
					val half = radius / 2
					val startX = (options.itemSize + options.spacing) * position + half
					if (argbEvaluator == null) {
						argbEvaluator = ArgbEvaluator()
					}
					// The current dot shrinks from selectedSize / 2 to itemSize / 2 as progress
					// rises, and is not drawn at progress 1.
					if (progress < 1) {
						argbEvaluator?.let { evaluator ->
							paint.color = evaluator.evaluate(progress, options.inactiveColor, options.activeColor) as Int
						}
						val selectedRadius = options.selectedSize / 2
						canvas.drawCircle(startX, half, selectedRadius - (selectedRadius - options.itemSize / 2) * progress)
					}
					// At the last slot the growing dot is slot 0, going from minRadius / 2 to
					// radius / 2, and the return skips the next-slot dot.
					if (position == options.count - 1) {
						paint.color = argbEvaluator?.evaluate(progress, options.activeColor, options.inactiveColor) as Int
						val firstX = radius / 2
						val smallRadius = minRadius / 2
						canvas.drawCircle(firstX, half, (firstX - smallRadius) * progress + smallRadius)
						return
					}
					if (progress > 0) {
						paint.color = argbEvaluator?.evaluate(progress, options.activeColor, options.inactiveColor) as Int
						val nextStart = startX + options.spacing
						val itemSize = options.itemSize
						val halfItem = itemSize / 2
						canvas.drawCircle(nextStart + itemSize, half, (options.selectedSize / 2 - halfItem) * progress + halfItem)
					}
				}
			}
		}
	}
}
