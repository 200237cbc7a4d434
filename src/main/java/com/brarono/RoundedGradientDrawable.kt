/*
 * Draws a view background from styled attributes: a rectangle, rounded rectangle or shape with
 * chosen rounded corners, with an optional gradient shader, a solid or dashed stroke and a shadow
 * drawn through ShadowRenderer. The init block reads all settings once, onBoundsChange marks the
 * cached geometry dirty, and draw rebuilds fillRect, strokeRect, the radii and the shader through
 * updateGeometry before painting shadow, fill and stroke in that order. State changes swap paint
 * colors from the color lists, and drawClipMask reuses the same radii to erase everything outside
 * the inner shape. Alpha and color filter live in fields and reach the paints only during a draw.
 */
package com.brarono

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Path.Direction
import android.graphics.Path.Op
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader.TileMode.CLAMP
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.AttributeSet
import com.app.R
import com.color.withAlpha
import kotlin.math.min

class RoundedGradientDrawable(context: Context, attrs: AttributeSet) : Drawable(), Drawable.Callback {

	/**
	 * Inset by the full stroke width inside the content insets; only drawClipMask uses it as the
	 * inner shape to keep.
	 */
	private val strokeRect: RectF = RectF()
	/**
	 * Inset by half the stroke width, so a stroke centred on this rect stays inside the content
	 * insets.
	 */
	private val fillRect: RectF = RectF()
	val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
	/**
	 * Overwritten by applyCornerRadius with the clamped value, so after the first layout it no
	 * longer equals fixedRadius.
	 */
	private var radius: Float = 0F
	/**
	 * Radii in Path.addRoundRect order (x and y for top-left, top-right, bottom-right,
	 * bottom-left); null means all four corners use radius.
	 */
	private var cornerRadii: FloatArray? = null
	private val strokePaintLazy: Lazy<Paint> = lazy {
		Paint(Paint.ANTI_ALIAS_FLAG).apply { isDither = true; style = Paint.Style.STROKE }
	}
	private val clipPaintLazy: Lazy<Paint> = lazy {
		Paint(Paint.ANTI_ALIAS_FLAG).apply {
			color = -0x1000000
			style = Paint.Style.FILL
			xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
		}
	}

	private val fillPath: Path = Path()
	private val clipPath: Path = Path()
	/**
	 * The three dirty flags are set together on bounds or radius changes and cleared separately by
	 * draw, updateGeometry and drawClipMask.
	 */
	private var dirtyRadius: Boolean = true
	private var dirtyBounds: Boolean = true
	private var dirtyClip: Boolean = true
	private var alpha: Int = 255
	private var colorFilter: ColorFilter? = null

	private val shapeType: Int
	var strokeWidth: Float
	var dashOn: Float
	var dashOff: Float
	private val fixedRadius: Int
	var fillColors: ColorStateList?
	var strokeColors: ColorStateList?
	private val contentInsets: Rect = Rect()
	/**
	 * These defaults are all replaced in init; they only matter if GradientStyle is read before
	 * then.
	 */
	private val gradient: GradientStyle = GradientStyle().apply {
		orientation = Orientation.TL_BR
		shadowSpread = 0.5F
		strokeOffset = 0.5F
		cornerRadius = 0.5F
	}
	private val border: ShadowRenderer = ShadowRenderer()
	private val paddingRect: Rect = Rect()

	init {
		val a = context.obtainStyledAttributes(attrs, R.styleable.Background)
		// A stateful list is used as-is; otherwise a list is built from the separate pressed and
		// disabled colors plus the default.
		val solidColors = a.getColorStateList(30)
		fillColors = if (solidColors != null && solidColors.isStateful) solidColors else {
			val hasColor = a.hasValue(30)
			val hasActive = a.hasValue(22)
			val activeColor = if (hasActive) a.getColor(22, 0) else null
			val hasDisable = a.hasValue(12)
			val disableColor = if (hasDisable) a.getColor(12, 0) else null
			if (!hasColor && !hasActive && !hasDisable) null
			else {
				// Order matters: ColorStateList picks the first matching spec, and the empty spec
				// matches every state, so it must come last.
				val stateSlots = arrayOf(
					Pair(
						intArrayOf(android.R.attr.state_pressed),
						activeColor
					),
					Pair(
						intArrayOf(-android.R.attr.state_enabled),
						disableColor
					),
					Pair(
						intArrayOf(),
						solidColors?.defaultColor
					)
				)
				// Slots whose attribute is absent are dropped, so a list may hold only the pressed
				// or disabled entry.
				val realSlots = stateSlots.filter { (_, color) -> color != null }
				ColorStateList(
					realSlots.map { (state) -> state }.toTypedArray(),
					realSlots.map { (_, color) -> color!! }.toIntArray()
				)
			}
		}
		// A value of -1 here later makes updateGeometry use half of the shorter side as the
		// radius.
		fixedRadius = a.getLayoutDimension(11, 0)
		radius = fixedRadius.toFloat()
		shapeType = a.getInt(10, 0)
		strokeColors = a.getColorStateList(31)
		// 边框宽度, 虚线 实线
		strokeWidth = a.getDimension(34, 0F)
		dashOn = a.getDimension(33, 0F)
		dashOff = a.getDimension(32, 0F)
		// 背景
		val backgroundColors = run{
			a.getString(16).takeUnless { it.isNullOrEmpty() }?.let{
				try {
					// Spaces are removed and leading empty parts dropped; a single color is
					// doubled because the gradient shaders need at least two colors. A trailing
					// comma leaves an empty part that fails to parse, so the whole value falls
					// back to null and then to the start, center and end colors.
					it.replace(" ", "").split(",").dropWhile(String::isEmpty).map(Color::parseColor).toIntArray()
						.let { c -> if (c.size == 1) intArrayOf(c[0], c[0]) else c }
				} catch (e: Exception) {
					e.printStackTrace()
					null
				}
			}
		} ?: run {
			val hasStart = a.hasValue(20)
			val startColor = a.getColor(20, 0)
			val hasCenter = a.hasValue(13)
			val centerColor = a.getColor(13, 0)
			val hasEnd = a.hasValue(17)
			val endColor = a.getColor(17, 0)
			// The center color is only included when set, giving either a two- or three-stop
			// gradient; unset stops default to 0.
			if (hasStart || hasCenter || hasEnd)
			{
				if (hasCenter) intArrayOf(startColor, centerColor, endColor)
				else intArrayOf(startColor, endColor)
			}
			else null
		}
		gradient.colors = backgroundColors
		gradient.shadowColor = a.getInt(21, 0)
		gradient.cornerRadius = a.getDimension(19, 0F)
		gradient.shadowSpread = a.getFloat(14, 0.5F)
		gradient.strokeOffset = a.getFloat(15, 0.5F)
		gradient.orientation =
			try {
				// Any out-of-range index, negative included, falls back to TOP_BOTTOM.
				Orientation.values()[a.getInt(18, 0)]
			} catch (e: IndexOutOfBoundsException) {
				Orientation.TOP_BOTTOM
			}
		// 阴影
		val shadowColor = a.getColor(23, -0x131314)
		border.startColor = shadowColor.withAlpha(68)
		border.centerColor = shadowColor.withAlpha(20)
		border.endColor = shadowColor.withAlpha(0)
		border.cornerRadius = a.getDimension(29, 0F)
		// The shared inset defaults to the shadow corner radius truncated to pixels, and each side
		// can override it.
		val containerInsets = a.getDimensionPixelSize(24, border.cornerRadius.toInt())
		contentInsets.left = a.getDimensionPixelSize(26, containerInsets)
		contentInsets.top = a.getDimensionPixelSize(28, containerInsets)
		contentInsets.right = a.getDimensionPixelSize(27, containerInsets)
		contentInsets.bottom = a.getDimensionPixelSize(25, containerInsets)
		// padding
		val containerPadding = a.getDimensionPixelSize(5, 0)
		paddingRect.left = a.getDimensionPixelSize(7, containerPadding)
		paddingRect.top = a.getDimensionPixelSize(9, containerPadding)
		paddingRect.right = a.getDimensionPixelSize(8, containerPadding)
		paddingRect.bottom = a.getDimensionPixelSize(6, containerPadding)
		a.recycle()
		// Stroke paint is created only when there is a positive width and stroke colors, so an
		// unused stroke never allocates its Paint.
		fillColors?.let{ fillPaint.color = it.defaultColor }
		if (strokeWidth > 0F) strokeColors?.let { configureStroke(strokeWidth, it.defaultColor, dashOn, dashOff) }
	}

	fun configureStroke(width: Float, color: Int, intervalOn: Float, intervalOff: Float) {
		getStrokePaint().color = color
		getStrokePaint().strokeWidth = width
		// A non-positive on-interval leaves whatever path effect the paint already has.
		if (intervalOn > 0F) getStrokePaint().pathEffect =
			DashPathEffect(floatArrayOf(intervalOn, intervalOff), 0F)
	}

	override fun draw(canvas: Canvas) {
		// Recomputes geometry if bounds changed; nothing is drawn when the fill rect is empty.
		if (!this.updateGeometry()) return
		val fillAlpha = fillPaint.alpha
		val strokeAlpha = if (strokeWidth > 0F) getStrokePaint().alpha else 0
		// maps the drawable alpha from 0..255 to 0..256 before scaling the stroke alpha
		val drawableAlpha = alpha + (alpha shr 7)
		// Example: alpha 128 maps to 129, and a stroke alpha of 200 becomes (129 * 200) shr 8 =
		// 100.
		val finalStrokeAlpha = (drawableAlpha * strokeAlpha) shr 8
		val strokeDrawable = finalStrokeAlpha > 0
		val colorFilter = this.colorFilter
		if (strokeDrawable) {
			getStrokePaint().alpha = finalStrokeAlpha
			getStrokePaint().colorFilter = colorFilter
		}
		fillPaint.alpha = (drawableAlpha * fillAlpha) shr 8
		fillPaint.colorFilter = colorFilter
		if (cornerRadii != null) {
			val path = fillPath
			run {
				// updateGeometry already ran above, so the repeated call returns early; the path
				// is rebuilt only when radii or bounds changed.
				if (!dirtyRadius) return@run
				this.updateGeometry()
				path.reset()
				path.addRoundRect(fillRect, cornerRadii!!, Direction.CW)
				dirtyRadius = false
			}
			// Passes the x radius of each corner, in top-left, top-right, bottom-right,
			// bottom-left order.
			cornerRadii?.apply { border.drawShadow(canvas, fillRect, this[0], this[2], this[4], this[6]) }
			canvas.drawPath(path, fillPaint)
			if (strokeDrawable) canvas.drawPath(path, getStrokePaint())
		} else if (radius > 0F) {
			// Clamps to half the shorter side; for a 90 by 40 rect a radius of 30 becomes 20.
			val radius1 = min(radius, 0.5f * min(fillRect.width(), fillRect.height()))
			border.drawShadow(canvas, fillRect, radius1, radius1, radius1, radius1)
			canvas.drawRoundRect(fillRect, radius1, radius1, fillPaint)
			if (strokeDrawable) canvas.drawRoundRect(fillRect, radius1, radius1, getStrokePaint())
		} else {
			border.drawShadow(canvas, fillRect, 0F, 0F, 0F, 0F)
			// A plain rectangle skips the fill when it would be fully transparent with no filter
			// or shader.
			if (fillPaint.color != 0 || colorFilter != null || fillPaint.shader != null) canvas.drawRect(
				fillRect,
				fillPaint
			)
			if (strokeDrawable) canvas.drawRect(fillRect, getStrokePaint())
		}
		// Restores the paints' own alpha so each draw scales from the unscaled values rather than
		// compounding.
		if (strokeDrawable) getStrokePaint().alpha = strokeAlpha
		fillPaint.alpha = fillAlpha
	}

	override fun getAlpha(): Int {
		return this.alpha
	}

	override fun getOpacity(): Int {
		// Only the drawable alpha is considered, not the fill color's alpha or the shader.
		return if (this.alpha == 255) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT
	}

	override fun getPadding(padding: Rect): Boolean {
		// Half the stroke width truncated, matching the half-stroke inset of fillRect.
		val halo = (strokeWidth * 0.5f).toInt()
		val bottom = contentInsets.bottom
		val top = contentInsets.top
		val right = contentInsets.right
		val left = contentInsets.left
		// Parsed as (left or right or top or bottom) != 0, so any non-zero inset, negative
		// included, enables padding; with all insets zero paddingRect is ignored and false is
		// returned.
		val padded = left or right or top or bottom != 0
		return if (padded) {
			padding.left = left + paddingRect.left + halo
			padding.right = right + paddingRect.right + halo
			padding.top = top + paddingRect.top + halo
			padding.bottom = bottom + paddingRect.bottom + halo
			padded
		} else {
			// Sets all four sides to zero.
			padding[0, 0, 0] = 0
			padded
		}
	}

	fun updateGeometry(): Boolean{
		// Cached geometry is reused until onBoundsChange marks it dirty.
		if (!dirtyBounds) return !fillRect.isEmpty
		val bounds = getBounds()
		val halfStroke = 0.5f * strokeWidth
		// Example: bounds 0,0,100,50, insets 4, stroke 2 give fillRect 5,5,95,45 and strokeRect
		// 6,6,94,44.
		fillRect.set(
			bounds.left.toFloat() + contentInsets.left + halfStroke,
			bounds.top.toFloat() + contentInsets.top + halfStroke,
			bounds.right.toFloat() - contentInsets.right - halfStroke,
			bounds.bottom.toFloat() - contentInsets.bottom - halfStroke
		)
		strokeRect.set(
			bounds.left.toFloat() + contentInsets.left + strokeWidth,
			bounds.top.toFloat() + contentInsets.top + strokeWidth,
			bounds.right.toFloat() - contentInsets.right - strokeWidth,
			bounds.bottom.toFloat() - contentInsets.bottom - strokeWidth
		)
		// applyCornerRadius sets dirtyBounds again, so it must run before dirtyBounds is cleared
		// at the end of this method.
		if (fixedRadius == -1)  applyCornerRadius(fillRect, shapeType, min(fillRect.width(), fillRect.height()) / 2F)
		else applyCornerRadius(fillRect, shapeType, fixedRadius.toFloat())
		// gradient.shadowColor selects the shader kind: 0 linear, 1 radial when cornerRadius is
		// positive, 2 sweep; any other value leaves no shader and the fill color is used.
		val shader = if (gradient.colors != null) {
			if (gradient.shadowColor == 0) {
				val rect = when (gradient.orientation) {
					Orientation.TOP_BOTTOM -> RectF(fillRect.left, fillRect.top, fillRect.left, fillRect.bottom)
					Orientation.TR_BL -> RectF(fillRect.right, fillRect.top, fillRect.left, fillRect.bottom)
					Orientation.RIGHT_LEFT -> RectF(fillRect.right, fillRect.top, fillRect.left, fillRect.top)
					Orientation.BR_TL -> RectF(fillRect.right, fillRect.bottom, fillRect.left, fillRect.top)
					Orientation.BOTTOM_TOP -> RectF(fillRect.left, fillRect.bottom, fillRect.left, fillRect.top)
					Orientation.BL_TR -> RectF(fillRect.left, fillRect.bottom, fillRect.right, fillRect.top)
					Orientation.LEFT_RIGHT -> RectF(fillRect.left, fillRect.top, fillRect.right, fillRect.top)
					else -> RectF(fillRect.left, fillRect.top, fillRect.right, fillRect.bottom)
				}
				LinearGradient(rect.left, rect.top, rect.right, rect.bottom, gradient.colors!!, null, CLAMP)
			} else if (gradient.shadowColor == 1 && gradient.cornerRadius > 0F) {
				// shadowSpread and strokeOffset are fractions of the rect; 0.5 with fillRect 5..95
				// puts centerX at 50.
				val centerX = fillRect.left + gradient.shadowSpread * (fillRect.right - fillRect.left)
				val centerY = fillRect.top + gradient.strokeOffset * (fillRect.bottom - fillRect.top)
				RadialGradient(centerX, centerY, gradient.cornerRadius, gradient.colors!!, null, CLAMP)
			} else if (gradient.shadowColor == 2) {
				val centerX = fillRect.left + gradient.shadowSpread * (fillRect.right - fillRect.left)
				val centerY = fillRect.top + gradient.strokeOffset * (fillRect.bottom - fillRect.top)
				SweepGradient(centerX, centerY, gradient.colors!!, null)
			} else null
		} else null
		fillPaint.shader = shader
		dirtyBounds = false
		return !fillRect.isEmpty
	}

	fun applyCornerRadius(rect: RectF, shapeType: Int, radius: Float) {
		val newRadius: Float = when (shapeType) {
			// Single-corner shapes clamp to the shorter side; two corners stacked on one side (5,
			// 6) clamp to half the height, two side by side (7, 8) to half the width.
			1, 2, 3, 4 -> min(radius, min(rect.width(), rect.height()))
			5, 6 -> min(radius, min(rect.width(), rect.height() * 0.5f))
			7, 8 -> min(radius, min(rect.width() * 0.5f, rect.height()))
			9, 10 -> min(radius, min(rect.width(), rect.height()))
			else -> radius
		}
		this.radius = newRadius
		// 1 to 4 round one corner each (top-left, top-right, bottom-right, bottom-left), 5 and 6
		// the left and right side, 7 and 8 the top and bottom, 9 and 10 the two diagonals.
		this.cornerRadii = when (shapeType) {
			1 -> floatArrayOf(
				newRadius, newRadius, 0F, 0F,
				0F, 0F, 0F, 0F
			)
			2 -> floatArrayOf(
				0F, 0F, newRadius, newRadius,
				0F, 0F, 0F, 0F
			)
			3 -> floatArrayOf(
				0F, 0F, 0F, 0F,
				newRadius, newRadius, 0F, 0F
			)
			4 -> floatArrayOf(
				0F, 0F, 0F, 0F,
				0F, 0F, newRadius, newRadius
			)
			5 -> floatArrayOf(
				newRadius, newRadius, 0F, 0F,
				0F, 0F, newRadius, newRadius
			)
			6 -> floatArrayOf(
				0F, 0F, newRadius, newRadius,
				newRadius, newRadius, 0F, 0F
			)
			7 -> floatArrayOf(
				newRadius, newRadius, newRadius, newRadius,
				0F, 0F, 0F, 0F
			)
			8 -> floatArrayOf(
				0F, 0F, 0F, 0F,
				newRadius, newRadius, newRadius, newRadius
			)
			9 -> floatArrayOf(
				newRadius, newRadius, 0F, 0F,
				newRadius, newRadius, 0F, 0F
			)
			10 -> floatArrayOf(
				0F, 0F, newRadius, newRadius,
				0F, 0F, newRadius, newRadius
			)
			else -> null
		}
		dirtyBounds = true
		dirtyRadius = true
		dirtyClip = true
	}

	/**
	 * Requests from a child drawable are forwarded to this drawable's own callback.
	 */
	override fun invalidateDrawable(who: Drawable) {
		invalidateSelf()
	}

	override fun isStateful(): Boolean {
		return fillColors?.isStateful == true || strokeColors?.isStateful == true
	}

	// paints the area between the bounds and the inner shape with the clip paint
	fun drawClipMask(canvas: Canvas) {
		// The mask is cached and rebuilt only after bounds or radii change; it reads the radii
		// from the last updateGeometry, so draw should have run first.
		if (dirtyClip) {
			val path = Path()
			path.reset()
			clipPath.reset()
			if (cornerRadii != null) {
				path.addRoundRect(strokeRect, cornerRadii!!, Direction.CW)
			} else {
				path.addRoundRect(strokeRect, radius, radius, Direction.CW)
			}
			// clipPath is reset above, so each rebuild starts from the bounds alone.
			clipPath.addRect(RectF(getBounds()), Direction.CW)
			// Leaves the band between the bounds and the inner shape; drawing it with the DST_OUT
			// paint clears what lies under that band.
			clipPath.op(path, Op.DIFFERENCE)
			dirtyClip = false
		}
		canvas.drawPath(clipPath, clipPaintLazy.value)
	}

	override fun onBoundsChange(bounds: Rect) {
		// Marks all cached geometry dirty; the work is deferred to the next draw or drawClipMask
		// call.
		dirtyBounds = true
		dirtyRadius = true
		dirtyClip = true
	}

	override fun onStateChange(stateSet: IntArray?): Boolean {
		var invalidate = false
		fillColors?.let{
			// Colors missing for a state fall back to the list's default color.
			val newColor = it.getColorForState(stateSet, it.defaultColor)
			if (fillPaint.color != newColor) {
				fillPaint.color = newColor
				invalidate = true
			}
		}
		// Stroke colors are ignored unless the stroke has width, matching the init block.
		if (strokeWidth > 0F) strokeColors?.let{
			val newColor = it.getColorForState(stateSet, it.defaultColor)
			if (getStrokePaint().color != newColor) {
				getStrokePaint().color = newColor
				invalidate = true
			}
		}
		// Returning true only on an actual color change avoids redraws for state changes that do
		// not affect either paint.
		if (invalidate) {
			invalidateSelf()
			return true
		}
		return false
	}

	override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
		scheduleSelf(what, `when`)
	}

	override fun setAlpha(alpha: Int) {
		// Stored only; draw applies it to the paints each time and restores them afterwards.
		if (alpha != this.alpha) {
			this.alpha = alpha
			invalidateSelf()
		}
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {
		if (colorFilter != this.colorFilter) {
			this.colorFilter = colorFilter
			invalidateSelf()
		}
	}

	fun getStrokePaint(): Paint {
		return strokePaintLazy.value
	}

	override fun unscheduleDrawable(who: Drawable, what: Runnable) {
		unscheduleSelf(what)
	}

}
