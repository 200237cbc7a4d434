/*
 * Holds one video item's display data and builds the strings shown for it from its label lists.
 * The derived texts drop blank names before joining, so no separator is left dangling. imageStatic
 * and hitsText are fixed when the object is built, while the getter texts are rebuilt on every
 * read.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.prinolix.select.Identifiable
import java.text.NumberFormat
import java.util.Locale

data class VodCommon (
    val id: String,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String,
    val summary: String = "",
    val labels: List<VodLabelItem> = emptyList(),
    val area: List<VodLabelItem> = emptyList(),
    val language: List<VodLabelItem> = emptyList(),
    val directors:List<VodLabelItem> = emptyList(),
    val actors: List<VodLabelItem> = emptyList(),
    val year: VodLabelItem? = null,
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
    val playCount: Int = 0,
    val duration: Int = 0,
    var isSelected: Boolean = false,
    val hits: Int = 1000,
    val rankIndex: Int = 0,
    val rankText: String = "", //排名文本
    val lastEpisodeTitle: String = "", // 记录播放的最后一集标题
    val playProgress: Int = 0, // 记录播放进度
    val playProgressText: String = "",
    val lastPlayAt: Long = 0L, // 最后播放时间
    val lastPlayAtText: String = "", // 最后播放时间文本
    var lastPlayTitle: String = "", // 最后播放标题
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
) : Identifiable {

    /**
     * Built from the constructor values, so a copy() with a new image gets a matching StaticImage.
     */
    val imageStatic: StaticImage = StaticImage(id, image, imagePath, imageGroup)

    // Computed once at construction; hits are grouped with US separators
    val hitsText: String = "%s 热度".format(NumberFormat.getNumberInstance(Locale.US).format(hits))

    val actorsText: String
        get() {
            // An empty list gives the fallback text, but a list whose names are all blank gives
            // "演员：" with nothing after it.
            val actorsStr = if (actors.isEmpty()) {
                "视频内详"
            } else {
                actors.map { it.name }.filter { !it.isBlank() }.joinToString(" / ")
            }
            return "演员：$actorsStr"
        }


    val playText: String
        get() {
            // For example, "第3集" with a blank progress text yields just "第3集".
            return listOf(
                lastEpisodeTitle,
                playProgressText
            ).filter { !it.isBlank() }.joinToString(" · ")
        }
    val vodGeneralText: String
        get() {
            // When year is set, it comes first, followed by area and then labels.
            val list = if (year != null) {
                listOf(year) + area + labels
            } else {
                area + labels
            }
            return list.map { it.name }.filter { !it.isBlank() }.joinToString(" / ")
        }

    override fun getStringId(): String {
        return id.toString()
    }

}
