/*
 * Adapts an image's url, id, name and size to the CastMedia interface, imported here as
 * BaseDialog.
 */
package com.solrenix.film.video.data

import com.media.CastMedia as BaseDialog

data class CastImage(
    private val url: String,
    private val id: String,
    private val name: String,
    private val size: Long = 0
) : BaseDialog {
    override fun getUri(): String = url

    override fun getId(): String = id

    override fun getName(): String = name

    /**
     * Size is 0 unless the caller supplies one.
     */
    override fun getSize(): Long = size
}
