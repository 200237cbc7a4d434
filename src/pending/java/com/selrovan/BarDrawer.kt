/*
 * Draws a row of bar-shaped indicator slots, as plain rectangles when shapeType is 0 and as
 * rounded ones otherwise, and nothing when there are fewer than two slots. When itemSize equals
 * selectedSize and style is not 0, a uniform activeColor row is drawn, and style 2, 3 or 5 adds
 * one moving bar. Otherwise style 4 animates widths between itemSize and selectedSize. Every
 * remaining case draws the current slot radius wide beside minRadius-wide slots.
 */
package com.selrovan

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.options.IndicatorOptions

class BarDrawer(
	indicatorOptions: IndicatorOptions,
	val shapeType: Int
) : BaseIndicatorDrawer(indicatorOptions) {

	val rect = RectF()

	fun Canvas.drawShape(radiusX: Float, radiusY: Float) {
		when (shapeType) {
			0 -> drawRect(rect, paint)

			else -> drawRoundRect(rect, radiusX, radiusY, paint)
		}
	}

	override fun draw(canvas: Canvas) {
		val count = options.count
		if (count > 1) {
			val itemSize = options.itemSize
			val selectedSize = options.selectedSize
			if (itemSize == selectedSize && options.style != 0) {
				// Slot i starts at i * (spacing + radius) and is shifted by radius - minRadius, so
				// a minRadius-wide bar ends at the right edge of its cell.
				for (i in 0 until count) {
					paint.color = options.activeColor
					val index = i.toFloat()
					val size = radius
					val start = index * options.spacing + index * size
					val width = minRadius
					val left = size - width + start
					rect.set(left, 0f, width + left, options.sliderHeight())
					canvas.drawShape(options.sliderHeight(), options.sliderHeight())
				}

				paint.color = options.inactiveColor

				when (options.style) {
					2 -> {
						val position = options.currentPosition
						val spacing = options.spacing
						val height = options.sliderHeight()
						val index = position.toFloat()
						val size = radius
						// Moves one cell per unit of progress: spacing 4, radius 10, position 1
						// and progress 0.5 give left 7 + 14 = 21 and right 31.
						val left = (spacing + size) * options.progress + (index * spacing + index * size)
						rect.set(left, 0f, size + left, height)
						canvas.drawShape(height, height)
					}

					3 -> {
						val height = options.sliderHeight()
						val progress = options.progress
						val position = options.currentPosition
						val spacing = options.spacing
						val eachSize = options.itemSize
						val distance = spacing + eachSize
						val center = position * distance + radius / 2
						// The right edge leads in the first half of progress and the left edge
						// catches up in the second: spacing 4, itemSize 8, radius 8, position 0
						// gives 0..14 at progress 0.25 and 6..20 at 0.75.
						val leftOffset = (progress - 0.5f) * distance * 2.0f
						val halfItem = eachSize / 2
						val rightOffset = progress * distance * 2.0f
						rect.set(
							(if (leftOffset < 0f) 0f else leftOffset) + center - halfItem,
							0f,
							center + (if (rightOffset > distance) distance else rightOffset) + halfItem,
							height
						)
						canvas.drawShape(height, height)
					}

					5 -> {
						val position = options.currentPosition
						val progress = options.progress
						val index = position.toFloat()
						val offset = minRadius * index
						val left = index * options.spacing + offset
						// Created on first use and kept in the shared field for later frames.
						if (argbEvaluator == null) {
							argbEvaluator = ArgbEvaluator()
						}
						// The current bar fades from inactiveColor toward activeColor and is
						// skipped near full progress. The next bar fades the other way and wraps
						// to x 0 from the last position.
						if (progress < 0.99) {
							argbEvaluator?.let { evaluator ->
								paint.color = evaluator.evaluate(progress, options.inactiveColor, options.activeColor) as Int
							}
							rect.set(left, 0f, minRadius + left, options.sliderHeight())
							canvas.drawShape(options.sliderHeight(), options.sliderHeight())
						}
						var nextLeft = left + options.spacing + options.itemSize
						if (position == options.count - 1) {
							nextLeft = 0f
						}
						argbEvaluator?.let { evaluator ->
							paint.color = evaluator.evaluate(1 - progress, options.inactiveColor, options.activeColor) as Int
						}
						rect.set(nextLeft, 0f, minRadius + nextLeft, options.sliderHeight())
						canvas.drawShape(options.sliderHeight(), options.sliderHeight())
					}
				}
			} else if (options.style == 4) {
				for (i in 0 until count) {
					val inactiveColor = options.inactiveColor
					val spacing = options.spacing
					val height = options.sliderHeight()
					val position = options.currentPosition
					val eachSize = options.itemSize
					val selectedEachSize = options.selectedSize
					if (argbEvaluator == null) {
						argbEvaluator = ArgbEvaluator()
					}
					// Earlier slots stay at their itemSize positions, shifted by (selectedSize -
					// itemSize) * progress only when the current slot is the last.
					if (i < position) {
						paint.color = options.activeColor
						val left = if (position == options.count - 1) {
							val index = i.toFloat()
							(selectedEachSize - eachSize) * options.progress + (index * spacing + index * eachSize)
						} else {
							val index = i.toFloat()
							index * eachSize + index * spacing
						}
						rect.set(left, 0f, eachSize + left, height)
						canvas.drawShape(height, height)
					} else if (i == position) {
						paint.color = inactiveColor
						val progress = options.progress
						if (position == options.count - 1) {
							argbEvaluator?.let { evaluator ->
								paint.color = evaluator.evaluate(progress, inactiveColor, options.activeColor) as Int
							}
							val lastIndex = (options.count - 1).toFloat()
							val right = (options.spacing + eachSize) * lastIndex + selectedEachSize
							rect.set((selectedEachSize - eachSize) * progress + (right - selectedEachSize), 0f, right, height)
							canvas.drawShape(height, height)
						} else {
							val one = 1f
							// The current bar shrinks while the next one grows from a fixed right
							// edge, so their widths sum to itemSize + selectedSize: itemSize 8,
							// selectedSize 16, spacing 4, i 1 and progress 0.25 give 12..26 and
							// 30..40.
							if (progress < one) {
								argbEvaluator?.let { evaluator ->
									paint.color = evaluator.evaluate(progress, inactiveColor, options.activeColor) as Int
								}
								val index = i.toFloat()
								val left = index * spacing + index * eachSize
								rect.set(left, 0f, (one - progress) * (selectedEachSize - eachSize) + (left + eachSize), height)
								canvas.drawShape(height, height)
							}
						}
						// From the last position the growing bar is slot 0 at x 0, widening from
						// itemSize toward selectedSize.
						if (position == options.count - 1) {
							if (progress > 0) {
								argbEvaluator?.let { evaluator ->
									paint.color = evaluator.evaluate(1 - progress, inactiveColor, options.activeColor) as Int
								}
								rect.set(0f, 0f, (selectedEachSize - eachSize) * progress + (eachSize + 0f), height)
								canvas.drawShape(height, height)
							}
						} else if (progress > 0) {
							argbEvaluator?.let { evaluator ->
								paint.color = evaluator.evaluate(1 - progress, inactiveColor, options.activeColor) as Int
							}
							val index = i.toFloat()
							val right = spacing + selectedEachSize + (index * spacing + index * eachSize + eachSize)
							rect.set(right - eachSize - (selectedEachSize - eachSize) * progress, 0f, right, height)
							canvas.drawShape(height, height)
						}
					} else if (position + 1 != i || options.progress == 0f) {
						paint.color = options.activeColor
						val index = i.toFloat()
						val width = minRadius
						val left = selectedEachSize - width + (index * spacing + index * width)
						rect.set(left, 0f, width + left, height)
						canvas.drawShape(height, height)
					}
				}
			} else {
				// Slots are placed by accumulated widths, and only the current one is radius wide
				// and painted inactiveColor.
				var left = 0f
				for (i in 0 until count) {
					val position = options.currentPosition
					val width = if (i == position) radius else minRadius
					paint.color = if (i == position) options.inactiveColor else options.activeColor
					rect.set(left, 0f, left + width, options.sliderHeight())
					canvas.drawShape(options.sliderHeight(), options.sliderHeight())
					left += width + options.spacing
				}
			}
		}
	}
}
