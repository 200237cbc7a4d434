/*
 * Holds the state of a player for downloaded episodes: the current title, site and episode fields,
 * streams for the detail, episode list and play URL, and one-shot events for errors and episode
 * changes. LocalDownloadLoader fills these fields at start. playNextEpisode and autoPlayNext then
 * move to the episode whose index is one above episodeIndex, and isAutoNextRunning lets only one
 * move start at a time. buildLoadLog turns the timing fields into a load record.
 */
package com.prinolix.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.XPR.gzN
import com.XPR.hoM
import com.abe.qDb
import com.c.data.VodLoadLog
import com.alvanex.DebugLog
import com.net.ping.AppUtils
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import kotlinx.coroutines.launch

class LocalPlayerViewModel(
    application: Application,
) : AndroidViewModel(application) {

    @JvmField
    val errorEvent = hoM<String>()
    @JvmField
    val loadingEvent = hoM<Any>()
    @JvmField
    val detailEvent = hoM<Any>()
    @JvmField
    val nextEvent = hoM<Any>()

    val nextEpisodeEvent = hoM<Any>()

    @JvmField
    var vodId: String = ""

    val detailFlow = gzN<VodDetail?>(1)
    val episodesFlow: gzN<List<VodEpisodeItem>?> = gzN(1)
    @JvmField
    val playUrlFlow: gzN<String?> = gzN(1)

    val detailLive = qDb.hoM(detailFlow)
    val episodesLive = qDb.hoM(episodesFlow)
    val playUrlLive = qDb.hoM(playUrlFlow)

    var channelId: String = "1"

    /**
     * LocalDownloadLoader stores its kept download records here.
     */
    var localItems: Any = emptyList<Any>()
    @JvmField
    var vodDetail: VodDetail? = null
    var siteId: String = ""
    @JvmField
    var siteName: String = ""
    var episodeId: String = "0"
    @JvmField
    var episodeIndex: Int = 1
    var serverIndex: Int = 1
    var playUrl: String = ""
    @JvmField
    var playPosition = 0

    @JvmField
    var episodeTitle: String = ""

    /**
     * playNextEpisode clears this once it has published the next episode; autoPlayNext leaves it
     * set and passes this view model to PlaybackStartTask.
     */
    @JvmField
    var isAutoNextRunning = false

    /** Asks the player screen to load the downloaded film again (the retry buttons). */
    @JvmField
    val reloadEvent = hoM<Any>()

    /** Forward seeks made in the player controls. */
    var forwardCount = 0

    /** The detail of the downloaded film, as the player controls read it. */
    val currentDetail: VodDetail? get() = vodDetail

    /** Whether the next episode starts by itself at the end (the player setting). */
    fun isAutoPlayEnabled(): Boolean = com.jalderen.PlayerSettings.autoResume

    /** Starts the next downloaded episode after delayMs; false when there is none or one is running. */
    fun canAutoSkip(delayMs: Long): Boolean = autoPlayNext(delayMs)

    var pageIndex = 0

    @JvmField
    var loadStartTime = System.currentTimeMillis()
    @JvmField
    var lastLogTime = System.currentTimeMillis()

    /** The episode number, for callers that read it through a getter. */
    fun getEpisodeIndex(): Int = episodeIndex

    /**
     * Copies the current list with open set only on the item whose index equals episodeIndex;
     * empty when the stream holds null.
     */
    fun buildEpisodeList(): List<VodEpisodeItem> {
        return episodesFlow.hoM()?.map {
            it.copy(
                open = it.index == episodeIndex
            )
        }.orEmpty()
    }

    fun autoPlayNext(targetManifestLimit: Long): Boolean {
        AppUtils.logError("local next $targetManifestLimit | $isAutoNextRunning")
        // Once past this guard it returns true even when no item has the next index.
        if (!hasNextEpisode() || isAutoNextRunning) return false
        isAutoNextRunning = true

        val nextIndex = episodeIndex + 1
        nextEpisodeEvent.aZT(Any())
        val nextEpisode = buildEpisodeList().firstOrNull { it.index == nextIndex }
        if (nextEpisode != null) {
            val playUrl = nextEpisode.m3u8Url

            // Unlike playNextEpisode, this does not call applyEpisode; the episode, its URL and
            // targetManifestLimit go to PlaybackStartTask.
            viewModelScope.launch {
                PlaybackStartTask(
                    targetManifestLimit, this@LocalPlayerViewModel, nextEpisode, playUrl
                ).run()
            }
        }
        return true
    }

    /**
     * playUrl and playPosition are left for the caller to set.
     */
    fun applyEpisode(item: VodEpisodeItem) {
        siteId = item.siteId
        siteName = item.siteName
        episodeId = item.id
        episodeTitle = item.title
        episodeIndex = item.index
        serverIndex = item.serverIndex
        val episodeVodId = item.episodeVodId
    }

    fun playNextEpisode() {
        AppUtils.logError("local next auto $isAutoNextRunning")
        if (!hasNextEpisode() || isAutoNextRunning) return
        isAutoNextRunning = true
        val nextIndex = episodeIndex + 1
        val episodes = buildEpisodeList()
        val next = episodes.firstOrNull { it.index == nextIndex }
        if (next != null) {
            applyEpisode(next)
            nextEvent.aZT(Any())
            val nextUrl = next.m3u8Url
            // An episode without a URL raises "url" instead of publishing an empty URL.
            if (nextUrl.isEmpty()) {
                errorEvent.aZT("url")
            } else {
                playUrlFlow.cP1(nextUrl)
            }
            isAutoNextRunning = false
        }
    }

    fun hasNextEpisode(): Boolean {
        val episodes = buildEpisodeList()
        if (episodes.isEmpty()) return false

        // episodeIndex is 1-based, as LocalDownloadLoader numbers the list: with 5 episodes, index
        // 4 has a next and index 5 has none.
        return episodes.size > episodeIndex
    }

    fun buildLoadLog(error: String, isSuc: Boolean): VodLoadLog? {
        val currentTime = System.currentTimeMillis()
        // A lastLogTime below 1 or after now yields no record, so the duration is never negative.
        if (lastLogTime < 1 || lastLogTime > currentTime) {
            return null
        }
        // For example, lastLogTime 10,000 and now 12,500 give 2,500 ms. The record's episodeIndex
        // carries serverIndex, not the renumbered episodeIndex.
        val elapsedMillis = currentTime - lastLogTime
        val log = VodLoadLog(
            vodId = vodId,
            isSuccess = if (isSuc) 1 else 0,
            startAt = loadStartTime,
            endAt = currentTime,
            duration = elapsedMillis,
            siteId = siteId,
            episodeId = episodeId,
            episodeIndex = serverIndex,
            episodeTitle = episodeTitle,
            errorMsg = error,
            vodChannelId = channelId
        )
        // Failures are also reported through AppUtils.reportVodError with the same ids and times.
        if (!isSuc) {
            AppUtils.reportVodError(
                vodId, siteId, episodeId, loadStartTime, currentTime, serverIndex
            )
        }
        lastLogTime = System.currentTimeMillis()
        DebugLog.print("local load log ${log.vodId}")
        return log
    }

}
