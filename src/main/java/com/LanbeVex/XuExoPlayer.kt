/*
 * Bridges DKPlayer's AbstractPlayer calls onto one media3 ExoPlayer, and turns ExoPlayer's
 * callbacks back into the event listener's prepared, info, completion and error calls. initPlayer
 * must run first: before it and after release, player is null, so most calls do nothing and
 * getters return defaults. setDataSource only builds mediaSource, and prepareAsync hands it to the
 * player and sets preparing. That flag makes the next READY state count as prepared rather than as
 * the end of buffering. start and pause only toggle playWhenReady.
 */
package com.LanbeVex

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.view.Surface
import android.view.SurfaceHolder
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import xyz.doikki.videoplayer.player.AbstractPlayer

/**
 * The exo engine of the players (TypedPlayerFactory types 0 and 1): a media3 ExoPlayer behind
 * DKPlayer's AbstractPlayer. A ready-made [mediaSource] (a downloaded episode) is played as is;
 * otherwise the URL goes through [mediaSourceBuilder]. The last error is kept in [errorInfo].
 */
class XuExoPlayer(context: Context) : AbstractPlayer(), Player.Listener {

    private val appContext: Context = context.applicationContext

    private var player: ExoPlayer? = null

    /**
     * Shared by every setDataSource call; once headers have been given, its data source factory
     * stays the header-carrying one for later URLs too.
     */
    var mediaSourceBuilder: DefaultMediaSourceFactory = DefaultMediaSourceFactory(appContext)

    /**
     * Set by setDataSource, or directly since it is public; prepareAsync does nothing while it is
     * null.
     */
    var mediaSource: MediaSource? = null

    /** "XeExo|" followed by the error code name and message of the last failure; empty before. */
    var errorInfo: String = ""

    /**
     * True from prepareAsync until the first READY state, so that READY is reported once as
     * prepared; reset and release clear it.
     */
    private var preparing = false

    override fun initPlayer() {
        val exo = ExoPlayer.Builder(appContext).build()
        exo.addListener(this)
        player = exo
        // As DKPlayer's engines do: a prepared source starts playing.
        setOptions()
    }

    override fun setDataSource(path: String?, headers: MutableMap<String, String>?) {
        // A null or empty path leaves mediaSource as it was, so a later prepareAsync plays the
        // previous source, if there is one.
        if (path.isNullOrEmpty()) return
        if (!headers.isNullOrEmpty()) {
            // The headers go out with every HTTP request of the sources built afterwards, as
            // default request properties.
            val http = DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers)
            mediaSourceBuilder.setDataSourceFactory(http)
        }
        mediaSource = mediaSourceBuilder.createMediaSource(MediaItem.fromUri(Uri.parse(path)))
    }

    override fun setDataSource(fd: AssetFileDescriptor?) {
        // Asset files are not played by this engine.
    }

    override fun start() {
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun stop() {
        player?.stop()
    }

    override fun prepareAsync() {
        // Before initPlayer, or with no source, nothing happens and preparing stays false.
        val exo = player ?: return
        val source = mediaSource ?: return
        preparing = true
        exo.setMediaSource(source)
        exo.prepare()
    }

    /**
     * Keeps the ExoPlayer and its listener, so the same engine can take a new data source;
     * mediaSource itself is not cleared.
     */
    override fun reset() {
        player?.stop()
        player?.clearMediaItems()
        player?.setVideoSurface(null)
        preparing = false
    }

    override fun isPlaying(): Boolean {
        val exo = player ?: return false
        // Playing means the player wants to play and is loading or ready; IDLE and ENDED count as
        // not playing, whatever playWhenReady says.
        return when (exo.playbackState) {
            Player.STATE_BUFFERING, Player.STATE_READY -> exo.playWhenReady
            else -> false
        }
    }

    override fun seekTo(time: Long) {
        player?.seekTo(time)
    }

    /**
     * The listener is removed before release so this object gets no more ExoPlayer callbacks;
     * every later call sees a null player.
     */
    override fun release() {
        player?.removeListener(this)
        player?.release()
        player = null
        preparing = false
    }

    override fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    /**
     * ExoPlayer gives a negative value (C.TIME_UNSET) while the duration is unknown, and
     * coerceAtLeast turns it into 0.
     */
    override fun getDuration(): Long = player?.duration?.coerceAtLeast(0L) ?: 0L

    override fun getBufferedPercentage(): Int = player?.bufferedPercentage ?: 0

    override fun setSurface(surface: Surface?) {
        player?.setVideoSurface(surface)
    }

    override fun setDisplay(holder: SurfaceHolder?) {
        setSurface(holder?.surface)
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // ExoPlayer has a single volume, so the two channels are averaged: 0.2 and 0.6 give 0.4.
        player?.volume = (leftVolume + rightVolume) / 2
    }

    override fun setLooping(isLooping: Boolean) {
        // With one media source, REPEAT_MODE_ALL replays it from the start when it ends.
        player?.repeatMode = if (isLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    /**
     * Leaves playWhenReady on; pause is the only method here that turns it off again.
     */
    override fun setOptions() {
        player?.playWhenReady = true
    }

    /** PlayerSettings.volume (the chosen speed) is -1 until one is chosen: the player then keeps its normal speed. */
    override fun setSpeed(speed: Float) {
        // Any speed of 0 or below is ignored, not only -1; 1.5f plays at one and a half times,
        // with pitch left at 1.
        if (speed > 0f) player?.playbackParameters = PlaybackParameters(speed)
    }

    /**
     * Gives 1 when there is no player.
     */
    override fun getSpeed(): Float = player?.playbackParameters?.speed ?: 1f

    /**
     * This engine measures no network speed, so it always reports 0.
     */
    override fun getTcpSpeed(): Long = 0L

    override fun onPlaybackStateChanged(playbackState: Int) {
        // With no event listener the change is dropped before preparing is cleared, so a later
        // READY can still report prepared.
        val listener = mPlayerEventListener ?: return
        when (playbackState) {
            // BUFFERING can come several times while playing; each one reports buffering start
            // with the current buffered percentage.
            Player.STATE_BUFFERING -> listener.onInfo(MEDIA_INFO_BUFFERING_START, bufferedPercentage)
            // The first READY after prepareAsync reports prepared and rendering start; each later
            // READY, such as after a seek has rebuffered, reports buffering end.
            Player.STATE_READY -> if (preparing) {
                preparing = false
                listener.onPrepared()
                listener.onInfo(MEDIA_INFO_RENDERING_START, 0)
            } else {
                listener.onInfo(MEDIA_INFO_BUFFERING_END, bufferedPercentage)
            }
            Player.STATE_ENDED -> listener.onCompletion()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Gives for example "XeExo|ERROR_CODE_IO_NETWORK_CONNECTION_FAILED|..."; a null message is
        // appended as the text null.
        errorInfo = "XeExo|" + error.errorCodeName + "|" + error.message
        mPlayerEventListener?.onError()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Width and height are passed as media3 reports them, without the pixel ratio applied.
        mPlayerEventListener?.onVideoSizeChanged(videoSize.width, videoSize.height)
    }
}
