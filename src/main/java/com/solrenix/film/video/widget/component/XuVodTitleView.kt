/*
 * Top bar shown over the player in fullscreen, with back, title, system time and optional cast,
 * picture-in-picture and setting buttons. Several callbacks drive its visibility: player state 11
 * shows it when controls are showing and unlocked, onVisibilityChanged toggles it with animations
 * only while fullscreen and never in picture-in-picture, lock changes hide or show it, and the
 * listed play states hide it. Each path that makes it visible also refreshes the time text. It
 * pads the title row around a cutout in the same way as XuVodLoadingView.
 */
package com.solrenix.film.video.widget.component

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solrenix.film.video.R
import com.net.ping.AppUtils

import kotlin.jvm.JvmOverloads

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.util.PlayerUtils

class XuVodTitleView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

	companion object {
		private const val DEFAULT_VALUE = 0
	}

	private var controlWrapper: ControlWrapper? = null
	private val titleView: TextView
	private val timeView: TextView
	private val titleContainer: LinearLayout

	init {
		// Starts hidden, so it appears only through the state, visibility or lock callbacks.
		visibility = GONE
		LayoutInflater.from(context).inflate(R.layout.layout_video_dk_vod_title, this, true)
		titleContainer = findViewById(R.id.top_title_container)
		findViewById<ImageView>(R.id.top_back).setOnClickListener {
			PlayerUtils.scanForActivity(context)?.finish()
		}
		titleView = findViewById(R.id.top_title)
		timeView = findViewById(R.id.sys_time)
	}

	override fun attach(controlWrapper: ControlWrapper) {
		this.controlWrapper = controlWrapper
	}

	public override fun onAttachedToWindow() {
		super.onAttachedToWindow()
	}

	public override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
	}

	override fun getView(): View {
		return this
	}

	override fun onVisibilityChanged(isVisible: Boolean, animation: Animation?) {
		val context = context
		// The picture-in-picture check needs API 26 or later and a context that is itself an
		// Activity; a wrapped context skips it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context is Activity && context.isInPictureInPictureMode) {
			AppUtils.logError("PIP reject:title")
			visibility = GONE
			return
		}
		if (controlWrapper?.isFullScreen == true) {
			if (isVisible) {
				// Checking the current visibility keeps the animation and the time refresh from
				// running again when the bar is already in the requested state.
				if (visibility == GONE) {
					timeView.text = PlayerUtils.getCurrentSystemTime()
					visibility = VISIBLE
					animation?.run { startAnimation(this) }
				}
			} else {
				if (visibility == VISIBLE) {
					visibility = GONE
					animation?.run { startAnimation(this) }
				}
			}
		}
	}

	override fun onPlayStateChanged(playState: Int) {
		// States 3, 4, 6 and 7 leave the visibility as it is, so the other callbacks decide it
		// there.
		when (playState) {
			-1, 0, 1, 2, 5, 8 -> visibility =
				GONE
		}
	}

	override fun onPlayerStateChanged(playerState: Int) {
		// 11 为全屏
		if (playerState == 11) {
			// Hidden or locked controls keep the bar hidden, but the title still becomes selected,
			// so its selected state follows fullscreen alone.
			if (controlWrapper?.isShowing == true && controlWrapper?.isLocked == false) {
				visibility = VISIBLE
				timeView.text = PlayerUtils.getCurrentSystemTime()
			}
			titleView.isSelected = true
		} else {
			visibility = GONE
			titleView.isSelected = false
		}

		val activity = PlayerUtils.scanForActivity(context)
		if (activity == null || controlWrapper?.hasCutout() != true) {
			return
		}
		val orientation = activity.requestedOrientation
		val cutoutHeight = controlWrapper!!.cutoutHeight
		when (orientation) {
			ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> titleContainer.setPadding(cutoutHeight, 0, 0, 0)
			ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> titleContainer.setPadding(0, 0, cutoutHeight, 0)
			ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> titleContainer.setPadding(0, 0, 0, 0)
		}
	}

	override fun onLockStateChanged(isLocked: Boolean) {
		// Unlocking shows the bar and refreshes the time without checking for fullscreen or
		// picture-in-picture.
		if (isLocked) {
			visibility = GONE
		} else {
			visibility = VISIBLE
			timeView.text = PlayerUtils.getCurrentSystemTime()
		}
	}

	override fun setProgress(duration: Int, position: Int) {

	}

	fun setTitle(title: String?) {
		titleView.text = title
	}

	/**
	 * 设置返回按钮点击事件监听器
	 * 
	 * @param listener 点击事件监听器
	 */
	fun setBackOnClickListener(listener: View.OnClickListener) {
		// Replaces the listener from init that finishes the Activity.
		findViewById<ImageView>(R.id.top_back).setOnClickListener(listener)
	}

	/**
	 * 设置投屏按钮点击事件监听器
	 * 
	 * @param listener 点击事件监听器
	 */
	fun setCastOnClickListener(listener: View.OnClickListener) {
		val castButton = findViewById<ImageView>(R.id.iv_cast)
		// The cast and picture-in-picture buttons become visible only once a listener is set,
		// while the setting button's visibility is left to the layout.
		castButton.visibility = View.VISIBLE
		castButton.setOnClickListener(listener)
	}

	/**
	 * 设置画中画按钮点击事件监听器
	 * 
	 * @param listener 点击事件监听器
	 */
	fun setPipOnClickListener(listener: View.OnClickListener) {
		val pipButton = findViewById<ImageView>(R.id.iv_pip)
		pipButton.visibility = View.VISIBLE
		pipButton.setOnClickListener(listener)
	}

	/**
	 * 设置设置按钮点击事件监听器
	 * 
	 * @param listener 点击事件监听器
	 */
	fun setSettingOnClickListener(listener: View.OnClickListener) {
		findViewById<ImageView>(R.id.iv_setting).setOnClickListener(listener)
	}

}
