/*
 * Drives a video detail screen. It loads a title's detail, the user's play state for it and its
 * episode lists through VodApi, then resolves a single play address and publishes it in urlData
 * for the player. A load runs loadDetail, then loadState(true), then playEpisode: the detail picks
 * a source and its open episode, the state may swap a disabled source or restore the last play,
 * and playEpisode fetches episodes or uses the list carried in the detail. The current source,
 * episode and address choice live in mutable fields that the apply and pick helpers write and the
 * loaders read, so those helpers must run before a load that depends on them. Failed steps are
 * reported as string keys on errorSignal, and autoNextPending keeps episode switches from
 * overlapping.
 */
package com.beldania

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.analytics.EventReporter
import com.quanerio.VodApi
import com.c.data.DownloadLogs
import com.c.data.VodDownloadItem
import com.c.data.VodDownloadLog
import com.c.data.VodLoadLog
import com.c.data.XuSimpleResult
import com.net.ping.AppConfigStore
import com.net.ping.AppUtils
import com.lanlarix.AppState
import com.lanlarix.DeviceIds
import com.lanlarix.UserSession
import com.debug.DebugChecks
import com.error.ErrorUtils
import com.ext.debugLog
import com.ext.isValidUrl
import com.ext.subscribe
import com.alvanex.Logger2
import com.interceptor.CdnRetryInterceptor
import com.lanlavan.ApiService
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.solrenix.film.video.data.VodState
import com.ib2.ServiceLocator
import com.lanvotro.Event
import com.lanvotro.State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

/**
 * Is an AndroidViewModel, so every coroutine it starts runs in viewModelScope and is cancelled
 * when the model is cleared.
 */
class DetailController(application: Application) : AndroidViewModel(application) {
    /**
     * Carries a string key naming the failed step: "url", "detail", "detail_source", "episode" or
     * "episode_first".
     */
    @JvmField
    val errorSignal = Event()
    val progressEvents = Event()

    @JvmField
    val refreshEvents = Event()
    @JvmField
    val reloadEvents = Event()

    @JvmField
    val sourceEvents = Event()
    /**
     * Emitted after a manual source change, when loadState changes the number of disabled sites,
     * and when the last play restores a source.
     */
    val changeEvents = Event()
    /**
     * Emitted when the episode switches, either by changeEpisode or by a next-episode step.
     */
    @JvmField
    val episodeEvents = Event()
    val nextEvents = Event()
    @JvmField
    val playerEvents = Event()
    val stopEvents = Event()
    val limitEvent = Event()
    /**
     * Set from the intent, falling back to "0" when the extra is absent; every VodApi call and log
     * is keyed by it.
     */
    @JvmField
    var vodId = ""


    /**
     * Starts with a default VodState and is replaced by each successful loadState.
     */
    val stateData = State(VodState())
    val detailData = State<VodDetail>()
    val episodeList = State<List<VodEpisodeItem>>()
    @JvmField
    val urlData = State<String>()
    @JvmField
    var resumePosition = 0
    /**
     * Only cleared, by initFromIntent, in this class.
     */
    val visitedSources = LinkedHashSet<String>()
    /**
     * Observers of these flows see a value only when it differs from the previous one, so
     * publishing the same address twice reaches urlFlow once.
     */
    val detailFlow = detailData.distinctUntilChanged()
    val episodeFlow = episodeList.distinctUntilChanged()
    val urlFlow = urlData.distinctUntilChanged()
    val progressData = State<Int>()
    val progressFlow = progressData.distinctUntilChanged()

    var channelId = "1"
    var channelName = ""
    var imageUrl = ""

    @JvmField
    var needLogin = 0
    var canDownload = 0
    var redirect = false
    /**
     * Replaced as a whole by each successful loadState; isSiteDisabled and buildSourceItems read
     * it.
     */
    var disabledSites = listOf<String>()
    @JvmField
    var detail: VodDetail? = null
    @JvmField
    var disableSitesTip: String = ""
    @JvmField
    var tag: String = ""
    var sourceChanged = false
    var loadAttempts = 0
    /**
     * Index into playUrlItems of the chosen address quality; pickPlayUrl and buildPlayUrlItems
     * reset it to 0 when it falls outside the list.
     */
    var selectedUrlIndex = 0
    /**
     * While true, playNextEpisode and playNextAfter return without switching; the loaders clear it
     * after publishing an address.
     */
    @JvmField
    var autoNextPending = false
    /**
     * The site that loadDetail chose; playEpisode compares it with selectedSiteId to tell whether
     * loadState switched the source.
     */
    var currentSiteId = ""
    @JvmField
    var hasLoaded = false
    @JvmField
    var selectedSiteId = ""
    @JvmField
    var sourceName = ""
    /**
     * Stays "0" until a source or episode is applied; it is sent as is to the episodes and
     * play-address requests.
     */
    var episodeVodId = "0"
    var episodeId = "0"
    /**
     * Matched against each episode's index field; hasNextEpisode compares it with the list size,
     * so with episodes indexed from 1, index 9 of 10 gives true and index 10 gives false.
     */
    @JvmField
    var episodeIndex = 1
    /**
     * True only after a successful loadState; playEpisode uses it to decide whether the fetched
     * address may override fallbackUrl.
     */
    var stateLoaded = false
    /**
     * The list last handed to pickPlayUrl, kept so buildPlayUrlItems and currentUrlName describe
     * the current episode's addresses.
     */
    var playUrlItems: List<PlayUrlItem> = emptyList()
    /**
     * The address of the open episode in the detail's embedded list; it is used when a fetched
     * address is missing or not yet wanted.
     */
    var fallbackUrl: String = ""
    var lastIndex = 0
    var lastCount = 0
    var playCount = 0
    var episodeTitle = ""
    /**
     * buildLoadLog reports this as the start of loading, while the duration is measured from
     * lastLogTime, which each log moves forward.
     */
    @JvmField
    var loadStartTime: Long = System.currentTimeMillis()
    @JvmField
    var lastLogTime: Long = System.currentTimeMillis()
    @JvmField
    var seekCount = 0
    /** How often this title was sent to a TV (shown when the TV play ends). */
    var tvPlayCount = 0
    /** The site of the selected source (the screens' name for selectedSiteId). */
    val siteId: String get() = selectedSiteId
    /** The title's favor and subscribe state (the screens' name for stateData). */
    val vodState: State<VodState> get() = stateData
    /** The loaded detail as a list: empty until a detail has been loaded (the screen hides its info then). */
    fun detailData(): List<VodDetail> = listOfNotNull(detail)

    /** The loaded detail, as the player controls read it. */
    val currentDetail: VodDetail? get() = detail

    /** Whether the next episode starts by itself at the end (the player setting). */
    fun isAutoPlayEnabled(): Boolean = com.jalderen.PlayerSettings.autoResume

    /** Schedules the next episode after delayMs; false when there is none or one is pending. */
    fun canAutoSkip(delayMs: Long): Boolean = playNextAfter(delayMs)


    /**
     * Switches to the chosen episode and publishes its address, read from episodeList by index
     * rather than from the argument.
     */
    fun changeEpisode(episodeInfo: VodEpisodeItem) {
        AppUtils.logError("vodt change episode ${episodeInfo.id}")
        applyEpisode(episodeInfo)
        episodeEvents.emit(Any())
        // Looks the episode up again by episodeIndex in the loaded list; an episode whose index is
        // not in that list yields an empty address and the "url" error.
        val episodeInfo = episodesWithSelection().firstOrNull { it.index == episodeIndex }

        val url = pickPlayUrl(episodeInfo?.playUrls)
        if (url.isEmpty()) {
            errorSignal.emit("url")
        } else {
            urlData.value = url
        }
        // An address that is not a valid URL releases the next-episode guard, because no playback
        // will start to clear it.
        if (!url.isValidUrl()) {
            autoNextPending = false
        }
    }

    /**
     * Copies the source's selection fields; the episode, currentSiteId and the address index stay
     * as they were.
     */
    fun applySource(item: VodPlaySourcesItem) {
        selectedSiteId = item.siteId
        sourceName = item.name
        tag = item.tag
        needLogin = item.needLogin
        canDownload = item.canDownload
        redirect = item.redirect
        item.isSelf
        episodeVodId = item.episodeVodId
    }

    /**
     * Returns the address at selectedUrlIndex, keeping the quality choice across episodes; with 2
     * items and index 3 it resets to 0 and returns the first, and for a null or empty list it
     * returns "" with the index at 0.
     */
    fun pickPlayUrl(items: List<PlayUrlItem>?): String {
        playUrlItems = items ?: emptyList()
        if (playUrlItems.isNotEmpty()) {
            var index = selectedUrlIndex
            if (index < 0 || index >= playUrlItems.size) {
                selectedUrlIndex = 0
                index = 0
            }
            return playUrlItems[index].url
        }
        selectedUrlIndex = 0
        return ""
    }


    fun applyEpisode(item: VodEpisodeItem) {
        episodeId = item.id
        episodeTitle = item.title
        episodeIndex = item.index
    }

    /**
     * With an empty list the bound is -1, so any index resets to 0 and the result is empty;
     * otherwise exactly one item is marked selected.
     */
    fun buildPlayUrlItems(): List<PlayUrlItem> {
        if (selectedUrlIndex > playUrlItems.size - 1) {
            selectedUrlIndex = 0
        }
        return playUrlItems.mapIndexed { index, item ->
            item.copy(isSelected = index == selectedUrlIndex)
        }
    }

    /**
     * Marks as open only the episodes whose index equals episodeIndex, leaving episodeList
     * unchanged.
     */
    fun episodesWithSelection(): List<VodEpisodeItem> {
        return episodeList.value.orEmpty().map { item ->
            item.copy(open = item.index == episodeIndex)
        }
    }



    fun isSiteDisabled(mSiteId: String): Boolean {
        return disabledSites.isNotEmpty() && disabledSites.contains(mSiteId)
    }


    /**
     * Applies the source at once so the screen can redraw, then loads its episode list;
     * loadEpisodes keeps episodeIndex, so the same episode number plays on the new source if that
     * source has it.
     */
    fun changeSource(playSource: VodPlaySourcesItem) {
        applySource(playSource)
        changeEvents.emit(Any())
        sourceChanged = true
        AppUtils.logError("vodt change source ${playSource.siteId}")
        viewModelScope.launch {
            loadEpisodes()
        }
    }

    /**
     * Tags each log with the device id and the chosen download format, for example deviceId_mp4,
     * and sends them without handling the reply.
     */
    fun uploadDownloadLogs(list: List<VodEpisodeItem>) {
        AppUtils.logError("down-- vlog")
        val format = if (AppConfigStore.INSTANCE.downloadMp4) "mp4" else "m3u8"
        val source = "${DeviceIds.getDeviceId()}_$format"
        val logs = list.map { item ->
            VodDownloadLog(vodId, item.siteId, item.id, item.index, item.title, source)
        }
        ServiceLocator.getService(ApiService::class.java).saveDownloadLogs(DownloadLogs(logs)).subscribe { }
    }

    /**
     * Asks the server for the current episode's addresses and publishes the one at
     * selectedUrlIndex; any non-success result emits "url".
     */
    suspend fun loadPlayUrl() {
        AppUtils.logError("redirect  start")
        val resultData = try {
            ServiceLocator.getService(VodApi::class.java).loadEpisodePlayUrl(vodId, selectedSiteId, episodeId)
        } catch (e: Throwable) {
            AppUtils.logError("http ${e.message}")
            ErrorUtils.report(e)
            null
        }
        // This blocks auto-next while the result is applied. It is cleared again whether the load
        // succeeds or fails.
        autoNextPending = true
        // Only a thrown call counts as a logic failure here; a reply with isSuccess false emits
        // the error without changing the counter.
        if (resultData == null) CdnRetryInterceptor.logicFailuresDefault++

        if (resultData != null && resultData.isSuccess) {
            val result = resultData.data
            if (result.isEmpty()) {
                errorSignal.emit("url")
            } else {
                val resolvedUrl = pickPlayUrl(result)
                if (resolvedUrl.isEmpty()) {
                    errorSignal.emit("url")
                } else {
                    urlData.value = resolvedUrl
                }
            }
            autoNextPending = false
            // A successful reply resets the failure counter, even when its list was empty.
            CdnRetryInterceptor.logicFailuresDefault = 0
        } else {
            autoNextPending = false
            errorSignal.emit("url")
        }
    }

    /**
     * Loads the user's favor, disabled-site and last-play state; with resume it may also switch
     * the source or publish an address before playEpisode runs.
     */
    suspend fun loadState(resume: Boolean) {
        AppUtils.logError("vodt state start use $resume")
        stateLoaded = false
        val resultData = try {
            ServiceLocator.getService(VodApi::class.java).vodState(vodId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppUtils.logError("http ${e.message}")
            ErrorUtils.report(e)
            null
        }
        if (resultData == null) CdnRetryInterceptor.logicFailuresDefault++

        if (resultData != null && resultData.isSuccess) {
            stateLoaded = true
            CdnRetryInterceptor.logicFailuresDefault = 0
            val result = resultData.data
            Logger2.info("vodt state ", result.lastPlay.siteId)
            stateData.value = result

            disableSitesTip = result.disableSitesTip
            // Keeps the old count so that changeEvents fires only when the number of disabled
            // sites changes, not when the same number of different sites is returned.
            val change = disabledSites.size
            disabledSites = result.disableSites
            // The current source became disabled: fall back to another allowed source
            if (resume && disabledSites.isNotEmpty() && disabledSites.contains(selectedSiteId)) {
                // Among the allowed sources it prefers one marked selected, else the first;
                // fallbackUrl is cleared first so an address from the disabled source is never
                // published.
                detail?.playSources?.filter { !disabledSites.contains(it.siteId) }
                    ?.let { sources ->
                        if (sources.isNotEmpty()) {
                            val source = sources.firstOrNull { item -> item.selected }
                                ?: sources.firstOrNull()
                            if (source != null) {
                                applySource(source)
                                fallbackUrl = ""
                                val episode = source.list.firstOrNull { it.open }
                                if (episode != null) {
                                    applyEpisode(episode)
                                    fallbackUrl = pickPlayUrl(episode.playUrls)
                                }
                            }
                            Logger2.info("vodt detail ch source ", source?.siteId)
                        }
                    }
            }

            AppUtils.logError("disSize ${disabledSites.size} x $change")
            if (disabledSites.size != change) {
                changeEvents.emit(Any())
            }

            // A user without a bound login gets only the fallback address; otherwise the last play
            // restores the position and episode index, and the source only if that site is still
            // allowed.
            if (resume) {
                val showPlayer = UserSession.isBindLogin()
                if (!showPlayer) {
                    DebugChecks.log("vodt fix state pp - ", fallbackUrl.isNotBlank())
                    if (fallbackUrl.isNotBlank()) {
                        urlData.value = fallbackUrl
                    }
                } else {
                    val lastPlay = result.lastPlay
                    if (lastPlay.siteId.isNotEmpty()) {
                        // The position and index are restored even when the last site is disabled,
                        // so the same episode number is looked up on the current source.
                        resumePosition = lastPlay.playTime
                        episodeIndex = lastPlay.episodeIndex
                        if (!disabledSites.contains(lastPlay.siteId)) {
                            episodeId = lastPlay.episodeId
                            detail?.playSources?.firstOrNull { it.siteId == lastPlay.siteId }?.let { source ->
                                applySource(source)
                            }
                            changeEvents.emit(Any())
                        }
                    } else {
                        if (fallbackUrl.isNotBlank()) {
                            DebugChecks.log("vodt state use ", resume)
                            urlData.value = fallbackUrl
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: the selected source is applied before loadState so its disabled check sees
     * it, and loadState finishes before playEpisode so that the resume position, the restored
     * source and stateLoaded are set before episodes are chosen.
     */
    suspend fun loadDetail() {
        AppUtils.logError("vodt detail init")
        val resultData = try {
            ServiceLocator.getService(VodApi::class.java).fetchDetail(vodId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppUtils.logError("http ${e.message}")
            ErrorUtils.report(e)
            null
        }

        if (resultData == null) {
            Logger2.count(CdnRetryInterceptor.cacheFailures, "xxx ")
            CdnRetryInterceptor.cacheFailures++
        }
        if (resultData == null || !resultData.isSuccess) {
            errorSignal.emit("detail")
        } else {
            val result = resultData.data
            detail = result
            channelId = result.channelId
            channelName = result.channelName
            // An image without a usable address leaves imageUrl empty, which download items then
            // carry as their cover.
            imageUrl = result.imageStatic.imageUrl() ?: ""
            detailData.value = result
            Logger2.count(CdnRetryInterceptor.cacheFailures, "xxx ")
            CdnRetryInterceptor.cacheFailures = 0
            val playSources = result.playSources
            // A detail without sources ends the load here; the state and episodes are not
            // requested.
            if (playSources.isNullOrEmpty()) {
                errorSignal.emit("detail_source")
            } else {
                val source = detail?.playSources?.firstOrNull { item: VodPlaySourcesItem -> item.selected }
                if (source != null) {
                    applySource(source)
                    // Set only here, and only when a source is marked selected; initFromIntent
                    // resets it to "".
                    currentSiteId = source.siteId
                    val episode = source.list.firstOrNull { it.open }
                    if (episode != null) {
                        applyEpisode(episode)
                        fallbackUrl = pickPlayUrl(episode.playUrls)
                    }
                }
                Logger2.info("vodt detail source ", source?.siteId)

                // Always called with resume true, so this first load may switch away from a
                // disabled source.
                loadState(true)
                playEpisode()
            }
        }
    }

    /**
     * Fetches the episode list of the selected source; it plays the episode with the current
     * index, else the first, so index 5 on a source with 3 episodes plays the first.
     */
    suspend fun loadEpisodes() {
        AppUtils.logError("vodt episodePP start")
        val resultData: XuSimpleResult<List<VodEpisodeItem>>? = try {
            ServiceLocator.getService(VodApi::class.java).episodes(vodId, selectedSiteId, episodeVodId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppUtils.logError("http ${e.message}")
            ErrorUtils.report(e)
            null
        }
        if (resultData == null) {
            Logger2.count(CdnRetryInterceptor.cacheFailures, "xxx ")
            CdnRetryInterceptor.cacheFailures++
        }
        if (resultData != null && resultData.isSuccess) {
            val result = resultData.data
            Logger2.count(CdnRetryInterceptor.cacheFailures, "xxx ")
            CdnRetryInterceptor.cacheFailures = 0
            if (result.isNotEmpty()) {
                episodeList.value = result
                val item: VodEpisodeItem? = result.firstOrNull { it.index == episodeIndex } ?: result.firstOrNull()

                Logger2.info("vodt episodePP id ", item?.id)
                if (item != null) {
                    applyEpisode(item)
                    val url = pickPlayUrl(item.playUrls)
                    if (url.isEmpty()) {
                        errorSignal.emit("url")
                    } else {
                        urlData.value = url
                    }

                    // Released only when an episode was found; an empty or failed list leaves the
                    // guard as it was.
                    autoNextPending = false
                }
            } else {
                errorSignal.emit("episode")
            }
        } else {
            errorSignal.emit("episode")
        }
    }


    /**
     * Chooses episodes after the detail and state loads, fetching them unless the source chosen by
     * the detail is still selected and carries a list of its own.
     */
    suspend fun playEpisode() {
        AppUtils.logError("vodt episode start")
        // The comparison with false also takes the fetching branch when there is no detail or no
        // selected source.
        if (currentSiteId != selectedSiteId || detail?.playSources?.firstOrNull { it.selected }?.list?.isEmpty() != false) {
            val resultData: XuSimpleResult<List<VodEpisodeItem>>? = try {
                ServiceLocator.getService(VodApi::class.java).episodes(vodId, selectedSiteId, episodeVodId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                AppUtils.logError("http ${e.message}")
                ErrorUtils.report(e)
                null
            }
            if (resultData == null) {
                Logger2.count(CdnRetryInterceptor.cacheFailures, "xxx ")
                CdnRetryInterceptor.cacheFailures++
            }
            if (resultData != null && resultData.isSuccess) {
                val result = resultData.data
                episodeList.value = result
                val item: VodEpisodeItem? = result.firstOrNull { it.index == episodeIndex } ?: result.firstOrNull()
                Logger2.info("vodt episode playEpisode ", item?.id)
                if (item != null) {
                    applyEpisode(item)
                    val url = pickPlayUrl(item.playUrls)
                    // With a resume position the fetched address wins over the fallback; without
                    // one, a fallback that loadState may already have published is kept unless the
                    // state failed to load, so 0 seconds plus a fallback plus a loaded state
                    // publishes nothing here.
                    if (url.isEmpty() && fallbackUrl.isEmpty()) {
                        errorSignal.emit("url")
                    } else if (resumePosition > 0) {
                        urlData.value = if (url.isNotEmpty()) url else fallbackUrl
                        Logger2.info("vodt episode end ", episodeId)
                    } else if (url.isNotEmpty() && (fallbackUrl.isEmpty() || !stateLoaded)) {
                        urlData.value = url
                        Logger2.info("vodt episode dy end ", episodeId)
                    }
                } else {
                    // An empty successful list is treated as in loadEpisodes.
                    errorSignal.emit("episode")
                }

                Logger2.count(CdnRetryInterceptor.cacheFailures, "xxx ")
                CdnRetryInterceptor.cacheFailures = 0
            } else {
                // A failed fetch still plays the detail's fallback address when one exists.
                errorSignal.emit("episode_first")
                if (fallbackUrl.isNotBlank()) {
                    urlData.value = fallbackUrl
                    Logger2.info("vodt episode dd end ", episodeId)
                }
            }


        } else {
            // The selected source already carries its episode list
            val episodes = detail?.playSources?.firstOrNull { it.selected }?.list ?: emptyList()
            // A user without a bound login already got the fallback from loadState, so only the
            // list is published here.
            val showPlayer = UserSession.isBindLogin()
            if (!showPlayer && fallbackUrl.isNotBlank()) {
                AppUtils.logError("vodt fix episode list}")

                episodeList.value = episodes
                return
            }

            val item: VodEpisodeItem? = episodes.firstOrNull { it.index == episodeIndex } ?: episodes.firstOrNull()
            Logger2.info("vodt episode sos ", item?.id)
            if (item != null) {
                AppUtils.logError("vodt fix episode list2}")
                episodeList.value = episodes
                applyEpisode(item)
                val url = pickPlayUrl(item.playUrls)
                urlData.value = if (url.isEmpty()) fallbackUrl else url
            }
        }

    }

    /**
     * Uses the detail's title when a detail is loaded, else the episode's own; the address is the
     * episode's m3u8Url.
     */
    fun buildDownloadItem(item: VodEpisodeItem): VodDownloadItem {
        return VodDownloadItem(
            id = vodId,
            title = detail?.title ?: item.title,
            url = item.m3u8Url,
            coverUrl = imageUrl,
            episodeId = item.id,
            episodeVodId = item.episodeVodId,
            episodeTitle = item.title,
            index = item.index,
            siteId = item.siteId,
            siteName = sourceName,
            channelId = channelId,
            channelName = channelName,
        )
    }

    /**
     * Moves to the episode whose index is one higher, at once; a valid address leaves the guard
     * set until a loader or an invalid address clears it.
     */
    fun playNextEpisode() {
        AppUtils.logError("vodt next auto $autoNextPending")
        if (!hasNextEpisode() || autoNextPending) return
        autoNextPending = true
        var targetIndex = episodeIndex + 1
        val nextItem: VodEpisodeItem? = episodesWithSelection().firstOrNull { it.index == targetIndex }
        if (nextItem != null) {
            applyEpisode(nextItem)
            episodeEvents.emit(Any())
            val nextUrl = pickPlayUrl(nextItem.playUrls)
            if (nextUrl.isEmpty()) {
                errorSignal.emit("url")
            } else {
                urlData.value = nextUrl
            }
            if (!nextUrl.isValidUrl()) {
                autoNextPending = false
            }
        }
    }


    /**
     * Resolves the next address now but applies the episode and publishes it only after duration
     * milliseconds; it returns false when there is no next episode or a switch is pending.
     */
    fun playNextAfter(duration: Long): Boolean {
        AppUtils.logError("vodt next $duration | $autoNextPending")
        if (!hasNextEpisode() || autoNextPending) return false
        autoNextPending = true
        var targetIndex = episodeIndex + 1
        val nextItem = episodesWithSelection().firstOrNull { it.index == targetIndex } ?: return true
        val nextUrl = pickPlayUrl(nextItem.playUrls)
        viewModelScope.launch {
            // Switch to the next episode once the delay has passed
            delay(duration)
            applyEpisode(nextItem)
            episodeEvents.emit(Any())
            if (nextUrl.isEmpty()) {
                errorSignal.emit("url")
            } else {
                urlData.value = nextUrl
            }
            if (!nextUrl.isValidUrl()) {
                autoNextPending = false
            }
        }

        return true
    }

    fun detailPlay() {
        viewModelScope.launch {
            loadDetail()
        }
    }

    /**
     * Builds a play-load log with the time since the previous log; when lastLogTime is below 1 or
     * later than now it returns null without logging, and for lastLogTime 1000 and now 4000 the
     * duration is 3000.
     */
    fun buildLoadLog(message: String, success: Boolean): VodLoadLog? {
        val now = System.currentTimeMillis()
        val lastTime = lastLogTime
        if (lastTime >= 1L && lastTime <= now) {
            val log = VodLoadLog(
                vodId, if (success) 1 else 0, loadStartTime, now, now - lastTime,
                selectedSiteId, episodeId, episodeIndex, episodeTitle, message, channelId
            )
            // A failed load is also reported to the failure report and the analytics event before
            // the log is returned.
            if (!success) {
                AppUtils.reportPlayFailure(vodId, selectedSiteId, episodeId, loadStartTime, now, episodeIndex)
                val params = mapOf("vodId" to vodId, "siteId" to selectedSiteId, "episodeId" to episodeId) +
                        AppUtils.commonParams()
                EventReporter.onEvent(AppState.getAppContext(), "5", params)
            }
            lastLogTime = System.currentTimeMillis()
            debugLog("vod load log ${log.vodId}")
            return log
        }
        return null
    }


    /**
     * Refreshes the play address only while a valid address is playing and a site is selected.
     */
    fun refreshState() {
        if ("${urlData.value}".isValidUrl() && !selectedSiteId.isBlank()) {
            viewModelScope.launch {
                loadPlayUrl()
            }
        }
    }

    /**
     * A source counts as selected only when both its site and its episode title id match, so two
     * entries of one site are told apart.
     */
    fun buildSourceItems(): List<VodPlaySourcesItem> {
        return detail?.playSources.orEmpty().map { source ->
            val isSelected = source.siteId == selectedSiteId && source.episodeVodId == episodeVodId
            val isDisabled = isSiteDisabled(source.siteId)
            source.copy(
                selected = isSelected,
                isBan = isDisabled,
                disableSitesTip = disableSitesTip.ifEmpty { "仅限中国大陆地区播放" }
            )
        }
    }

    /**
     * Falls back to a fixed default name when no address is selected, including when the list is
     * empty.
     */
    fun currentUrlName(): String {
        val items = buildPlayUrlItems()
        return items.firstOrNull { it.isSelected }?.name ?: "流畅"
    }

    /**
     * The list is rebuilt on each call; a next episode is assumed to exist whenever the list is
     * longer than the current index.
     */
    fun hasNextEpisode(): Boolean {
        return episodesWithSelection().isNotEmpty() && (episodesWithSelection().size > episodeIndex)
    }

    /**
     * Resets the per-title detail, fallback and disabled-site state before the new title loads, so
     * values from a previous title are not reused.
     */
    fun initFromIntent(intent: Intent) {
        vodId = intent.getStringExtra("vodId") ?: "0"
        detail = null
        fallbackUrl = ""
        currentSiteId = ""
        visitedSources.clear()
        disabledSites = emptyList()
        disableSitesTip = ""
        viewModelScope.launch {
            loadDetail()
        }
    }


    /** Reloads the play state of the title (initialPlay: the first load of this screen). */
    suspend fun loadPlayerState(initialPlay: Boolean) = loadState(initialPlay)

    /** Queues the episodes that have a play address with the download service, and logs them. */
    fun downloadEpisodes(list: List<VodEpisodeItem>) {
        // Episodes without an address are dropped; if none remain, nothing is logged or queued.
        val episodes = list.filter { it.m3u8Url.isNotBlank() }
        if (episodes.isEmpty()) return
        uploadDownloadLogs(episodes)
        // The copies are made into an ArrayList for the download helper.
        com.download.DownloadHelper.startDownload(getApplication(), ArrayList(episodes.map { buildDownloadItem(it) }))
    }

    /** The loads of a controller, as the screen's tasks start them. */
    companion object {
        /** Episodes queued for download since the app started. */
        @JvmStatic
        var sessionCount = 0

        /**
         * Static entry points that let callers outside Kotlin run the suspend loaders on a given
         * controller.
         */
        @JvmStatic
        suspend fun loadPlayUrl(controller: DetailController) = controller.loadPlayUrl()

        @JvmStatic
        suspend fun loadDetail(controller: DetailController) = controller.loadDetail()

        @JvmStatic
        suspend fun loadEpisodes(controller: DetailController) = controller.loadEpisodes()
    }
}
