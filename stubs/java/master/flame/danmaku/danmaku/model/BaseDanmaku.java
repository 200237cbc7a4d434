/*
 * Stand-in for DanmakuFlameMaster's BaseDanmaku (com.github.ctiao:DanmakuFlameMaster), which the
 * registry doesn't serve: one comment with its text, look and time, as the app's code uses it.
 */
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public int index;
    /** 0 may be dropped when the screen is full; above 0 is always shown (the user's own). */
    public byte priority;

    private final int type;
    private long time;

    /**
     * This takes any type, while DanmakuFlameMaster's BaseDanmaku is abstract with one subclass
     * per type.
     */
    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
