/*
 * Holds one group of download tasks for a list row and derives its display text, cover and
 * navigation link from the stored fields on each access. Labels show the single episode's title
 * when count is 1, and a count label otherwise. The cover prefers a locally stored file over
 * coverPath. The channel text falls back to a VOD tab title from the config store, and groupDesc
 * joins the count, formatted size and that text.
 */
package com.c.data

import android.net.Uri
import com.lanlarix.AppState
import com.net.ping.AppConfigStore
import com.norvodor.Logger2
import java.io.File

data class TaskGroup(
    val group: String,
    val title: String,
    val channelId: String,
    val channelName: String,
    val coverPath: String,
    val totalSize: Long,
    val count: Int,
    val firstEpisodeId: String,
    val firstEpisodeTitle: String,
    val taskItemUrls: List<String> = listOf(),
    var isSelected: Boolean = false,
    var isEditMod: Boolean = false
) {
    val totalText: String
        get() = "共${count}个"
    val bottomLabel: String
        get() = if (count == 1 && firstEpisodeTitle.isNotEmpty()) firstEpisodeTitle else "共${count}个"
    /**
     * Gives "mp4" only when there is exactly one URL and it contains "mp4" case-sensitively; two
     * URLs give "".
     */
    val topRightLabel: String
        get() = if (taskItemUrls.size == 1 && taskItemUrls.firstOrNull()?.contains("mp4", false) == true) "mp4" else ""
    val coverFile: Uri?
        get() {
            val file: File = Logger2.getCoverFile(AppState.getAppContext(), group)
            // Yields null only when no local cover file exists and coverPath is empty.
            return if (file.exists().not() && coverPath.isEmpty()) {
                null
            } else {
                // A local cover file takes precedence over coverPath.
                val path = if (file.exists()) file.absoluteFile.toString() else coverPath
                Uri.parse(path)
            }
        }

    // Without a channel name, the title of the matching VOD tab is used
    val channelIdText: String
        get() = if (channelName.isEmpty()) {
            // Matches by the tab's channelId as a string, and gives "" when no tab matches.
            val tab = AppConfigStore.INSTANCE.getInitData().vodTabs.find { it.channelId.toString() == channelId }
            tab?.text ?: ""
        } else channelName

    /**
     * With empty channel text the result ends in a trailing space and has no third part.
     */
    val groupDesc: String
        get() =
            if (channelIdText.isEmpty()) "$totalText · ${Logger2.formatFileSize(totalSize)} " else "$totalText · ${Logger2.formatFileSize(
                totalSize
            )} · $channelIdText"
    /**
     * For count 1 and firstEpisodeId "e1" this opens the player route, and otherwise the download
     * list route.
     */
    val linkUrl: String
        get() = if (count == 1 && firstEpisodeId.isNotEmpty()) "vod/player?vodId=$group&episodeId=$firstEpisodeId" else "user/download_list?groupId=$group&vodTitle=$title"
    /**
     * Compares every constructor field, including the mutable isSelected and isEditMod, so
     * toggling either makes two otherwise equal groups unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaskGroup) return false
        if (group != other.group) return false
        if (title != other.title) return false
        if (channelId != other.channelId) return false
        if (channelName != other.channelName) return false
        if (coverPath != other.coverPath) return false
        if (totalSize != other.totalSize) return false
        if (count != other.count) return false
        if (firstEpisodeId != other.firstEpisodeId) return false
        if (firstEpisodeTitle != other.firstEpisodeTitle) return false
        if (taskItemUrls != other.taskItemUrls) return false
        if (isSelected != other.isSelected) return false
        if (isEditMod != other.isEditMod) return false
        return true
    }
}
