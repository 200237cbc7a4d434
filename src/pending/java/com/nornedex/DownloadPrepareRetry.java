/*
 * Carries one of three callbacks, with caseId picking the role and the same four fields reused by
 * each. The download constructor sets caseId 0 and keeps a context, playback info and download
 * item for onPrepareFailed. The general constructor feeds invoke, which forwards a position
 * discontinuity to a media3 listener for caseId 1 and to an ExoPlayer listener otherwise. The
 * PlayerHolder constructor sets caseId 2 for accept, which passes a source event to a
 * SourceListener.
 */
package com.nornedex;

import android.content.Context;

import com.c.data.VodDownloadItem;
import com.dialog.DialogFactory;
import com.event.Consumer;
import com.event.PrepareListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.media.PlaybackInfo;
import com.net.ping.AppUtils;
import com.player.PlayerHolder;
import kotlin.jvm.internal.Intrinsics;
import com.source.SourceEvent;
import com.source.SourceItem;
import com.source.SourceListener;
import com.source.SourcePosition;
import com.text.StringUtil;
import com.pridalio.ToastUtil;

public final class DownloadPrepareRetry implements PrepareListener, Consumer, ListenerSet.Event {
    // Selects which callback body runs for this instance.
    public final int caseId;
    public final Object owner;
    /**
     * Holds the retry attempt number for caseId 0, the discontinuity reason for invoke, and the
     * event's extra int for accept.
     */
    public final int count;
    public final Object primary;
    public final Object secondary;

    public DownloadPrepareRetry(Object obj, int i, Object obj2, Object obj3, int i2) {
        this.caseId = i2;
        this.owner = obj;
        this.count = i;
        this.primary = obj2;
        this.secondary = obj3;
    }

    public final void onPrepareFailed(String str) {
        StringBuilder builder = StringUtil.buildMessage("dl - prepare fail ", str, " -> ");
        int i = this.count;
        AppUtils.logError(builder.append(i).toString());
        Context context = (Context) this.owner;
        // Three or more attempts end the retries: the failure message is shown as a toast, and a
        // null message throws from checkNotNull instead. Below that, preparation restarts with the
        // count raised by one, so a failure at count 2 asks for attempt 3, and a failure at count
        // 3 gives the toast.
        if (i >= 3) {
            Intrinsics.checkNotNull(str);
            ToastUtil.showToast(context, str);
        } else {
            DialogFactory.prepareDownload(i + 1, context, (PlaybackInfo) this.primary, (VodDownloadItem) this.secondary);
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.caseId) {
            case 1:
                androidx.media3.exoplayer.analytics.AnalyticsListener analyticsEventListener = (androidx.media3.exoplayer.analytics.AnalyticsListener) obj;
                // A null listener throws NullPointerException here, before any of the cast fields
                // are read.
                analyticsEventListener.getClass();
                analyticsEventListener.onPositionDiscontinuity((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.owner, (androidx.media3.common.Player.PositionInfo) this.primary, (androidx.media3.common.Player.PositionInfo) this.secondary, this.count);
                return;
            default:
                ((AnalyticsListener) obj).onPositionDiscontinuity((AnalyticsListener.EventTime) this.owner, (Player.PositionInfo) this.primary, (Player.PositionInfo) this.secondary, this.count);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        ((SourceListener) obj).onEvent(((PlayerHolder) this.owner).playerId, (SourceItem) ((PlayerHolder) this.owner).mediaItem, (SourceEvent) this.primary, (SourcePosition) this.secondary, this.count);
    }

    public DownloadPrepareRetry(int i, Context context, PlaybackInfo playbackInfo, VodDownloadItem vodDownloadItem) {
        this.caseId = 0;
        this.count = i;
        this.owner = context;
        this.primary = playbackInfo;
        this.secondary = vodDownloadItem;
    }

    public DownloadPrepareRetry(PlayerHolder playerHolder, SourceEvent sourceEvent, SourcePosition sourcePosition, int i) {
        this.caseId = 2;
        this.owner = playerHolder;
        this.primary = sourceEvent;
        this.secondary = sourcePosition;
        this.count = i;
    }
}
