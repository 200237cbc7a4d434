/*
 * Holds playback statistics for one video at a time and turns them into load and watch logs.
 * setCurrentVideo stores the id, channel and free flag and restarts startTime. reportPlay builds a
 * VideoLog covering startTime to now, with the counters and scroll direction, then restarts
 * startTime and clears the counters. buildLoadLog measures the time since lastPlayTime, which the
 * player listeners stamp when loading starts, and restamps it so the next load is timed from then.
 */
package com.video;

import android.app.Application;

import com.net.ping.AppUtils;
import com.c.data.VideoLoadLog;
import com.c.data.VideoLog;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.rx.DisposableObserverAdapter;
import com.lanlarix.UserSession;
import com.tracking.Tracker;
import androidx.lifecycle.AndroidViewModel;

import org.jetbrains.annotations.NotNull;

public final class VideoStatsViewModel extends AndroidViewModel {
    public final Tracker tracker = new Tracker();
    /**
     * An empty id means no video is set yet, and reportPlay logs nothing while it stays empty.
     */
    public String videoId = "";
    public String channelId = "";
    public int isFree;
    public int playCount;
    public int seekCount;
    public long startTime;
    public long lastPlayTime;
    /**
     * Starts as "down"; the page listeners overwrite it with "up" or "down" whenever a scroll
     * settles.
     */
    public String scrollDirection = "down";


    public VideoStatsViewModel(@NotNull Application application) {
        super(application);
        new Tracker();
        startTime = System.currentTimeMillis();
        lastPlayTime = System.currentTimeMillis();
    }

    public static VideoLoadLog buildLoadLog(VideoStatsViewModel vm, String videoId, String channelId, boolean isSuccess) {
        vm.getClass();
        long currentTime = System.currentTimeMillis();
        // Returns null, and the callers then submit nothing, when the id is empty.
        if (videoId.length() == 0) return null;

        long lastLoadStartTime = vm.lastPlayTime;
        // A lastPlayTime below 1 counts as unset, and one later than now counts as invalid;
        // neither yields a log.
        if (lastLoadStartTime < 1 || lastLoadStartTime > currentTime) return null;

        // With lastPlayTime at 10000 and now at 12500, loadTime is 2500 ms.
        long loadTime = currentTime - lastLoadStartTime;
        VideoLoadLog videoLoadLog = new VideoLoadLog(videoId, channelId, isSuccess ? 1 : 0, vm.startTime, currentTime, loadTime);

        if (!isSuccess && videoId.length() != 0) {
            MapsKt.mapOf(new Pair("vk_videoId", videoId), new Pair("vk_userId", UserSession.currentUser.getId()));
            AppUtils.logEvent("ek_video_error");
        }

        // Restamping here means each load log covers only the time since the previous one, so a
        // second call straight after gets a loadTime near 0.
        vm.lastPlayTime = System.currentTimeMillis();
        DisposableObserverAdapter.debug("video load log " + videoLoadLog.getVideoId());
        return videoLoadLog;
    }

    public final void setCurrentVideo(int isFree, String videoId, String channelId) {
        this.videoId = videoId;
        this.channelId = channelId;
        this.isFree = isFree;
        startTime = System.currentTimeMillis();
    }

    public final void reportPlay(int maxDuration, int currentPosition) {
        // Nothing is logged, and the counters and startTime are kept, when the duration or
        // position is under one second or no video is set.
        if (maxDuration < 1 || videoId.length() == 0 || currentPosition < 1) return;

        long endTime = System.currentTimeMillis();
        // playCount is logged as at least 1, so a video never counted as started still reports one
        // play.
        VideoLog videoLog = new VideoLog(videoId, channelId, startTime, endTime, maxDuration, Math.max(playCount, 1), seekCount, isFree, currentPosition, scrollDirection);

        String videoIdCopy = videoId;
        int isFreeCopy = isFree;
        long startTimeCopy = startTime;

        if (videoIdCopy.length() != 0) {
            MapsKt.mapOf(new Pair("vk_videoId", videoIdCopy), new Pair("vk_isFree", Integer.valueOf(isFreeCopy)), new Pair("vk_startAt", Long.valueOf(startTimeCopy)), new Pair("vk_endAt", Long.valueOf(endTime)), new Pair("vk_playTime", Long.valueOf(endTime - startTimeCopy)), new Pair("vk_userId", UserSession.currentUser.getId()));
            AppUtils.logEvent("ek_video_play");
        }

        // startTime restarts and both counters clear after each report, so the next report covers
        // only the span that follows.
        startTime = System.currentTimeMillis();
        seekCount = playCount = 0;
        DisposableObserverAdapter.debug("video log " + videoLog.getVideoId());
    }

    /** setCurrentVideo and reportPlay under the names the video screens call. */
    public final void switchVideo(int isFree, String videoId, String channelId) {
        setCurrentVideo(isFree, videoId, channelId);
    }

    public final void setWatch(int maxDuration, int currentPosition) {
        reportPlay(maxDuration, currentPosition);
    }

    public final void reportWatch(int maxDuration, int currentPosition) {
        reportPlay(maxDuration, currentPosition);
    }

    /** The player components count starts (ticks near position 0) as startCount: it is the logged playCount. */
    public final int getStartCount() {
        return playCount;
    }

    public final void setStartCount(int count) {
        playCount = count;
    }
}
