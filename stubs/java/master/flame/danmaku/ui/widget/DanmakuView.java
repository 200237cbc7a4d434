/*
 * Stand-in for DanmakuFlameMaster's DanmakuView (com.github.ctiao:DanmakuFlameMaster), which the
 * registry doesn't serve. It keeps the danmakus in time order, runs its own clock from start or
 * seekTo, and on each frame draws those whose time has come: scrolling ones right to left across
 * the width in lanes, fixed ones at the top or bottom, limited to the context's line counts.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private static final long BASE_DURATION = 3800L;
    private static final long FIXED_DURATION = 3800L;

    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext config;
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean playing;
    private boolean danmakuVisible = true;
    /** While playing: uptime at position 0. While paused: the paused position. */
    private long base;

    public DanmakuView(Context context) {
        this(context, null, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        synchronized (danmakus) {
            danmakus.clear();
            List<BaseDanmaku> parsed = parser == null ? null : parser.parse();
            if (parsed != null) danmakus.addAll(parsed);
            sort();
        }
        prepared = true;
        // This runs at once on the caller's thread, while DanmakuFlameMaster prepares on its draw
        // thread and calls prepared from there.
        if (callback != null) callback.prepared();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public long getCurrentTime() {
        return playing ? SystemClock.uptimeMillis() - base : base;
    }

    public void start() {
        start(0L);
    }

    public void start(long position) {
        base = SystemClock.uptimeMillis() - position;
        playing = true;
        postInvalidateOnAnimation();
    }

    public void seekTo(Long position) {
        if (playing) {
            base = SystemClock.uptimeMillis() - position;
        } else {
            base = position;
        }
        invalidate();
    }

    public void pause() {
        if (!playing) return;
        base = SystemClock.uptimeMillis() - base;
        playing = false;
    }

    public void resume() {
        if (!prepared) return;
        if (!playing) {
            base = SystemClock.uptimeMillis() - base;
            playing = true;
        }
        postInvalidateOnAnimation();
    }

    public void stop() {
        playing = false;
        base = 0L;
        invalidate();
    }

    public void release() {
        stop();
        prepared = false;
        removeAllDanmakus(true);
    }

    public void show() {
        danmakuVisible = true;
        invalidate();
    }

    public void hide() {
        danmakuVisible = false;
        invalidate();
    }

    @Override
    public boolean isShown() {
        return danmakuVisible && super.isShown();
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (danmaku == null) return;
        synchronized (danmakus) {
            danmakus.add(danmaku);
            sort();
        }
        invalidate();
    }

    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        synchronized (danmakus) {
            danmakus.clear();
        }
        if (isClearDanmakusOnScreen) invalidate();
    }

    /** Drops the danmakus on screen now; later ones still come. */
    public void clearDanmakusOnScreen() {
        long now = getCurrentTime();
        synchronized (danmakus) {
            for (int i = danmakus.size() - 1; i >= 0; i--) {
                BaseDanmaku d = danmakus.get(i);
                if (d.getTime() <= now && now - d.getTime() < durationOf(d)) danmakus.remove(i);
            }
        }
        invalidate();
    }

    /** Clears what was drawn; the next frame draws afresh. */
    public void clear() {
        invalidate();
    }

    private void sort() {
        Collections.sort(danmakus, new Comparator<BaseDanmaku>() {
            @Override
            public int compare(BaseDanmaku a, BaseDanmaku b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
    }

    private long durationOf(BaseDanmaku d) {
        if (d.getType() != BaseDanmaku.TYPE_SCROLL_RL) return FIXED_DURATION;
        float factor = config == null ? 1f : config.scrollSpeedFactor;
        return (long) (BASE_DURATION * factor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || !danmakuVisible || config == null) return;
        long now = getCurrentTime();
        timer.update(now);
        if (callback != null) callback.updateTimer(timer);
        int width = getWidth();
        float lineHeight = 25f * config.scaleTextSize + config.margin;
        Integer max = config.maxLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        int lanes = max != null && max > 0 ? max : Math.max(1, (int) (getHeight() / lineHeight));
        int fixedTop = 0;
        int fixedBottom = 0;
        synchronized (danmakus) {
            for (BaseDanmaku d : danmakus) {
                long age = now - d.getTime();
                if (age < 0) break;
                long duration = durationOf(d);
                if (age >= duration) continue;
                float textWidth = config.cacheStuffer.measureWidth(d, paint);
                float left;
                float top;
                if (d.getType() == BaseDanmaku.TYPE_SCROLL_RL) {
                    left = width - (width + textWidth) * age / (float) duration;
                    // The context's overlapping map is never read and fixed danmakus ignore
                    // maxLines, while DanmakuFlameMaster honours both settings for every type.
                    top = (d.index % lanes) * lineHeight;
                } else if (d.getType() == BaseDanmaku.TYPE_FIX_BOTTOM) {
                    left = (width - textWidth) / 2f;
                    top = getHeight() - (++fixedBottom) * lineHeight;
                } else {
                    left = (width - textWidth) / 2f;
                    top = (fixedTop++) * lineHeight;
                }
                config.cacheStuffer.draw(d, canvas, left, top, paint, config.strokeWidth);
                if (callback != null && age < 20) callback.danmakuShown(d);
            }
        }
        if (playing) postInvalidateOnAnimation();
        else if (callback != null) callback.drawingFinished();
    }
}
