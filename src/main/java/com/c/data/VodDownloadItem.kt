/*
 * Holds one queued or downloaded video episode as a serializable record and turns its raw fields
 * into text for a download list. The identity fields are fixed, while task state, progress, sizes,
 * play position and selection flags are mutable. The text getters read those fields again on each
 * call. Task state is an Int matched against the companion constants: getStateText maps it to a
 * label, and two flags decide whether pause or resume applies.
 */
package com.c.data

import android.annotation.SuppressLint
import android.net.Uri

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi

import com.lanlarix.AppState
import com.norvodor.Logger2
import com.net.ping.AppUtils
import kotlin.text.endsWith
import kotlin.text.isBlank

import kotlinx.serialization.Serializable

@Serializable
data class VodDownloadItem(

    val id: String,  // 视频ID
    // 视频标题
    val title: String,


    val url: String,

    val coverUrl: String = "",

    val episodeId: String,

    val episodeVodId: String,

    val episodeTitle: String,

    val index: Int,

    val siteId: String,

    val siteName: String,

    val channelId: String,

    val channelName: String = "",


    /**
     * 任务的状态
     */
    var taskState: Int = TASK_STATE_WAITING,

    /**
     * 完成百分比 10.00%
     */
    var percent: Float = 0.0f,

    /**
     * 视频总大小
     */
    var totalSize: Long = 0,

    /**
     * 当前下载大小
     */
    var downloadSize: Long = 0,

    /**
     * 当前播放位置
     */
    var playPosition: Int = 0,


    /**
     * 是否被选中
     */
    var isSelected: Boolean = false,

    /**
     * 是否是编辑模式
     */
    var isEditMod: Boolean = false,
    ) {

    // 本地封面文件存在时优先使用，否则使用封面地址
    val coverFile: Uri?
        get() {
            // The local cover file is looked up by id on every read, so a cover saved later takes
            // over from coverUrl without changing this item.
            val file =
                Logger2.getCoverFile(AppState.getAppContext(), id)
            // Null is returned only when there is neither a local file nor a cover URL.
            if (file.exists().not() && coverUrl.isEmpty()) {
                return null
            }

            // The local file is preferred whenever it exists, and coverUrl is used only as the
            // fallback.
            return Uri.parse(if (file.exists()) file.absoluteFile.toString() else coverUrl)
        }

    fun getProgressText(): String {
        // Any percent above 0 shows both the size and the percent, for example 12.5 gives
        // "进度：12.50 %"; zero or a negative value shows the fixed zero text.
        return if (percent > 0) "已下载：${this.downloadSizeText} | 进度：${this.percentText}" else "进度：0%"
    }

    /**
     * 获取底部显示文字(剧集标题)
     */
    fun getBottomLabel(): String {
        return episodeTitle ?: ""
    }

    /**
     * 获取右上角标签(如：mp4)
     */
    fun getTopRightLabel(): String {
        // The match ignores case, so a url ending in "MP4" also gets the label; any other ending,
        // including a query string after mp4, gives an empty label.
        if (!url.isBlank() && url.endsWith(
                "mp4",
                false
            )
        ) {
            return "mp4"
        }

        return ""
    }

    val downloadSizeText: String
        get() = Logger2.formatFileSize(downloadSize)

    @get:SuppressLint("DefaultLocale")
    val percentText: String
        get() {
            // Two decimals and a space come before the percent sign, so 7.5 becomes "7.50 %",
            // while the zero case has no space.
            return if (percent > 0) String.format(
                "%.2f %%",
                percent
            ) else "0%"
        }

    val playPositionText: String
        get() {
            // playPosition goes to formatDuration as the Int it is. A value of 0 or less counts
            // as never watched.
            return if (playPosition > 0) String.format(
                "观看至 %s",
                AppUtils.formatDuration(
                    playPosition
                )
            ) else "未观看"
        }

    /**
     * 获取当前下载状态文字描述
     */
    fun getStateText(): String {
        return when (this.taskState) {
            TASK_STATE_SUCCESS -> "下载成功"
            TASK_STATE_ING -> "正下载·可点击暂停"
            TASK_STATE_PAUSE -> "已暂停"
            TASK_STATE_DELETE -> "下载删除"
            TASK_STATE_WAITING -> "下载等待中"
            TASK_STATE_ERROR -> "下载失败·重试或切换线路再下载"
            TASK_STATE_COMMON -> "重启下载"
            else -> "未知"
        }
    }


    @get:OptIn(markerClass = [UnstableApi::class])
    val isCanPauseTask: Boolean
        /**
         * 判断任务是否可以暂停
         *
         * @return true 可以暂停  false 不可以暂停
         */
        get() {
            var isOK = false
            // Waiting tasks count as pausable as well as running ones; every other state,
            // including success, gives false.
            if (this.taskState == TASK_STATE_ING || this.taskState == TASK_STATE_WAITING) {
                isOK = true
            }

            return isOK
        }


    /**
     * 是否可以重新启动
     * @return true  允许重启下载的状态  false 不允许重新下载的状态
     */
    @get:OptIn(markerClass = [UnstableApi::class])
    val isCanResumeTask: Boolean
        get() {
            var isOK = false

            // Only paused and failed tasks can resume; TASK_STATE_COMMON and TASK_STATE_DELETE
            // both give false here.
            if (this.taskState == TASK_STATE_PAUSE || this.taskState == TASK_STATE_ERROR) {
                isOK = true
            }

            return isOK
        }

    /**
     * The codes are 0 to 5 and 7; any number outside them, such as 6, falls to the else branch of
     * getStateText.
     */
    companion object {
        /**
         * 下载成功
         */
        const val TASK_STATE_SUCCESS: Int = 3

        /**
         * 正在下载ing
         */
        const val TASK_STATE_ING: Int = 2

        /**
         * 暂停下载
         */
        const val TASK_STATE_PAUSE: Int = 1

        /**
         * 删除任务
         */
        const val TASK_STATE_DELETE: Int = 5

        /**
         * 等待下载
         */
        const val TASK_STATE_WAITING: Int = 0

        /**
         * 下载失败
         */
        const val TASK_STATE_ERROR: Int = 4

        /**
         * 重启下载
         */
        const val TASK_STATE_COMMON: Int = 7
    }
}
