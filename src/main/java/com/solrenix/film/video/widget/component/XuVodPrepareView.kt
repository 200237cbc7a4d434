/*
 * Covers the player before playback with a start button, a loading bar and a network warning,
 * chosen by the play state. onPlayStateChanged shows the start button on state 0 and the warning
 * on state 8, and hides the view on -1 and on 3 through 7; any other state leaves it unchanged. A
 * tap on the status button either swaps a visible loading bar for the start button or starts
 * playback through the attached wrapper, so attach must run before that tap.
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

import com.solrenix.film.video.R

import kotlin.jvm.JvmOverloads

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class XuVodPrepareView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

	@JvmField var controlWrapper: ControlWrapper? = null

	private val startPlayButton: ImageView
	@JvmField val loadingBar: ProgressBar
	@JvmField val netWarningLayout: FrameLayout

	init {
		LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_prepare, this, true)

		val thumb = findViewById<ImageView>(R.id.thumb)

		startPlayButton = findViewById(R.id.start_play)
		loadingBar = findViewById(R.id.prepare_loading)
		netWarningLayout = findViewById(R.id.net_warning_layout)

		findViewById<View>(R.id.prepare_status_btn)
			.setOnClickListener {
				// isShown is true only when the bar and all its ancestors are visible, so a tap
				// while this view is hidden goes to start().
				if (loadingBar.isShown) {
					loadingBar.visibility = View.GONE
					startPlayButton.visibility = View.VISIBLE
				} else {
					// Needs attach to have run first, because the non-null assertion throws when
					// no wrapper is set.
					controlWrapper!!.start()
				}
			}

	}

	override fun attach(controlWrapper: ControlWrapper) {
		this.controlWrapper = controlWrapper
	}

	override fun getView(): View {
		return this
	}

	override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

	}

	override fun onPlayStateChanged(playState: Int) {
		// 0 显示开始按钮，8 显示网络提示，-1 与 3..7 隐藏
		when (playState) {
			0 -> {
				visibility = View.VISIBLE
				bringToFront()
				loadingBar.visibility = View.GONE
				netWarningLayout.visibility = View.GONE
				startPlayButton.visibility = View.VISIBLE
			}

			-1, 3, 4, 5, 6, 7 -> {
				visibility = View.GONE
				// The bar is also hidden here because state 8 does not touch it, and a bar left
				// visible would otherwise return with the warning.
				loadingBar.visibility = View.GONE
			}

			8 -> {
				visibility = View.VISIBLE
				netWarningLayout.visibility = View.VISIBLE
				// State 8 leaves the start button and loading bar as they were, so the warning is
				// raised to draw over them.
				netWarningLayout.bringToFront()
			}
		}
	}

	override fun onPlayerStateChanged(playerState: Int) {

	}




	override fun setProgress(duration: Int, position: Int) {

	}




	override fun onLockStateChanged(isLocked: Boolean) {

	}




	fun setTitle(title: String?) {
	}
}
