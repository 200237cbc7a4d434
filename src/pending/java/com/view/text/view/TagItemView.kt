/*
 * Shows a tag as an image with a text label, side by side or stacked. setConfig is the entry
 * point. It rebuilds child order and orientation, sizes the image, then shows one or both children
 * and fills them. The two child views are created once and reused on every call.
 */
package com.view.text.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.tagconfig.TagItemConfig
import com.telnodor.TagOrientation

/**
 * 用于显示特定图片、Tag文字的控件
 */
class TagItemView: LinearLayout {
    /**
     * Created on first use and kept, so removeAllViews only detaches them and the next config
     * re-adds the same instances.
     */
    private val imageView: AppCompatImageView by lazy {
        AppCompatImageView(context)
    }
    private val textView: AppCompatTextView by lazy {
        AppCompatTextView(context)
    }
    constructor(context: Context) :this(context,null){}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.gravity = Gravity.CENTER
    }

    private fun setImage(config: TagItemConfig) {
        // A null image is skipped, so the drawable from an earlier config stays.
        config.image?.let {
            imageView.setImageDrawable(config.image)
        }
    }

    private fun setTextView(config: TagItemConfig) {
        this.textView.text = config.text

        this.textView.setTextColor(config.textColor)
        // The size is read in raw pixels. When it is null, the view's current pixel size is set
        // again, leaving it unchanged.
        this.textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            config.textSize ?: this.textView.textSize
        )
    }

    /**
     * 通用间距支持方法
     */
    private fun setMargin(textMarginImage: Int) {
        // The transparent divider is drawn only between children, so a margin of 12 gives a 12 px
        // gap between image and text in either orientation and none at the edges.
        this.showDividers = SHOW_DIVIDER_MIDDLE

        val separator = GradientDrawable()
        separator.setSize(textMarginImage, textMarginImage)
        separator.setColor(Color.TRANSPARENT)

        this.setDividerDrawable(separator)
    }

    private fun setOrientation(orientation: TagOrientation) {
        // Children are removed before they are added, so calling setConfig again on the same view
        // lays the image and text out anew in the new orientation.
        this.removeAllViews()
        // The order of addView decides which child comes first. LEFT and TOP put the image first,
        // while RIGHT and BOTTOM put it last.
        when (orientation) {
            TagOrientation.LEFT -> {
                this.orientation = HORIZONTAL
                this.addView(imageView)
                this.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            }

            TagOrientation.RIGHT -> {
                this.orientation = HORIZONTAL
                this.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.addView(imageView)

            }

            TagOrientation.TOP -> {
                this.orientation = VERTICAL
                this.addView(imageView)
                this.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            }

            TagOrientation.BOTTOM -> {
                this.orientation = VERTICAL
                this.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.addView(imageView)

            }
        }
    }


    /**
     * 根据TagItemConfig加载数据和控制布局：
     * 方向、尺寸、字体样式等
     */
    fun setConfig(config: TagItemConfig) {
        setOrientation(config.orientation)

        // The image size is set for every display type, even when the image ends up hidden.
        this.imageView.layoutParams = LinearLayout.LayoutParams(config.width, config.height)

        // Any display type other than these three throws IllegalArgumentException.
        when (config.displayType) {
            TagItemConfig.ContentType.TEXT_IMAGE -> {
                this.textView.visibility = VISIBLE;this.imageView.visibility = VISIBLE
                setImage(config);setTextView(config)

                setMargin(config.margin)
            }

            TagItemConfig.ContentType.TEXT -> {
                this.textView.visibility = VISIBLE;this.imageView.visibility = GONE
                setTextView(config)
            }

            TagItemConfig.ContentType.IMAGE -> {
                this.textView.visibility = GONE ;this.imageView.visibility = VISIBLE
                setImage(config)
            }

            else -> {throw IllegalArgumentException("TagItemView不支持此类型")}
        }
    }
}
