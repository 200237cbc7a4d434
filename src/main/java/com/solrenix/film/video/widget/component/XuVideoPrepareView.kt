/*
 * Pre-play screen that maps each play state reported to it onto the visibility of a cover image, a
 * start button, a loading bar and a network warning. A single listener on the status button holds
 * this view. The view does not hide itself on creation, so it shows whatever the layout sets until
 * the first state arrives.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.brirelia.VideoPrepareClickListener
import com.solrenix.film.video.R
import kotlin.jvm.JvmOverloads
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

/**
 * 准备播放界面
 * 1.封面图
 * 2.开始播放按钮
 * 3.加载进度条
 * 4.移动网络提示
 */
class XuVideoPrepareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    @JvmField var controlWrapper: ControlWrapper? = null
    val thumbView: ImageView
    private val startPlayView: ImageView
    @JvmField val loadingBar: ProgressBar
    @JvmField val netWarningLayout: FrameLayout

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_video_prepare, this, true)
        thumbView = findViewById(R.id.thumb)
        startPlayView = findViewById(R.id.start_play)
        loadingBar = findViewById(R.id.loading)
        netWarningLayout = findViewById(R.id.net_warning_layout)
        findViewById<View>(R.id.status_btn).setOnClickListener(VideoPrepareClickListener(this, 0))
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // These states and 5 below have the same effect: the whole view is hidden, and the
            // cover, start button and warning keep their last visibility inside it.
            3, 4, -1, 6, 7 -> {
                this.visibility = GONE
                loadingBar.visibility = GONE
            }
            5 -> {
                this.visibility = GONE
                loadingBar.visibility = GONE
            }
            // State 1 shows only the loading bar; the cover is left as it was, so it stays visible
            // behind the bar if state 0 showed it.
            1 -> {
                this.bringToFront()
                this.visibility = VISIBLE
                startPlayView.visibility = GONE
                netWarningLayout.visibility = GONE
                loadingBar.visibility = VISIBLE
            }
            // State 2 makes no change.
            2 -> {}
            8 -> {
                // State 8 adds the warning on top without hiding the start button or the loading
                // bar.
                this.visibility = VISIBLE
                netWarningLayout.visibility = VISIBLE
                netWarningLayout.bringToFront()
            }
            // State 0 resets the view to the cover with the start button, and is the only state
            // that sets the cover's visibility.
            0 -> {
                this.visibility = VISIBLE
                this.bringToFront()
                loadingBar.visibility = GONE
                netWarningLayout.visibility = GONE
                startPlayView.visibility = VISIBLE
                thumbView.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}
}
