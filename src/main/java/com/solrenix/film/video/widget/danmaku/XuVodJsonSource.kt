/*
 * Holds an optional Reader of danmaku data for data() and getDanmakuReader(); release() only
 * clears the reference and does not close the Reader.
 */
package com.solrenix.film.video.widget.danmaku

import androidx.annotation.Keep

import java.io.Reader

@Keep
class XuVodJsonSource {
    private var danData: Reader? = null

    constructor(danData: Reader?) {
        this.danData = danData
    }

    fun data(): Any? = getDanmakuReader()

    fun getDanmakuReader(): Reader? {
        return danData
    }

    fun release() {
        danData = null
    }
}
