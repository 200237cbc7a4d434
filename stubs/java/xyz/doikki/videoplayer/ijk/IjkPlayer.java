/*
 * Stand-in for DKPlayer's xyz.doikki.videoplayer.ijk.IjkPlayer (artifact player-ijk, which the
 * registry doesn't serve). The IJK engine is native and not rebuilt: the playing is handed on to
 * DKPlayer's own AndroidMediaPlayer (served), the platform's player, which prepares the source and
 * reports prepare, start, buffering, completion and errors to the listener. mMediaPlayer, the
 * IjkMediaPlayer stand-in, keeps the options that the app's subclasses set.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

/**
 * This stub plays through the platform player, unlike DKPlayer's IjkPlayer, which drives IJK.
 */
public class IjkPlayer extends AndroidMediaPlayer {
    protected final IjkMediaPlayer mMediaPlayer = new IjkMediaPlayer();

    public IjkPlayer(Context context) {
        super(context);
    }
}
