/*
 * Adds typed option setters to IjkPlayer. Each one forwards to mMediaPlayer.setOption with a fixed
 * category number.
 */
package com.ijk

import android.content.Context
import xyz.doikki.videoplayer.ijk.IjkPlayer

/**
 * The app's IJK player: options by category (format 1, codec 2, player 4; protocol options are
 * format options), String setters take the key first, Long setters the value first.
 */
class XuIjkPlayer(context: Context) : IjkPlayer(context) {
    fun setFormatStringOption(key: String, value: String) = mMediaPlayer.setOption(FORMAT, key, value)
    /**
     * The Long setters take the value first. Swapping the arguments won't compile, because the key
     * is a String.
     */
    fun setFormatLongOption(value: Long, key: String) = mMediaPlayer.setOption(FORMAT, key, value)
    fun setCodecStringOption(key: String, value: String) = mMediaPlayer.setOption(CODEC, key, value)
    fun setCodecLongOption(value: Long, key: String) = mMediaPlayer.setOption(CODEC, key, value)
    fun setProtocolStringOption(key: String, value: String) = mMediaPlayer.setOption(FORMAT, key, value)
    fun setProtocolLongOption(value: Long, key: String) = mMediaPlayer.setOption(FORMAT, key, value)
    fun setPlayerStringOption(key: String, value: String) = mMediaPlayer.setOption(PLAYER, key, value)
    fun setPlayerLongOption(value: Long, key: String) = mMediaPlayer.setOption(PLAYER, key, value)

    /**
     * Category numbers passed as setOption's first argument.
     */
    private companion object {
        const val FORMAT = 1
        const val CODEC = 2
        const val PLAYER = 4
    }
}
