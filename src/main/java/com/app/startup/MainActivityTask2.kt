/*
 * Runs one of several MainActivity actions, chosen by kind, when invoked with no arguments. Kinds
 * 0 and 2 record when the activity was first entered. Kind 1 uses that time to decide whether
 * stored notices may be shown. It picks at most one notice, writes its updated display stats back
 * to the notice store and posts it as extra tabs. Any other kind checks login and observes
 * marketing info bound to the activity.
 */
package com.app.startup

import com.c.data.Announcement
import com.c.data.AnnouncementList
import com.core.CoreLog
import com.net.ping.NoticeStore
import com.marketing.MarketingObserver
import com.app.api.AppApi as MarketingService
import com.observe.observeIn
import com.solrenix.film.main.ui.MainActivity
import com.ib2.ServiceLocator
import com.torvelia.SortComparator as ListComparator
import com.time.DateUtil
import com.alvanex.Logger2

import java.util.Date
import java.util.TimeZone

class MainActivityTask2(
    val activity: MainActivity,
    val kind: Int,
) : Function0<Any?> {
    /**
     * The result of the when block is discarded, so every kind returns Unit.
     */
    override operator fun invoke(): Any? {
        with(activity) {
            when (kind) {
                // Sets entryTime only while it is still below 1, so later calls keep the first
                // timestamp.
                0 -> { if (entryTime < 1) { entryTime = System.currentTimeMillis();  }; Unit }
                1 -> {
                    // show notices only after 8 minutes since entry
                    val noticesDue = entryTime > 0L && System.currentTimeMillis() - entryTime > 8L * 60 * 1000
                    if (noticesDue) {
                        // One timestamp is used for every filter below and for the new
                        // lastDisplayAt value.
                        val now = System.currentTimeMillis()
                        val localList = NoticeStore.getNotices().list
                        val showList: List<Announcement>?
                        if (localList.isEmpty()) {
                            CoreLog.log("notice get - localList empty")
                            showList = null
                        } else {
                            val filtered = ArrayList<Announcement>()
                            for (announcement in localList) {
                                // A startTime of 0 means no start limit; a notice whose start is
                                // still in the future is skipped.
                                if (announcement.startTime > 0L && now < announcement.startTime) {
                                    CoreLog.log("notice get - filter startTime | " + announcement.id + "  | startTime="
                                            + DateUtil.format(Date(announcement.startTime), "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault()))
                                } else {
                                    val endTime = announcement.endTime
                                    // An endTime of 0 means no expiry; a notice whose end has
                                    // passed is skipped.
                                    if (1L <= endTime && endTime < now) {
                                        CoreLog.log("notice get - filter endTime | " + announcement.id + "  | endTime="
                                                + DateUtil.format(Date(announcement.endTime), "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault()))
                                    } else if (announcement.displayCount > 0L && announcement.displayTotal >= announcement.displayCount) {
                                        // This branch is reached when displayCount is positive and
                                        // displayTotal has reached it, for example count 3 and
                                        // total 3; a count of 0 never limits display.
                                        CoreLog.log("notice get - filter startTime | " + announcement.id + "  | total "
                                                + announcement.displayTotal + " > " + announcement.displayCount)
                                    } else {
                                        // Enforces a minimum gap since the last display: with
                                        // intervalHour 2 the gap is 7,200,000 ms, so a notice
                                        // shown one hour ago is skipped.
                                        if (announcement.intervalHour > 0L
                                                && now - announcement.lastDisplayAt < announcement.intervalHour * 3600000) {
                                            CoreLog.log("notice get - filter intervalHour | " + announcement.id + " | "
                                                    + announcement.intervalHour + " -> lastDisplayAt="
                                                    + DateUtil.format(Date(announcement.lastDisplayAt), "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault()))
                                            continue
                                        }
                                        filtered.add(announcement)
                                    }
                                }
                            }
                            // Only the first notice after sorting is shown on each run.
                            val sorted = filtered.sortedWith(ListComparator(14))
                            if (sorted.isNotEmpty()) {
                                showList = sorted.take(1)
                                // The copy stamps lastDisplayAt and adds one to displayTotal,
                                // which feeds the count and interval filters on later runs.
                                val updated = showList.map { it.copy(lastDisplayAt = now, displayTotal = it.displayTotal + 1) }
                                // Removes the shown entry by equality and appends its updated
                                // copy, so the stored list still holds each notice once, with the
                                // shown one moved to the end.
                                NoticeStore.setNotices(AnnouncementList((localList - showList) + updated))
                            } else {
                                Logger2.log(localList.size, "notice get - filter empty | localList ")
                                showList = null
                            }
                        }
                        // extraTabs changes and 1 is posted to the tab-change event only when a
                        // notice was picked.
                        if (showList != null) { extraTabs = showList; _tabChangeEvent.postValue(1) }
                    }
                }
                // Same as kind 0.
                2 -> { if (entryTime < 1) { entryTime = System.currentTimeMillis();  }; Unit }
                else -> {
                    checkLoginState()
                    ServiceLocator.get(MarketingService::class.java).getMarketingInfo().observeIn(this, MarketingObserver(3))
                }
            }
        }
        return Unit
    }
}
