/*
 * Extends the IjkPlayer wrapper with setters that pass options straight to its mMediaPlayer. Each
 * setter differs only in the category number it gives setOption: 1 for format, 2 for codec, 3 for
 * sws and 4 for player, as the method names pair them. The long setters take the value before the
 * key, and the string setters take the key first.
 */
package com.player;

import android.content.Context;

import xyz.doikki.videoplayer.ijk.IjkPlayer;

/**
 * IJK播放器扩展方法
 */
public final class ExtendedIjkPlayer extends IjkPlayer {

    public ExtendedIjkPlayer(Context context) {
        super(context);
    }

    public final void setFormatStringOption(String key, String value) {
        mMediaPlayer.setOption(1, key, value);
    }

    public final void setFormatLongOption(long value, String key) {
        mMediaPlayer.setOption(1, key, value);
    }

    public final void setSwsStringOption(String key, String value) {
        mMediaPlayer.setOption(3, key, value);
    }

    public final void setCodecLongOption(long value, String key) {
        mMediaPlayer.setOption(2, key, value);
    }

    public final void setPlayerStringOption(String key, String value) {
        mMediaPlayer.setOption(4, key, value);
    }

    public final void setSwsLongOption(long value, String key) {
        mMediaPlayer.setOption(3, key, value);
    }

    public final void setPlayerLongOption(long value, String key) {
        mMediaPlayer.setOption(4, key, value);
    }

    public final void setCodecStringOption(String key, String value) {
        mMediaPlayer.setOption(2, key, value);
    }
}
