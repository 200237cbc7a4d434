/*
 * Loads a cinema room's detail through CinemaApi, then polls the room's online state once a
 * minute, and publishes the results into Preference holders whose derived states the screen can
 * read. load starts loadDetail in viewModelScope; a usable detail leads on to loadOnline, which
 * loops until the coroutine is cancelled. Loading and source switching write detail, siteId,
 * siteName and vodId, which playUrlItems and reportLoadLog then read. Network failures increment
 * CdnRetryInterceptor.logicFailuresDefault, and each successful response resets it to zero.
 */
package com.cinema

import android.app.Application
import com.quanerio.CinemaApi
import com.net.ping.AppUtils
import androidx.lifecycle.AndroidViewModel as BaseViewModel
import com.base.toSettingFlow
import androidx.lifecycle.viewModelScope
import com.c.data.CinemaLoadLog
import com.debug.DebugLogger
import com.error.report
import com.alvanex.Logger2
import com.interceptor.CdnRetryInterceptor
import com.solrenix.film.video.data.CinemaDetail
import com.solrenix.film.video.data.CinemaOnline
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.ib2.ServiceLocator
import com.lanvotro.ErrorEvent
import com.lanvotro.Preference
import com.lanlarix.UserSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CinemaViewModel(application: Application) : BaseViewModel(application) {
    val errorEvent = ErrorEvent()
    /**
     * Both loadDetail and each online poll write currentPlayVod's id here, so the latest poll
     * overwrites the value that the detail set.
     */
    val vodIdFlow = Preference<String>(0)

    init {
        ErrorEvent()
    }

    val detailFlow = Preference<CinemaDetail>(1)
    val playUrlFlow = Preference<String>(1)
    val onlineFlow = Preference<CinemaOnline>(1)

    val detailState = detailFlow.toSettingFlow()
    val playUrlState = playUrlFlow.toSettingFlow()
    val onlineState = onlineFlow.toSettingFlow()

    @JvmField
    var detail: CinemaDetail? = null
    @JvmField
    var cinemaId: String = ""
    var vodId: String = ""
    /**
     * Holds the id of the chosen play source; playUrlItems marks the entry whose id equals it.
     */
    var siteId: String = ""
    var siteName: String = ""
    /**
     * While this is true, further calls to loadOnline return at once, so only one polling loop
     * runs.
     */
    var onlineLoading: Boolean = false
    var initTime = System.currentTimeMillis()
    @JvmField
    var loadStartTime = System.currentTimeMillis()

    /**
     * Copies every entry with selected recomputed from siteId: with entries a and b and siteId
     * "b", only b comes back selected. The result is an empty list when detail or its playUrls is
     * null.
     */
    fun playUrlItems(): List<CinemaPlayUrlItem> {
        val items = detail?.playUrls?.map { it.copy(selected = it.id == siteId) } ?: emptyList()
        return items
    }

    // 获取影片数据
    suspend fun loadDetail() {
        AppUtils.logError("cinema detail init")
        // runCatching also catches cancellation, so it is rethrown to keep the coroutine
        // cancellable; other errors are logged and reported, and the response becomes null.
        val response = kotlin.runCatching {
            ServiceLocator.getService(CinemaApi::class.java).detail(cinemaId)
        }.onFailure {
            if (it is CancellationException) throw it
            AppUtils.logError("http ${it.message}")
            it.report()
        }.getOrNull()
        if (response == null) {
            // Only a missing response counts here; an unsuccessful response does not increment the
            // counter.
            CdnRetryInterceptor.logicFailuresDefault++
        }
        // A detail without play URLs counts as a failure: the code emits "detail" and returns, so
        // online polling never starts.
        if (response == null || !response.isSuccess() || response.data.playUrls.isNullOrEmpty()) {
            errorEvent.emit("detail")
            return
        }
        val data = response.data

        detail = data
        detailFlow.value = data
        data.currentPlayVod?.let {
            vodId = it.id
            vodIdFlow.value = it.id
        }
        CdnRetryInterceptor.logicFailuresDefault = 0
        // The URL is published only while playing, using the first entry the server marked
        // selected; if no entry is marked, siteId and the play URL keep their earlier values.
        if (detail?.isPlaying == true) {
            val firstPlayUrl = detail?.playUrls?.firstOrNull { it.selected }
            if (firstPlayUrl != null) {
                siteId = firstPlayUrl.id
                siteName = firstPlayUrl.name
                playUrlFlow.value = firstPlayUrl.url
            }
            Logger2.log("cinema detail source ", firstPlayUrl?.name)
        }
        // loadOnline never returns normally, so after a successful detail this call suspends until
        // the coroutine is cancelled.
        loadOnline()
    }

    suspend fun loadOnline() {
        if (onlineLoading) {
            return
        }
        // Each pass fetches, publishes the result and waits 60 seconds; the loop ends only when
        // cancellation reaches delay or the rethrow.
        while (true) {
            onlineLoading = true
            val response = kotlin.runCatching {
                ServiceLocator.getService(CinemaApi::class.java).online(cinemaId)
            }.onFailure {
                if (it is CancellationException) throw it
                AppUtils.logError("http ${it.message}")
                it.report()
            }.getOrNull()
            if (response == null) {
                CdnRetryInterceptor.logicFailuresDefault++
            }
            if (response != null && response.isSuccess()) {
                CdnRetryInterceptor.logicFailuresDefault = 0
                val data = response.data
                onlineFlow.value = data
                data.currentPlayVod?.let {
                    vodId = it.id
                    vodIdFlow.value = it.id
                }
            } else {
                // A failed poll keeps the previous online value and goes on polling.
                errorEvent.emit("online")
            }
            Logger2.log("cinema online  ", response?.data?.id)
            delay(60_000)
        }
    }

    fun reportLoadLog(url:String, isPlaySuccess:Boolean): CinemaLoadLog? {
        val end = System.currentTimeMillis()
        val start = loadStartTime
        // Gives no record if start is zero or negative, or later than end, as when the clock moves
        // back; loadStartTime then stays unchanged. With start 1000 and end 4000, the recorded
        // duration is 3000.
        if (start !in 1..end) {
            return null
        }
        val log = CinemaLoadLog(
            cinemaId,
            siteId,
            vodId,
            if (isPlaySuccess) 1 else 0,
            start,
            end,
            end - start,
            siteName,
            url
        )
        if (!isPlaySuccess) {
            if (cinemaId.isNotEmpty()) {
                // 参数表仅构建，事件只上报名称
                mapOf(
                    "vk_cinemaId" to cinemaId,
                    "vk_siteId" to siteId,
                    "vk_vodId" to vodId,
                    "vk_startAt" to start,
                    "vk_endAt" to end,
                    "vk_userId" to UserSession.currentUser.id
                )
                AppUtils.logEvent("ek_cinema_error")
            }
        } else {
            if (cinemaId.isNotEmpty()) {
                // 参数表仅构建，事件只上报名称
                mapOf(
                    "vk_cinemaId" to cinemaId,
                    "vk_siteId" to siteId,
                    "vk_vodId" to vodId,
                    "vk_startAt" to start,
                    "vk_endAt" to end,
                    "vk_playTime" to end - start,
                    "vk_userId" to UserSession.currentUser.id
                )
                AppUtils.logEvent("ek_cinema_play")
            }
        }
        // Restarts the span so that the next record measures from this moment.
        loadStartTime = System.currentTimeMillis()
        DebugLogger.log("cinema load log ${log.cinemaId}")
        return log
    }

    /**
     * siteId and siteName always change, even when nothing is playing, so later lists and logs
     * show the choice; only the playing case emits the new URL.
     */
    fun switchSource(playSource: CinemaPlayUrlItem) {
        siteId = playSource.id
        siteName = playSource.name
        if (detail?.isPlaying == true) {
            Logger2.log("cinema change source ", playSource.name)
            playUrlFlow.value = playSource.url
        }
    }

    /**
     * Each call launches a fresh coroutine in viewModelScope, which ends when the ViewModel is
     * cleared.
     */
    fun load() {
        viewModelScope.launch {
            loadDetail()
        }
    }

    /** Start of the span that the screen's next viewing record covers. */
    var playStartTime = System.currentTimeMillis()

    /** The play line (site) of the viewing record, as the screen reads it. */
    val vodCover: String
        get() = siteId

    /** Switches to the chosen play source (switchSource). */
    fun changePlayUrl(item: CinemaPlayUrlItem) = switchSource(item)

    /** Loads the room's detail again (load), as the retry handlers call it. */
    fun startLoading() = load()

    /** The play sources with the current one marked (playUrlItems). */
    val playUrls: List<CinemaPlayUrlItem>
        get() = playUrlItems()

    /** Switches to the chosen play source (switchSource). */
    fun selectSource(item: CinemaPlayUrlItem) = switchSource(item)

}
