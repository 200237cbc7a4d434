/*
 * A danmaku parser whose parse always returns an empty list, so a view prepared with it loads no
 * items; kind is only stored.
 */
package com.Pun

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * The parser a danmaku view is prepared with. The film's danmakus arrive later, group by group,
 * and are added to the view one by one, so a view starts with none.
 */
class DanmakuDataParser(val kind: Int) : BaseDanmakuParser() {
    override fun parse(): List<BaseDanmaku> = emptyList()
}
