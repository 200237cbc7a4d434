/*
 * Records the latest play time and play progress, both zero by default.
 */
package com.solrenix.film.video.data

data class LastPlay(
    /**
     * 最近播放时间
     */
    val playTime: Int = 0,
    val playProgress: Int = 0,
)
