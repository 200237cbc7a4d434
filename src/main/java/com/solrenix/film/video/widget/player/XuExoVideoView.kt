/*
 * Provides a BaseVideoView bound to XuExoPlayer whose constructors all install
 * TypedPlayerFactory(1). Before playback it can hand the player a caller-set MediaSource, skipping
 * the superclass data source. It can also give the player a DefaultMediaSourceFactory built on a
 * caller-set DataSource.Factory. skipSeconds works as a one-shot start offset that setOptions
 * consumes.
 */
package com.solrenix.film.video.widget.player

import android.content.Context
import android.util.AttributeSet

import androidx.media3.common.util.UnstableApi

import androidx.media3.datasource.DataSource.Factory as DataSourceFactory
import androidx.media3.exoplayer.source.MediaSource as MediaSource2
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory as MediaSourceBuilder
import com.LanbeVex.TypedPlayerFactory
import com.LanbeVex.XuExoPlayer
import com.net.ping.AppUtils

import xyz.doikki.videoplayer.player.BaseVideoView

@UnstableApi
class XuExoVideoView : BaseVideoView<XuExoPlayer> {

    constructor(context: Context) : super(context) {
        setPlayerFactory(TypedPlayerFactory(1))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setPlayerFactory(TypedPlayerFactory(1))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setPlayerFactory(TypedPlayerFactory(1))
    }

    override fun setInitOptions() {
        super.setInitOptions()
        // The player gets a DefaultMediaSourceFactory only if dataSourceFactory was set before
        // this runs.
        if (dataSourceFactory != null) {
            mMediaPlayer!!.mediaSourceBuilder =
                MediaSourceBuilder(context).setDataSourceFactory(dataSourceFactory!!)
        }
    }

    @JvmField
    var skipSeconds: Int = 0

    fun getErrorInfo(): String {
        val player = mMediaPlayer ?: return ""
        // An empty errorInfo is reported as "XeExo|".
        return player.errorInfo.ifEmpty { "XeExo|" }
    }

    override fun setOptions() {
        super.setOptions()
        if (skipSeconds > 0) {
            skipPositionWhenPlay(skipSeconds * 1000)
        }
        skipSeconds = 0 //清理跳过时间
    }
    var dataSourceFactory: DataSourceFactory? = null
    var mediaSource: MediaSource2? = null
    protected override fun prepareDataSource(): Boolean {
        // A non-null mediaSource is given to the player and true is returned without calling
        // super.
        mediaSource?.let {
            AppUtils.logError("prepareDataSource mMediaSource")
            mMediaPlayer!!.mediaSource = mediaSource!!
            return true
        }
        return super.prepareDataSource()
    }
}
