/*
 * Stand-in for DanmakuFlameMaster's BaseDanmakuParser, which the registry doesn't serve: gives the
 * danmakus a view starts with when it is prepared.
 */
package master.flame.danmaku.danmaku.parser;

import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseDanmakuParser {
    public abstract List<BaseDanmaku> parse();
}
