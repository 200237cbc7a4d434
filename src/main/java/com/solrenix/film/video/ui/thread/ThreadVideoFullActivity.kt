/*
 * Plays a video full screen from values read out of the launching bundle, then keeps the player in
 * step with the activity lifecycle. check() creates the player, loads the URL with site-specific
 * headers, and builds a controller from prepare, complete, error, title, control and gesture
 * components before it starts playback. The lifecycle and back-key callbacks act on the player
 * only after check() has created it. Back presses reach the player first, and the activity handles
 * them only when the player does not consume them.
 */
package com.solrenix.film.video.ui.thread

import android.view.KeyEvent
import androidx.activity.viewModels
import com.c.ui.arch.XuArchActivity
import com.app.SiteHeaders
import com.renletro.BundleFieldReader
import com.brirelia.VideoPrepareClickListener
import com.LanbeVex.TypedPlayerFactory
import com.video.VideoStatsViewModel as BindingViewModel
import com.bradanix.FullScreenStateListener
import com.solrenix.film.video.widget.component.XuVideoCompleteView
import com.solrenix.film.video.widget.component.XuVideoControlView
import com.solrenix.film.video.widget.component.XuVideoErrorView
import com.solrenix.film.video.widget.component.XuVideoPrepareView
import com.solrenix.film.video.widget.component.XuVideoTitleView
import com.solrenix.film.video.widget.controller.VideoStandardController
import me.jessyan.autosize.internal.CancelAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.VideoView
import kotlin.reflect.KProperty

/**
 * @description 播放
 */
class ThreadVideoFullActivity : XuArchActivity(0), CancelAdapt {

    private val threadId: String by BundleFieldReader("", 2)
    private val channelId: String by BundleFieldReader("", 2)
    private val siteId: String by BundleFieldReader("", 2)
    private val videoUrl: String by BundleFieldReader("", 2)
    private val videoTitle: String by BundleFieldReader("", 2)
    /**
     * videoPosition is used only when playback starts, as the position to skip to.
     */
    private val videoPosition: Int by BundleFieldReader()
    private val startTime: Int by BundleFieldReader()
    private val duration: Int by BundleFieldReader()

    /**
     * Set only in check(), so every other method checks isInitialized first; reading it earlier
     * would throw.
     */
    private lateinit var mVideoView: VideoView
    private lateinit var mController: VideoStandardController
    /** The player, as the state listener reads it (null until check() made it). */
    @JvmField
    var videoView: VideoView? = null

    /**
     * Within this file, viewModel is referenced only by the companion's properties array.
     */
    private val viewModel by viewModels<BindingViewModel>()

    override fun check() {
        mVideoView = VideoView(this)
        videoView = mVideoView
        setContentView(mVideoView)
        mVideoView.startFullScreen()
        mVideoView.release()
        // The headers looked up for siteId are sent together with the video URL.
        val headers = SiteHeaders.headersFor(siteId)
        mVideoView.setUrl(videoUrl, headers)
        mController = VideoStandardController(this)

        val prepareView = XuVideoPrepareView(this)
        prepareView.setOnClickListener(VideoPrepareClickListener(prepareView, 1))
        // The controller shows components in the order they are added here.
        mController.addControlComponent(prepareView)

        val completeView = XuVideoCompleteView(this)
        // Both the completion view's and the title view's back actions close the activity.
        completeView.setBackOnClickListener { finish() }
        mController.addControlComponent(completeView)

        val errorView = XuVideoErrorView(this)
        mController.addControlComponent(errorView)

        val titleView = XuVideoTitleView(this)
        titleView.setTitle(videoTitle)
        titleView.setBackOnClickListener { finish() }
        mController.addControlComponent(titleView)

        val controlView = XuVideoControlView(this)
        controlView.adjustTotalTimeMargin()
        controlView.setShowCenter(true)
        controlView.setOnProgressListener { _, duration ->

        }
        mController.addControlComponent(controlView)

        val gestureView = GestureView(this)
        mController.addControlComponent(gestureView)

        // All components are added before the controller is attached, and the factory, scale type,
        // listener and skip position are set before start().
        mVideoView.setVideoController(mController)
        mVideoView.setScreenScaleType(0)
        mVideoView.addOnStateChangeListener( FullScreenStateListener(this))
        mVideoView.setPlayerFactory(TypedPlayerFactory(0))
        // Only a positive position skips ahead; 0 or a negative value plays from the start.
        if(videoPosition > 0) mVideoView.skipPositionWhenPlay(videoPosition)
        mVideoView.start()
    }

    override fun onBackPressed() {
        // The player gets the back press first; the activity only closes when the player is
        // missing or does not consume it.
        if (!::mVideoView.isInitialized || !mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player on destroy only if check() ever created it.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Requiring repeatCount 0 means a held back key is offered to the player only once;
        // auto-repeats go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::mVideoView.isInitialized && mVideoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            val duration = mVideoView.duration
            mVideoView.currentPosition
            mVideoView.pause()
            // After pausing, the player is also released, but only when its play state reads 1.
            if (mVideoView.currentPlayState == 1) {
                mVideoView.release()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mVideoView.isInitialized) {
            // Resumes the paused player when the activity returns to the foreground.
            mVideoView.resume()
        }
    }


    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            ThreadVideoFullActivity::threadId, ThreadVideoFullActivity::channelId, ThreadVideoFullActivity::siteId,
            ThreadVideoFullActivity::videoUrl, ThreadVideoFullActivity::videoTitle, ThreadVideoFullActivity::videoPosition,
            ThreadVideoFullActivity::startTime, ThreadVideoFullActivity::duration, ThreadVideoFullActivity::viewModel,
        )
    }
}
