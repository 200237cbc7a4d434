/*
 * Stand-in for DanmakuFlameMaster's DanmakuTimer, which the registry doesn't serve: the danmaku
 * clock handed to DrawHandler.Callback.updateTimer.
 */
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;

    public long update(long curr) {
        long last = currMillisecond;
        currMillisecond = curr;
        return curr - last;
    }
}
