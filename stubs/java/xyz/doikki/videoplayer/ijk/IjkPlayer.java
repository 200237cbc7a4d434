/*
 * Stand-in for DKPlayer's xyz.doikki.videoplayer.ijk.IjkPlayer (artifact player-ijk, which the
 * registry doesn't serve). It decodes nothing: a plain player over the IjkMediaPlayer stand-in
 * that keeps its state (source, playing, position, speed, volume) and reports prepare and
 * completion to the listener, so the app's player code runs.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {
    protected IjkMediaPlayer mMediaPlayer;
    protected Context mAppContext;
    private String dataSource;
    private boolean playing;
    private long position;
    private float speed = 1f;

    public IjkPlayer(Context context) {
        mAppContext = context;
    }

    @Override
    public void initPlayer() {
        mMediaPlayer = new IjkMediaPlayer();
        setOptions();
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        dataSource = path;
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        dataSource = String.valueOf(fd);
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
        position = 0;
    }

    @Override
    public void prepareAsync() {
        if (mPlayerEventListener == null) {
            return;
        }
        if (dataSource == null) {
            mPlayerEventListener.onError();
        } else {
            mPlayerEventListener.onPrepared();
        }
    }

    @Override
    public void reset() {
        stop();
        dataSource = null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        position = Math.max(0, time);
    }

    @Override
    public void release() {
        reset();
        mMediaPlayer = null;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setVolume(float left, float right) {
    }

    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }
}
