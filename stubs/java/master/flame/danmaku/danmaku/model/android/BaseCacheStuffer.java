/*
 * Stand-in for DanmakuFlameMaster's BaseCacheStuffer, which the registry doesn't serve: measures
 * and draws one danmaku.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    public abstract float measureWidth(BaseDanmaku danmaku, Paint paint);

    public abstract void draw(BaseDanmaku danmaku, Canvas canvas, float left, float top, Paint paint, float strokeWidth);
}
