/*
 * Draws the overlay of a short-video player: thumbnail, play and replay buttons, loading and error
 * views, a seek bar with a thin bottom progress bar, and time labels. The player hands over its
 * ControlWrapper through attach, which must happen before state or progress callbacks, since those
 * call the wrapper without a null check. onPlayStateChanged switches views for each playback
 * state, setProgress copies position and buffering into the bars and labels, and the seek bar
 * callbacks turn a drag into seekTo. Touches on the progress area enlarge the seek bar, and a tap
 * on the view itself goes through performClick.
 */
package com.solrenix.film.video.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirelia.ListDataListener;
import com.brirelia.TikTokClickListener;
import com.solrenix.film.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 播放器状态
 */
@SuppressLint("ClickableViewAccessibility")
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnTouchListener
{

    /**
     * Set only by attach; null until then.
     */
    public ControlWrapper controlWrapper;

    public final ImageView thumbView;
    public final ImageView playButton;
    public final ProgressBar loadingBar;
    public final LinearLayout replayLayout;
    public final ImageView replayButton;
    public final LinearLayout errorLayout;
    public final SeekBar seekBar;
    public final ProgressBar bottomProgress;
    public final TextView playTime;
    public final LinearLayout timeLayout;
    public final TextView currentTime;
    public final TextView totalTime;
    /**
     * Where the last ACTION_DOWN landed in this view, kept for the tap test in onTouchEvent.
     */
    public int downX, downY;

    //是否广告类型
    public boolean isAdType;

    public TikTokView(@NonNull Context context)
    {
        this(context, null);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view first so every findViewById below can find its
        // child; each lookup followed by a listener call assumes that child exists.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_tiktok, this, true);
        thumbView = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        // Tap on the whole view; onTouchEvent calls performClick only when the finger did not
        // move beyond the touch slop.
        setOnClickListener(new TikTokClickListener(this,  0));
        loadingBar = findViewById(R.id.loading);
        replayLayout = findViewById(R.id.lyt_replay);
        replayButton = findViewById(R.id.iv_replay);
        // The replay button and the error button get their own TikTokClickListener, told apart by
        // the second argument: 1 and 2 here, 0 for the whole view.
        replayButton.setOnClickListener(new TikTokClickListener(this,1));
        errorLayout = findViewById(R.id.lyt_error);
        View errorButton = findViewById(R.id.status_btn);
        errorButton.setOnClickListener(new TikTokClickListener(this,2));
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        playTime = findViewById(R.id.play_time);
        timeLayout = findViewById(R.id.lyt_time);
        totalTime = findViewById(R.id.total_time);
        currentTime = findViewById(R.id.curr_time);
        View progressLayout = findViewById(R.id.lyt_progress);
        // Both the progress area and the seek bar send touches to onTouch, which changes the time
        // display; the seek bar keeps its change listener for the actual seek.
        progressLayout.setOnTouchListener(this);
        seekBar.setOnTouchListener(this);

        isAdType = false;
    }

    @Override
    public final void attach(@NonNull ControlWrapper controlWrapper)
    {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView()
    {
        return this;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim)
    {
    }

    @Override
    public final void onPlayStateChanged(int playState)
    {
        // Every state starts with loading, replay and error hidden, so each case only shows what
        // it needs; the play button and thumbnail keep whatever an earlier case set.
        loadingBar.setVisibility(View.GONE);
        replayLayout.setVisibility(View.GONE);
        replayButton.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        switch (playState) {
            case VideoView.STATE_IDLE:
                thumbView.setVisibility(VISIBLE);
                // Idle and completed both reset primary and secondary progress of both bars to 0,
                // so a new or repeated video starts from an empty bar.
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_PLAYING:
                thumbView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                // Playing and buffered call startProgress on the wrapper and buffering calls
                // stopProgress, so the wrapper's progress updates pause while data loads.
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                thumbView.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                loadingBar.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                break;
            case VideoView.STATE_ERROR:
                errorLayout.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
                loadingBar.setVisibility(VISIBLE);
                controlWrapper.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                replayLayout.setVisibility(VISIBLE);
                replayButton.setVisibility(VISIBLE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
        }
    }

    @Override
    public final void onPlayerStateChanged(int playerState)
    {
    }

    @Override
    public final void onLockStateChanged(boolean isLocked)
    {
    }

    public void setOnProgressListener(ListDataListener progressListener) {

    }

    @Override
    public final void setProgress(int duration, int position)
    {
        // During a drag, player updates are ignored so they do not pull the thumb away from the
        // finger.
        if (seeking) return;
        if (seekBar != null) {
            // A duration of 0 or less disables the seek bar and skips the division below.
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Multiplying by 1.0 keeps integer division from cutting the ratio to 0. For
                // example position 30000, duration 120000 and a max of 1000 give 0.25 * 1000 = 250
                // on both bars.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // From 95 percent on, each bar is filled to its own max; below that the percentage is
            // scaled by 10, so 50 percent gives a secondary progress of 500.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        // The combined label changes only with a known duration, while the separate total and
        // current labels below are always written, even for a duration of 0 or less.
        if (playTime != null) {
            //当前总时间 = 当前播放时间 / 总时间
            if (duration > 0)
                playTime.setText(PlayerUtils.stringForTime(position) + " / " + PlayerUtils.stringForTime(duration));
        }

        if (totalTime != null)
            totalTime.setText(PlayerUtils.stringForTime(duration));

        if (currentTime != null)
            currentTime.setText(PlayerUtils.stringForTime(position));
    }

    /**
     * True from onStartTrackingTouch until the end of onStopTrackingTouch; setProgress reads it to
     * leave the bars alone during a drag.
     */
    public boolean seeking;

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        if (!fromUser) {
            return;
        }
        // Only user drags update the label. The product is a long, so progress 250 with duration
        // 120000 and max 1000 gives 30000 without int overflow.
        long duration = controlWrapper.getDuration();
        long position = (progress * duration) / this.seekBar.getMax();
        if (currentTime != null)
            currentTime.setText(PlayerUtils.stringForTime((int) position));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar)
    {
        seeking = true;
        // Stopping the wrapper's progress updates and fade-out keeps the controls steady while the
        // thumb moves.
        controlWrapper.stopProgress();
        controlWrapper.stopFadeOut();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        long duration = controlWrapper.getDuration();
        // The same scaling as onProgressChanged turns the thumb position back into a player
        // position.
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.getCurrentPosition();
        controlWrapper.seekTo((int) newPosition);
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
        // A drag made while paused also resumes playback.
        if (!controlWrapper.isPlaying()) {
            controlWrapper.start();
        }
        // Cleared only after the seek is issued, so setProgress does not overwrite the thumb
        // before that.
        seeking = false;
    }

    public void setIsAdType(boolean isAdType) {
        this.isAdType = isAdType;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        // By Java precedence this reads (!isAdType && progress area) || seek bar. Touches on the
        // seek bar change the time display even for ads, and the progress area does so only when
        // isAdType is false. A duration below 1 leaves the display unchanged. The method always
        // returns false, so the touched view still handles the event itself.
        if (!isAdType && R.id.lyt_progress == v.getId() || R.id.seekBar == v.getId()) {
            if (controlWrapper != null && controlWrapper.getDuration() < 1L) return false;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    switchTimeDisplay(true);
                    break;

                case MotionEvent.ACTION_UP:
                    switchTimeDisplay(false);
                    break;

                default:
                    break;
            }
        }

        return false;
    }

    public final void switchTimeDisplay(boolean showTimeLayout)
    {
        // Pressing shows the separate time labels and a 14 dp seek bar that is easier to drag;
        // releasing returns to the combined label and a 1 dp bar.
        if (showTimeLayout) {
            timeLayout.setVisibility(VISIBLE);
            playTime.setVisibility(GONE);
            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 14));
        } else {
            timeLayout.setVisibility(GONE);
            playTime.setVisibility(VISIBLE);
            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 1));
        }
    }

    private void setSeekBarHeight(int height)
    {
        ViewGroup.LayoutParams lp = seekBar.getLayoutParams();
        lp.height = height;
        seekBar.setLayoutParams(lp);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction()) {
            // Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture,
            // including the ACTION_UP tested below.
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int dx = Math.abs(x - downX);
                int dy = Math.abs(y - downY);
                // Only an UP within the system touch slop of the DOWN point counts as a click;
                // larger movement is treated as a drag.
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dx < touchSlop && dy < touchSlop)
                    performClick();
                break;
        }

        return false;
    }
}
