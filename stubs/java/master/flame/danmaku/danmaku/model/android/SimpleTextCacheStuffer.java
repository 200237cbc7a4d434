/*
 * Stand-in for DanmakuFlameMaster's SimpleTextCacheStuffer, which the registry doesn't serve:
 * draws the text with its stroke (shadow colour) and, when set, a border box.
 */
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SimpleTextCacheStuffer extends BaseCacheStuffer {
    @Override
    public float measureWidth(BaseDanmaku danmaku, Paint paint) {
        paint.setTextSize(danmaku.textSize);
        return danmaku.text == null ? 0f : paint.measureText(danmaku.text.toString());
    }

    @Override
    public void draw(BaseDanmaku danmaku, Canvas canvas, float left, float top, Paint paint, float strokeWidth) {
        if (danmaku.text == null) return;
        String text = danmaku.text.toString();
        paint.setTextSize(danmaku.textSize);
        float baseline = top - paint.ascent();
        if (strokeWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(danmaku.textShadowColor);
            canvas.drawText(text, left, baseline, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(danmaku.textColor);
        canvas.drawText(text, left, baseline, paint);
        if (danmaku.borderColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f);
            paint.setColor(danmaku.borderColor);
            canvas.drawRect(left - 4f, top, left + paint.measureText(text) + 4f, top + paint.descent() - paint.ascent(), paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
