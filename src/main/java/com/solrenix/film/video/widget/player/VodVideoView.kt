/*
 * Extends VideoView with codec switching, per-player option maps and a one-time start offset.
 * setOptions reads the four option maps and mediaCodecEnabled. For an XuIjkPlayer it adds two
 * fixed entries and pushes each String or Long entry into the player. For any player it turns
 * skipSeconds into a start position and then resets it to zero. changeMediaCodec restarts playback
 * at the current position, while mediaCodecEnabled, skipSeconds and the maps only take effect when
 * setOptions next runs.
 */
package com.solrenix.film.video.widget.player

import android.content.Context
import android.util.AttributeSet

import com.LanbeVex.XuExoPlayer
import com.debug.DebugChecks
import com.net.ping.AppUtils
import com.ijk.XuIjkPlayer

import java.util.HashMap

import kotlin.jvm.JvmOverloads

import xyz.doikki.videoplayer.player.VideoView

class VodVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VideoView(context, attrs) {
    /**
     * Seconds to jump forward on the next start; setOptions converts the value to milliseconds and
     * then clears it, so it applies only once.
     */
    var skipSeconds: Int = 0

    var mediaCodecEnabled = true
    /**
     * Entries whose values are neither String nor Long are skipped, and the maps are applied only
     * when the player is an XuIjkPlayer.
     */
    val codecOptions = HashMap<String, Any>()
    val formatOptions = HashMap<String, Any>()
    val protocolOptions = HashMap<String, Any>()
    val playerOptions = HashMap<String, Any>()

    /**
     * Last URL given to setPlayUrl or setVodUrl; both store it before calling setUrl.
     */
    var prepareUrl: String = ""

    fun getErrorInfo(): String {
        DebugChecks.logState(
            "errorInfo || mMediaPlayer-",
            mMediaPlayer != null
        )
        // Returns an empty string when there is no player. An XuExoPlayer with empty errorInfo
        // yields "XeExo|", and any other player yields its class's simple name plus '|'.
        val player = mMediaPlayer ?: return ""
        return if (player is XuExoPlayer) {
            player.errorInfo.ifEmpty {
                "XeExo|"
            }
        } else {
            player.javaClass.simpleName + '|'
        }
    }

    /**
     * 切换硬解/软解
     */
    fun changeMediaCodec(isEnable: Boolean) {
        AppUtils.logError(
            "mediaCodec changeMediaCodec " + isEnable +
                    " || mMediaPlayer-" + (mMediaPlayer != null)
        )
        // Without a player the flag is left untouched here, unlike setupMediaCodec, which stores
        // it in that case.
        if (mMediaPlayer == null) return
        mediaCodecEnabled = isEnable
        // Read before release() because the position is needed after the player is torn down; it
        // is narrowed to Int for skipPositionWhenPlay so start() resumes there.
        val currentPosition = getCurrentPosition()
        release()
        setupMediaCodec(isEnable)
        skipPositionWhenPlay(currentPosition.toInt())
        start()
    }

    fun setupMediaCodec(isEnable: Boolean) {
        AppUtils.logError(
            "mediaCodec setupMediaCodec " + isEnable +
                    " || mMediaPlayer-" + (mMediaPlayer != null)
        )
        // With no player the choice is only kept in mediaCodecEnabled for setOptions to use later;
        // with a player, only an XuIjkPlayer is passed on.
        if (mMediaPlayer == null) {
            mediaCodecEnabled = isEnable
            return
        }
        val player = mMediaPlayer
        if (player is XuIjkPlayer) setEnableMediaCodecIjk(isEnable)
    }

    private fun setEnableMediaCodecIjk(isEnable: Boolean) {
    }

    private fun setEnableMediaCodecTx(isEnable: Boolean) {
    }

    override fun setOptions() {
        super.setOptions()
        val player = mMediaPlayer ?: return
        if (player is XuIjkPlayer) {
            // These two entries are written on every call, replacing any value a caller put under
            // the same keys.
            codecOptions["soundtouch"] = 1L
            formatOptions["allowed_extensions"] = "ALL"
            setEnableMediaCodecIjk(mediaCodecEnabled)
            val ijkPlayer: XuIjkPlayer = mMediaPlayer as XuIjkPlayer
            for (entry in codecOptions) {
                val key: Any = entry.key
                val value: Any = entry.value
                if (value is String) {
                    ijkPlayer.setCodecStringOption(key as String, value as String)
                } else if (value is Long) {
                    // The Long setters take the value before the key, unlike the String setters.
                    ijkPlayer.setCodecLongOption(value as Long, key as String)
                }
            }
            for (entry in formatOptions) {
                val key: Any = entry.key
                val value: Any = entry.value
                if (value is String) {
                    ijkPlayer.setFormatStringOption(key as String, value as String)
                } else if (value is Long) {
                    ijkPlayer.setFormatLongOption(value as Long, key as String)
                }
            }

            for (entry in protocolOptions) {
                val key: Any = entry.key
                val value: Any = entry.value
                if (value is String) {
                    ijkPlayer.setProtocolStringOption(key as String, value as String)
                } else if (value is Long) {
                    ijkPlayer.setProtocolLongOption(value as Long, key as String)
                }
            }

            for (entry in playerOptions) {
                val key: Any = entry.key
                val value: Any = entry.value
                if (value is String) {
                    ijkPlayer.setPlayerStringOption(key as String, value as String)
                } else if (value is Long) {
                    ijkPlayer.setPlayerLongOption(value as Long, key as String)
                }
            }
            // For example, skipSeconds of 90 becomes a start position of 90000 ms.
            if (skipSeconds > 0) {
                skipPositionWhenPlay(skipSeconds * 1000)
            }
        } else {
            // Other player types get only the start offset; the option maps are not applied to
            // them.
            if (skipSeconds > 0) {
                skipPositionWhenPlay(skipSeconds * 1000)
            }
        }
        skipSeconds = 0 //清理跳过时间
    }

    fun setPlayUrl(url: String) {
        prepareUrl = url
        setUrl(url)
    }

    fun setVodUrl(url: String) {
        prepareUrl = url
        setUrl(url)
    }
}
