/*
 * Wraps an optional VodDanmakuList so it can be read through data() or getDanmakuList() and
 * dropped with release(), after which both return null.
 */
package com.solrenix.film.video.widget.danmaku

import androidx.annotation.Keep

import com.solrenix.film.video.data.VodDanmakuList

@Keep
class XuVodDataSource {
    private var danData: VodDanmakuList? = null

    constructor(danData: VodDanmakuList?) {
        this.danData = danData
    }

    fun data(): Any? = getDanmakuList()

    fun getDanmakuList(): VodDanmakuList? {
        return danData
    }

    fun release() {
        danData = null
    }
}
