/*
 * A pull-to-refresh header for SmartRefreshLayout that stacks an animated image above one small
 * line of text, both centred in a vertical layout. The constructor reads the text colour from the
 * XML attributes, starts an asynchronous Coil load of the image, and adds both children with
 * dp-based sizes. After that, the refresh layout drives the header through callbacks.
 * onStateChanged sets or clears the text as the state changes, and onFinish shows a success or
 * failure string and returns 500 as the delay before the header springs back. Most other callbacks
 * are left empty.
 */
package com.c.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.app.main.R
import com.util.dpToPx
import coil.Coil as ImageLoaders
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.scwang.smart.refresh.layout.api.RefreshLayout as LayoutProvider
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 带加载动图和提示文字的刷新头部
 */
@SuppressLint("RestrictedApi")
class DefaultHeaderMarginTop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * The only text child of the header, and the only state that the callbacks change.
     */
    protected val messageView: AppCompatTextView
    /**
     * Each time the ordinal-5 state arrives, one tip is drawn at random from a shuffled copy of
     * this list; the list itself never changes.
     */
    private val tips = listOf(
            "评论区广告勿信，注意财产安全",
            "好东西当然要分享，邀请好友一起看视频吧",
            "不担保APP内广告真实性，请谨慎交易",
            "海量影视资源，每日上新"
    )

    init {



        val wrapHeight = LayoutParams.WRAP_CONTENT
        val wrapWidth = LayoutParams.WRAP_CONTENT
        // Only android:textColor is requested, so index 0 of the typed array refers to that single
        // attribute.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor))
        @SuppressLint("ResourceType")
        val textColor = typedArray.getColor(0, -0x666667)
        // Recycling must come after the colour has been read, because the typed array cannot be
        // read afterwards.
        typedArray.recycle()

        gravity = Gravity.CENTER
        orientation = LinearLayoutCompat.VERTICAL
        //Logo放再中间
        val imageView = AppCompatImageView(context)
        // The loader decodes the GIF as the request data, so the animated refresh image comes from
        // R.mipmap.gif_refresh and needs no URL.
        val imageLoader = ImageLoaders.imageLoader(imageView.context)
        val builder = ImageRequestBuilder(imageView.context)
                .data(R.mipmap.gif_refresh)
        builder.target(imageView)
        val imageRequest = builder.build()
        // The load runs asynchronously, so the image view is added below and may stay empty until
        // decoding finishes.
        imageLoader.enqueue(imageRequest)
        messageView = AppCompatTextView(context)
        messageView.setTextColor(textColor)
        messageView.textSize = 12f
        // The image is a 46dp square, pushed down by a 24dp top margin.
        addView(imageView, SizeLayoutParams(resources.dpToPx(46).toInt(), resources.dpToPx(46).toInt()).apply {
            topMargin = resources.dpToPx(24).toInt()
        })
        addView(messageView, SizeLayoutParams(wrapWidth, wrapHeight).apply {
            bottomMargin = resources.dpToPx(10f).toInt()
        })
        // This keeps the header at least 80dp tall, even when the text is empty and takes no
        // height.
        minimumHeight = resources.dpToPx(80f).toInt()
    }

    /**
     * The header itself is the view that the refresh layout places and moves.
     */
    override fun getView(): DefaultHeaderMarginTop {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * Theme colours are ignored, so the text keeps the colour read from the attributes.
     */
    override fun setPrimaryColors(@ColorInt vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(layout: LayoutProvider, height: Int, maxDragHeight: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: LayoutProvider, oldState: RefreshState, newState: RefreshState) {
        // 按状态序号更新提示文字
        when (newState.ordinal) {
            // Branches are matched on the state's ordinal rather than its constant. Ordinals 0 and
            // 1 clear the text, 11 shows the refreshing string, 5 shows a random tip, and every
            // other state leaves the text unchanged.
            0, 1 -> messageView.text = ""
            11 -> messageView.text = context.getString(R.string.srl_header_refreshing)
            5 -> messageView.text = tips.shuffled().first()
            else -> {}
        }
    }

    override fun onReleased(layout: LayoutProvider, height: Int, maxDragHeight: Int) {}
    fun onReleasing(percent: Float, offset: Int, height: Int) {}
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    /**
     * This always returns false without starting any animation.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
    override fun onFinish(layout: LayoutProvider, success: Boolean): Int {
        // The finish text replaces whatever onStateChanged set last and stays until the next state
        // change clears it.
        messageView.text = if (success) context.getString(R.string.srl_footer_finish) else context.getString(R.string.srl_footer_failed) //传入false表示刷新失败
        return 500 //延迟500毫秒之后再弹回
    }

}
