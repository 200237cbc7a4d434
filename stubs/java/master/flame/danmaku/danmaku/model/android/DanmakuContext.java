/*
 * Stand-in for DanmakuFlameMaster's DanmakuContext, which the registry doesn't serve: the display
 * settings a DanmakuView draws with.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    /** Larger is slower: a scrolling danmaku crosses the screen in 3800 ms times this. */
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public float strokeWidth;
    public int margin;
    public BaseCacheStuffer cacheStuffer = new SimpleTextCacheStuffer();
    public final Map<Integer, Integer> maxLines = new HashMap<>();
    public final Map<Integer, Boolean> overlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** Style 2 is "stroke only": values[0] is the stroke width. */
    public DanmakuContext setDanmakuStyle(int style, float... values) {
        // Any other style, shadow (1) and projection (3) among them, draws no outline here, where
        // DanmakuFlameMaster draws each.
        strokeWidth = style == 2 && values.length > 0 ? values[0] : 0f;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        if (factor > 0f) scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer) {
        cacheStuffer = stuffer;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        maxLines.clear();
        if (lines != null) maxLines.putAll(lines);
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) {
        overlapping.clear();
        if (prevent != null) overlapping.putAll(prevent);
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        this.margin = margin;
        return this;
    }
}
