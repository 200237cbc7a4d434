/*
 * Replaces the toolbar's built-in title and subtitle with its own single-line, centered,
 * end-ellipsized text views, stacked in a vertical LinearLayout that is added to the bar the first
 * time a non-empty title or subtitle is set. Appearance resource ids and colors are kept in
 * fields, so values set before a view exists are applied when it is created, and are forwarded
 * straight to the view once it exists. The constructors read the two appearance ids from the
 * styled attributes in initAttributes. getTitle and getSubtitle return the stored fields rather
 * than the superclass state.
 */
package com.b.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.layout.BarLayoutParams
import com.app.ui.click.RetryClickListener
import com.styles.Styleables

class CenteredTitleBar : Toolbar {
    /**
     * Created by ensureTitleContainer, which each setter calls before adding its first text view,
     * so it stays null until a non-empty title or subtitle has been set.
     */
    var titleContainer: LinearLayout? = null

    /**
     * Created only when setSubtitle receives non-empty text. Empty text before that creates
     * nothing, and empty text afterwards only clears the existing view.
     */
    var subtitleView: AppCompatTextView? = null
    @JvmField
    var subtitle: CharSequence? = null

    /**
     * Zero is treated as "no color set", so a newly created view keeps the color from its text
     * appearance. Any nonzero color is applied after the appearance and overrides it.
     */
    @JvmField
    var subtitleTextColor = 0
    /**
     * A value of NO_STYLE means no appearance is applied when the subtitle view is created.
     */
    var subtitleAppearance: Int = 0
    @JvmField
    var titleTextColor = 0

    var titleView: AppCompatTextView? = null
    @JvmField
    var title: CharSequence? = null

    var titleAppearance: Int = 0

    constructor(context: Context) : super(context) {
        this.initAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.initAttributes(attrs, defStyle)
    }

    /**
     * Records the id so a title view created later receives it, and applies it at once if the view
     * already exists.
     */
    override fun setTitleTextAppearance(context: Context, resId: Int) {
        titleAppearance = resId
        titleView?.setTextAppearance(context, resId)
    }

    override fun setSubtitleTextAppearance(context: Context, resId: Int) {
        subtitleAppearance = resId
        subtitleView?.setTextAppearance(context, resId)
    }

    /**
     * Returns empty text if read before setSubtitle has stored a value, because the field starts out null.
     */
    override fun getSubtitle(): CharSequence {
        return subtitle ?: ""
    }

    /**
     * Returns empty text if read before setTitle has stored a value, because the field starts out null.
     */
    override fun getTitle(): CharSequence {
        return title ?: ""
    }

    /**
     * Example: calling setSubtitle("") first stores "" and creates no view; a later
     * setSubtitle("Hi") builds the view and shows "Hi".
     */
    override fun setSubtitle(subtitle: CharSequence) {
        if (!TextUtils.isEmpty(subtitle) && subtitleView == null) {
            ensureTitleContainer()
            subtitleView = AppCompatTextView(context).apply {
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (subtitleAppearance != NO_STYLE) {
                    setTextAppearance(this@CenteredTitleBar.context, subtitleAppearance)
                }
                if (subtitleTextColor != 0) {
                    setTextColor(subtitleTextColor)
                }
            }
            // Appended after any existing title view, so the subtitle sits below the title in the
            // vertical container.
            titleContainer!!.addView(subtitleView)
        }
        // Runs even for empty text, so an existing view is cleared rather than removed.
        subtitleView?.text = subtitle
        this.subtitle = subtitle
    }

    override fun setSubtitleTextColor(@ColorInt color: Int) {
        subtitleTextColor = color
        subtitleView?.setTextColor(color)
    }

    override fun setTitle(title: CharSequence) {
        if (!TextUtils.isEmpty(title) && titleView == null) {
            ensureTitleContainer()
            titleView = AppCompatTextView(context).apply {
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                if (titleAppearance != NO_STYLE) {
                    setTextAppearance(this@CenteredTitleBar.context, titleAppearance)
                }
                if (titleTextColor != 0) {
                    setTextColor(titleTextColor)
                }
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            // Index 0 keeps the title above a subtitle that may already have been added.
            titleContainer!!.addView(titleView, 0)
        }
        titleView?.text = title
        this.title = title
    }

    override fun setTitleTextColor(@ColorInt color: Int) {
        titleTextColor = color
        titleView?.setTextColor(color)
    }

    // Creates the vertical container holding the title and subtitle views on first use.
    fun ensureTitleContainer() {
        // Only the first call adds the container, so repeated setter calls don't stack extra
        // layouts inside the toolbar.
        if (titleContainer == null) {
            titleContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            val layoutParams = BarLayoutParams().apply {
                gravity = 0
                viewType = 1
            }
            addView(titleContainer, layoutParams)
        }
    }

    companion object {
        /**
         * Android never assigns 0 as a resource id, so it serves as the "no appearance" default in
         * getResourceId and in the setters' checks.
         */
        const val NO_STYLE: Int = 0
    }

    fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // The TypedArray is recycled as soon as both ids have been copied into fields.
        val typedArray = context.obtainStyledAttributes(
            attrs, Styleables.toolbarAttrs, defStyle, 0
        )
        // Indexes of the title and subtitle text appearances in the Toolbar attributes.
        titleAppearance = typedArray.getResourceId(28, NO_STYLE)
        subtitleAppearance = typedArray.getResourceId(19, NO_STYLE)
        typedArray.recycle()

        // The property initializers have already reset both text views to null, so these calls
        // only record the ids for views created later.
        setTitleTextAppearance(context, titleAppearance)
        setSubtitleTextAppearance(context, subtitleAppearance)

        setNavigationOnClickListener(RetryClickListener(this, 0))
    }
}
