/*
 * Routes many unrelated callbacks through one (Any?) -> Any? function, choosing the branch by the
 * kind fixed at construction. Each branch casts its argument to the type it expects, so a callback
 * registered under the wrong kind throws ClassCastException. Most branches record a network
 * result, log a throwable or push a player setting, and then return Unit. Kinds 0 and 1 return a
 * serializer or an adapter, kind 15 returns a string, and any unmatched kind builds a button from
 * a Context.
 */
package com.melsatia

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.selrevel.RecyclerBindingAdapter
import com.marketing.MarketingManager as AdStore
import com.game.AppState
import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import com.c.ui.arch.XuArchActivity
import com.interceptor.CdnRetryInterceptor
import com.check.ContextChecker
import com.zalrorix.PrefsHolder
import com.zalrorix.UserStore
import com.obvara.EventStore
import com.lornelix.common.data.HenConfig
import com.lornelix.common.data.HenDomainTxtList
import com.lornelix.common.data.HenNullResult
import com.lornelix.common.data.HenUser
import com.lornelix.conduit.data.HenEventList
import kotlinx.serialization.json.JsonBuilder as JsonConfig
import com.alvanex.Logger2
import com.net.ping.AppUtils
import com.net.ping.NoticeStore
import com.jalderen.PlayerSettings
import com.resolve.ContextResolver
import com.solrenix.film.video.data.VodSpeed
import com.lanlarix.UserSession
import com.torvelia.SortComparator as SortKey
import com.welnezo.ContextHolder
import com.pridalio.ToastUtil

class ResultCallback(val kind: Int) : (Any?) -> Any? {

    /**
     * The activity is not kept; only kind matters.
     */
    constructor(@Suppress("UNUSED_PARAMETER") activity: XuArchActivity, kind: Int) : this(kind)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val type = p1 as ContextHolder
            // The registered serializer is looked up first. Only when none exists and
            // ContextChecker accepts the type does this fall back to a new ContextSerializer;
            // otherwise it returns null.
            ContextResolver.resolve(type)
                ?: if (ContextChecker.canHandle(type)) ContextSerializer(type) else null
        }
        1 -> {
            val type = p1 as ContextHolder
            val serializer = ContextResolver.resolve(type)
                ?: if (ContextChecker.canHandle(type)) ContextSerializer(type) else null
            // This uses the same lookup as kind 0, and a null serializer stays null instead of
            // being wrapped.
            serializer?.let { RecyclerBindingAdapter.wrap(it) }
        }
        2 -> {
            val result = p1 as XuSimpleResult<Me>
            if (result.isSuccess) {
                val me = result.data
                UserSession.updateUser(me)
                // registerUser runs when no token is stored or the creation time is 1 or lower,
                // for example a user created at 0, even after a successful fetch.
                if ((UserStore.getPrefs().get("mToken", "", null) as String).isBlank() || UserStore.getUserCreatedAt() <= 1L) {
                    AppUtils.registerUser()
                }
            }
            Unit
        }
        3 -> {
            val info = p1 as AppMarketingInfo
            AdStore.store(info)
            Logger2.log(info.data.size, "ad it=")
            Unit
        }
        4 -> {
            val result = p1 as XuSimpleResult<List<Announcement>>
            if (result.isSuccess) {
                Logger2.log(result.data!!.size, "announcement it=")
                val noticeStore = NoticeStore.INSTANCE
                val list = result.data!!
                // An empty response replaces the stored list with an empty AnnouncementList
                // instead of merging.
                if (list.isEmpty()) {
                    NoticeStore.noticeDelegate.setValue(noticeStore, NoticeStore.delegatedProperties[0], AnnouncementList())
                } else {
                    // These are the ids from this response. The filter below keeps only these ids,
                    // so stored notices missing from the response are dropped.
                    val currentIds = list.map { it.id }
                    val now = System.currentTimeMillis()
                    // The stored ids and the mutable copy share indexes, so indexOf on the ids
                    // finds the entry to overwrite in merged.
                    val updatedList = (NoticeStore.noticeDelegate.getValue(noticeStore, NoticeStore.delegatedProperties[0]) as AnnouncementList).list.map { it.id }
                    val merged = (NoticeStore.noticeDelegate.getValue(noticeStore, NoticeStore.delegatedProperties[0]) as AnnouncementList).list.toMutableList()
                    list.forEach { notice ->
                        if (updatedList.contains(notice.id)) {
                            val index = updatedList.indexOf(notice.id)
                            if (index >= 0) {
                                val existing = merged[index]
                                // copy keeps the stored fields not listed here, including
                                // displayTotal, which the display limit below reads.
                                merged[index] = existing.copy(
                                    title = notice.title,
                                    subTitle = notice.subTitle,
                                    content = notice.content,
                                    linkUrl = notice.linkUrl,
                                    imagePath = notice.imagePath,
                                    imageGroup = notice.imageGroup,
                                    startTime = notice.startTime,
                                    endTime = notice.endTime,
                                    intervalHour = notice.intervalHour,
                                    displayCount = notice.displayCount
                                )
                                AppUtils.logError("notice update " + index + "-> " + notice.id)
                            } else {
                                AppUtils.logError("notice fail add " + index + "->" + notice.id)
                                merged.add(notice)
                            }
                        } else {
                            // New ids are appended. updatedList is never refreshed, so a new id
                            // that appears twice in one response is appended twice.
                            merged.add(notice)
                        }
                    }
                    val filtered = ArrayList<Announcement>()
                    for (a in merged) {
                        // endTime 0 means no end. With now = 1000, an endTime of 500 is dropped
                        // and 1000 is kept, since until excludes now.
                        if (a.endTime in 1L until now) continue
                        // displayCount 0 disables the limit. displayCount 3 drops a notice whose
                        // displayTotal is 4 but keeps one at 3.
                        if (a.displayCount > 0L && a.displayTotal > a.displayCount) continue
                        if (currentIds.contains(a.id)) filtered.add(a)
                    }
                    val sorted = filtered.sortedWith(SortKey(13))
                    NoticeStore.noticeDelegate.setValue(noticeStore, NoticeStore.delegatedProperties[0], AnnouncementList(sorted))
                }
            }
            Unit
        }
        5 -> {
            p1 as HenNullResult<*>
            // An empty HenEventList is written under mHenEvent whatever the result holds, success
            // or not.
            EventStore.eventsLazy.value.write(HenEventList(), "mHenEvent")
            Unit
        }
        6 -> {
            // Kinds 6 and 8 behave the same: the user is saved only on success with non-null data.
            // Kinds 7, 9 and 13 only log the throwable.
            val result = p1 as HenNullResult<HenUser?>
            if (result.isSuccess) {
                val user = result.data
                if (user != null) UserStore.saveUser(user)
            }
            Unit
        }
        7 -> {
            val error = p1 as Throwable
            ToastUtil.log("api = $error")
            Unit
        }
        8 -> {
            val result = p1 as HenNullResult<HenUser?>
            if (result.isSuccess) {
                val user = result.data
                if (user != null) UserStore.saveUser(user)
            }
            Unit
        }
        9 -> {
            val error = p1 as Throwable
            ToastUtil.log("api = $error")
            Unit
        }
        10 -> {
            val options = p1 as JsonConfig
            // With these kotlinx.serialization options, unknown JSON keys are skipped instead of
            // failing decoding, and unquoted keys and strings are accepted. Kinds 10 and 11 behave
            // the same.
            options.ignoreUnknownKeys = true
            options.isLenient = true
            Unit
        }
        11 -> {
            val options = p1 as JsonConfig
            options.ignoreUnknownKeys = true
            options.isLenient = true
            Unit
        }
        12 -> {
            val result = p1 as HenNullResult<HenConfig?>
            // The domain list and the day limit are written only when the config call succeeds
            // with data; otherwise nothing is stored.
            if (result.isSuccess && result.data != null) {
                val config = result.data!!
                val domainList = HenDomainTxtList(config.getTxtDomains())
                PrefsHolder.getPrefs().put(domainList, "mTxtRemote")
                val days = config.getUserCreatedAtDays()
                PrefsHolder.getPrefs().put(days, "mUserMaxDays")
            }
            Unit
        }
        13 -> {
            val error = p1 as Throwable
            ToastUtil.log("config = $error")
            Unit
        }
        14 -> {
            val loggedIn = p1 as Boolean
            AppUtils.logError("bMe onSignInChanged UD $loggedIn")
            // Only a signed-in user with a bound phone posts to userDataStore. A signed-out user,
            // or one without a bound phone, posts to gameDataStore.
            if (loggedIn && UserSession.currentUser.isBindPhone()) {
                AppState.userDataStore.post(Any())
            } else {
                AppState.gameDataStore.post(Any())
            }
            Unit
        }
        15 -> {
            val match = p1 as MatchResult
            // This needs a regex with at least three groups. Groups that matched nothing are empty
            // and get dropped, so "a", "" and "c" join to "a c".
            val connector = listOf(match.groupValues[1], match.groupValues[2], match.groupValues[3])
            var filtered = ArrayList<String>()
            for (s in connector) {
                if (s.isNotEmpty()) filtered.add(s)
            }
            filtered.joinToString(" ")
        }
        16 -> {
            val speed = p1 as VodSpeed
            PlayerSettings.setVolume(speed.speed)
            Unit
        }
        17 -> {
            val result = p1 as XuSimpleNullResult<*>
            AppUtils.logError("logOnline vod it= " + result.data)
            Unit
        }
        18 -> {
            val error = p1 as Throwable
            Logger2.error(error, "it", "logOnline vod catch= ", error)
            Unit
        }
        19 -> {
            val result = p1 as XuSimpleNullResult<*>
            AppUtils.logError("down-- res " + result.data)
            Unit
        }
        20 -> {
            val speed = p1 as VodSpeed
            PlayerSettings.setVolume(speed.speed)
            Unit
        }
        21 -> {
            val type = p1 as Int
            PlayerSettings.setPlayerType(type)
            Unit
        }
        22 -> {
            val size = p1 as Int
            PlayerSettings.setBufferSize(size)
            Unit
        }
        23 -> {
            val volume = p1 as Float
            PlayerSettings.setVolume(volume)
            Unit
        }
        24 -> {
            val type = p1 as Int
            PlayerSettings.setPlayerType(type)
            Unit
        }
        25 -> {
            val size = p1 as Int
            PlayerSettings.setBufferSize(size)
            Unit
        }
        26 -> {
            val error = p1 as Throwable
            Logger2.error(error, "it", "catch reviews ", error)
            // The failure count is logged before it is raised, so the log shows 2 when the count
            // becomes 3.
            Logger2.log(CdnRetryInterceptor.cacheFailures, "xxx ")
            CdnRetryInterceptor.cacheFailures++
            Unit
        }
        27 -> {
            val view = p1 as View
            AppUtils.logError("fuck adStart")
            Unit
        }
        28 -> {
            val view = p1 as View
            AppUtils.logError("cast ...")
            Unit
        }
        else -> {
            // Any kind not matched above, negative or above 28, lands here and returns a new
            // button instead of Unit.
            val context = p1 as Context
            AppCompatButton(context)
        }
    }
}
