/*
 * Stand-in for DanmakuFlameMaster's DanmakuFactory, which the registry doesn't serve: makes a
 * danmaku of a known type (1 scrolling right to left, 4 fixed at the bottom, 5 fixed at the top).
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        switch (type) {
            case BaseDanmaku.TYPE_SCROLL_RL:
            case BaseDanmaku.TYPE_FIX_BOTTOM:
            case BaseDanmaku.TYPE_FIX_TOP:
                BaseDanmaku danmaku = new BaseDanmaku(type);
                danmaku.textSize = 25f * context.scaleTextSize;
                return danmaku;
            // Types 6 and 7 give null here, though DanmakuFlameMaster makes both.
            default:
                return null;
        }
    }
}
