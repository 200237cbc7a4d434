/*
 * Adapts a video's url, id, name, size, bitrate and duration to CastMedia, imported as BaseDialog.
 */
package com.solrenix.film.video.data

import com.media.CastMedia as BaseDialog

data class CastVideo(
    private val url: String,
    private val id: String,
    private val name: String,
    private val size: Long = 0,
    private val bitrate: Long = 0
) : BaseDialog {
    /**
     * Starts at 0 and sits outside the constructor, so data class equals, hashCode and copy ignore
     * it.
     */
    var duration: Long = 0

    override fun getUri(): String = url

    override fun getId(): String = id

    override fun getName(): String = name

    override fun getSize(): Long = size

    override fun getBitrate(): Long = bitrate

    /**
     * Multiplying by 1L leaves the value unchanged, so duration must already hold milliseconds.
     */
    override fun getDurationMillSeconds(): Long = duration * 1L
}
