/*
 * Plays one video full screen from values read through BundleFieldReader delegates. check() builds
 * a VideoView, passes it the URL with site headers, and puts prepare, complete, error, title,
 * control and gesture components on a VideoStandardController before starting playback. The view
 * model is told the current video first. It then gets played seconds on each pause and a new start
 * time on each resume. Back presses go to the player before the activity, and each lifecycle hook
 * checks that videoView exists before using it.
 */
package com.solrenix.film.video.ui.video

import android.view.KeyEvent
import androidx.activity.viewModels
import com.renletro.BundleFieldReader
import com.LanbeVex.TypedPlayerFactory
import com.c.ui.arch.XuArchActivity
import com.brirelia.VideoPrepareClickListener
import com.app.SiteHeaders
import com.solrenix.film.video.widget.component.XuVideoCompleteView
import com.solrenix.film.video.widget.component.XuVideoControlView
import com.solrenix.film.video.widget.component.XuVideoErrorView
import com.solrenix.film.video.widget.component.XuVideoPrepareView
import com.solrenix.film.video.widget.component.XuVideoTitleView
import com.solrenix.film.video.widget.controller.VideoStandardController
import com.video.FullPlayStateListener
import com.video.VideoStatsViewModel
import me.jessyan.autosize.internal.CancelAdapt
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.player.VideoView

class VideoFullActivity : XuArchActivity(0), CancelAdapt {
    private var videoUrl: String by BundleFieldReader("")
    private var videoTitle: String by BundleFieldReader("")
    private var videoId: String by BundleFieldReader("0")
    private var channelId: String by BundleFieldReader("")
    private var siteId: String by BundleFieldReader("")
    /**
     * Only a value above zero is passed to skipPositionWhenPlay, so zero or a negative value plays
     * from the beginning.
     */
    private var videoPosition: Int by BundleFieldReader()
    private var isFree: Int by BundleFieldReader()
    private var duration: Int by BundleFieldReader()  // 总时长
    val viewModel: VideoStatsViewModel by viewModels()
    lateinit var videoView: VideoView
    private lateinit var controller: VideoStandardController
    /** The video's ids, as the play state listener logs its loads under them. */
    val videoId2: String
        get() = videoId
    val channelId2: String
        get() = channelId

    override fun check() {
        videoView = VideoView(this)
        setContentView(videoView)
        videoView.startFullScreen()
        videoView.release()
        // Headers are chosen by siteId and handed to the player together with the URL.
        val headers = SiteHeaders.headersFor(siteId)
        //设置视频地址
        videoView.setUrl(videoUrl, headers)

        // Registered before playback so the reportPlay calls made on pause belong to this video,
        // flag and channel.
        viewModel.setCurrentVideo(isFree, videoId, channelId)
        //创建播放控制器，并将其关联到VideoView
        controller = VideoStandardController(this)
        //点击封面和开始播放按钮
        val prepareView = XuVideoPrepareView(this)
        prepareView.setOnClickListener(VideoPrepareClickListener(prepareView, 1))
        controller.addControlComponent(prepareView)

        //播放完成页
        val completeView = XuVideoCompleteView(this)
        // Both back buttons, here and on the title bar, close the activity directly instead of
        // going through onBackPressed.
        completeView.setBackOnClickListener { finish() }
        controller.addControlComponent(completeView)

        //错误页
        val errorView = XuVideoErrorView(this)
        controller.addControlComponent(errorView)

        //标题栏
        val titleView = XuVideoTitleView(this)
        titleView.setTitle(videoTitle)
        titleView.setBackOnClickListener { finish() }
        controller.addControlComponent(titleView)

        //底部播放控制栏
        val controlView = XuVideoControlView(this)
        controlView.adjustTotalTimeMargin()
        controlView.setShowCenter(true)
        controlView.setOnProgressListener { position, duration ->
        }
        controller.addControlComponent(controlView)

        //手势操作
        val gestureView = GestureView(this) // 快进快退
        controller.addControlComponent(gestureView)

        videoView.setVideoController(controller)
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        videoView.addOnStateChangeListener(FullPlayStateListener(this))
        videoView.setPlayerFactory(TypedPlayerFactory(0))
        if (videoPosition > 0) {
            videoView.skipPositionWhenPlay(videoPosition)
        }
        // Started last, once controller, listener, player factory and skip position are in place.
        videoView.start()
    }

    override fun onBackPressed() {
        // Before check() creates videoView, back works as usual; afterwards the player gets the
        // press first, and the activity acts only when the player returns false.
        if (!::videoView.isInitialized || !videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::videoView.isInitialized){
            videoView.release()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first event of a held key reaches the player; returning true when it consumes
        // the press keeps the event from the activity's default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (::videoView.isInitialized && videoView.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (!::videoView.isInitialized) return
        // Milliseconds become whole seconds by truncating division: 125400 ms gives 125 and 61999
        // ms gives 61.
        val total = (videoView.duration / 1000).toInt()
        val currentPosition = (videoView.currentPosition / 1000).toInt()
        viewModel.reportPlay(total, currentPosition)
        videoView.pause()
        // A player still preparing when the screen is paused is released rather than left loading.
        if (videoView.currentPlayState == VideoView.STATE_PREPARING) {
            videoView.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, including the first, even before videoView exists.
        viewModel.startTime = System.currentTimeMillis()
        if (::videoView.isInitialized)
            videoView.resume()
    }

}
