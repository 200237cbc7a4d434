/*
 * Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer, the IJK native (FFmpeg) player, which
 * the registry doesn't serve. No engine is rebuilt: it keeps the options that callers set, per
 * category, so the app's code runs.
 */
package tv.danmaku.ijk.media.player;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer {
    private final Map<Integer, Map<String, Object>> options = new HashMap<>();

    /**
     * In this stub options are only stored, unlike IJK, which passes them to native FFmpeg.
     */
    public void setOption(int category, String name, String value) {
        put(category, name, value);
    }

    public void setOption(int category, String name, long value) {
        put(category, name, value);
    }

    private void put(int category, String name, Object value) {
        Map<String, Object> values = options.get(category);
        if (values == null) {
            values = new HashMap<>();
            options.put(category, values);
        }
        values.put(name, value);
    }
}
