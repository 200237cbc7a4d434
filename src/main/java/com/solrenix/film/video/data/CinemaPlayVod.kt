/*
 * Describes one playable video and derives a display line of actor names plus a StaticImage from
 * its id and image fields.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class CinemaPlayVod(
    val id: String,
    val channelId: String,
    val title: String,
    val url: String,

    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val actors: List<VodLabelItem> = emptyList(),
    val summary: String = "",
) {
    val actorsText: String
        get() {
            // An empty list gives a fixed text; otherwise blank names drop out, so "A", "", "B"
            // yields "A / B".
            val names = if (actors.isEmpty()) {
                "视频内详"
            } else {
                actors.map {
                    it.name
                }.filter {
                    it.isNotBlank()
                }.joinToString(" / ")
            }
            return "演员：%s".format(names)
        }
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}
