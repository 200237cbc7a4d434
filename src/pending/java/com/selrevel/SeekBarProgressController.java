/*
 * Keeps a view in step with a remote media client. Modes 0 and 1 enable or disable an image button
 * according to whether seeking is possible. Mode 2 feeds a CastSeekBar with progress, seekable
 * range, ad break markers and the playing ad clip. attachSession registers this controller as a
 * listener on the inherited remoteMediaClient and refreshes the view. Status callbacks refresh it
 * again, and detach unregisters, clears the client and redraws the empty state. Every state read
 * goes through the shared ProgressBounds object.
 */
package com.selrevel;

import android.view.View;
import android.widget.ImageView;

import com.gardelia.ui.ControllerBinding;
import com.castui.ProgressBounds;
import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.dalnebex.MediaClient;
import com.dalnebex.MediaClientListener;
import com.gardelia.expanded.ItemKey;
import com.gardelia.expanded.Token;
import com.gardelia.expanded.ViewState;
import com.seekbarevents.SeekBarListener;
import com.gardelia.session.ClientHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SeekBarProgressController extends ControllerBinding implements MediaClientListener {
    // Modes 0 and 1 drive an image button, mode 2 drives a CastSeekBar.
    public final int mode;
    /**
     * This is an ImageView in modes 0 and 1 and a CastSeekBar in mode 2, and each branch casts it
     * to match.
     */
    public final View view;
    public final ProgressBounds progressState;

    @Override
    public final void detach() {
        switch (this.mode) {
            case 0:
                // The listener is removed before the field is cleared, so the client stops calling
                // back into this controller.
                MediaClient client = this.remoteMediaClient;
                if (client != null) {
                    client.removeListener(this);
                }
                ((ImageView) this.view).setEnabled(false);
                // Clearing the client first makes updateEnabledState take its null-client branch
                // and leave the button disabled.
                this.remoteMediaClient = null;
                updateEnabledState();
                return;
            case 1:
                MediaClient client2 = this.remoteMediaClient;
                if (client2 != null) {
                    client2.removeListener(this);
                }
                ((ImageView) this.view).setEnabled(false);
                this.remoteMediaClient = null;
                updateEnabledState();
                return;
            default:
                MediaClient client3 = this.remoteMediaClient;
                if (client3 != null) {
                    client3.removeListener(this);
                }
                // With no client, updateAdBreaks disables the bar, clears its markers and clears
                // the ad clip overlay.
                this.remoteMediaClient = null;
                updateAdBreaks();
                return;
        }
    }

    public final void updateEnabledState() {
        switch (this.mode) {
            case 0:
                MediaClient client = this.remoteMediaClient;
                View view = this.view;
                boolean z = false;
                // Without a client or a media session, or while an ad plays, the button is
                // disabled.
                if (client != null && client.hasMediaSession() && !client.isPlayingAd()) {
                    // Media that is not a live stream always enables the button.
                    if (!client.isLiveStream()) {
                        ((ImageView) view).setEnabled(true);
                        return;
                    }
                    if (client.hasLiveSeekableRange()) {
                        ProgressBounds progressBounds = (ProgressBounds) this.progressState;
                        // The absolute position is progress plus start offset. The button is
                        // enabled only while that position is not at the seekable end, and stays
                        // disabled if the live stream has no seekable range.
                        if (!progressBounds.isAtSeekableEnd(progressBounds.getProgress() + progressBounds.getStartOffset())) {
                            z = true;
                        }
                    }
                    ((ImageView) view).setEnabled(z);
                    return;
                }
                ((ImageView) view).setEnabled(false);
                return;
            case 1:
                MediaClient client2 = this.remoteMediaClient;
                View view2 = this.view;
                boolean z2 = false;
                if (client2 != null && client2.hasMediaSession() && !client2.isPlayingAd()) {
                    if (!client2.isLiveStream()) {
                        ((ImageView) view2).setEnabled(true);
                        return;
                    }
                    if (client2.hasLiveSeekableRange()) {
                        ProgressBounds progressBounds2 = (ProgressBounds) this.progressState;
                        // The start offset appears on both sides, so this tests progress minus
                        // minSeekable against 10000. For example, with minSeekable 5000, progress
                        // 14000 gives false and progress 15000 gives true.
                        z2 = progressBounds2.getProgress() + progressBounds2.getStartOffset() >= 10000 + (progressBounds2.getMinSeekable() + progressBounds2.getStartOffset());
                    }
                    ((ImageView) view2).setEnabled(z2);
                    return;
                }
                ((ImageView) view2).setEnabled(false);
                return;
            default:
                MediaClient client3 = this.remoteMediaClient;
                CastSeekBar castSeekBar = (CastSeekBar) this.view;
                // With no client, or no ad playing, the ad clip overlay is removed.
                if (client3 == null || !client3.isPlayingAd()) {
                    castSeekBar.oHR = null;
                    castSeekBar.postInvalidate();
                    return;
                }
                int i = (int) client3.getAdBreakClipPosition();
                MediaStatus mediaStatus = client3.getMediaStatus();
                AdBreakClipInfo clipInfo = mediaStatus == null ? null : mediaStatus.DVv();
                // The second value is the current clip info's V3Y, or the clip position itself
                // when there is no status or no clip info.
                int i2 = clipInfo == null ? i : (int) clipInfo.V3Y;
                // Clamping keeps the pair ordered and non-negative. For example, -5 becomes 0, a
                // second value of -1 becomes 1, and a position of 30 with a second value of 20
                // raises the second value to 30.
                if (i < 0) {
                    i = 0;
                }
                if (i2 < 0) {
                    i2 = 1;
                }
                if (i > i2) {
                    i2 = i;
                }
                castSeekBar.oHR = new Token(i, i2, 0);
                castSeekBar.postInvalidate();
                return;
        }
    }

    /**
     * Refreshes progress first, then rebuilds the ad break markers from the media info, and
     * finally updates the ad clip overlay through updateEnabledState.
     */
    public void updateAdBreaks() {
        updateProgress();
        MediaClient client = this.remoteMediaClient;
        MediaInfo mediaInfo = client == null ? null : client.getMediaInfo();
        CastSeekBar castSeekBar = (CastSeekBar) this.view;
        // With no session, with the next item loading or with no media info, the markers are
        // cleared.
        if (client == null || !client.hasMediaSession() || client.isLoadingNextItem() || mediaInfo == null) {
            castSeekBar.m64(null);
            updateEnabledState();
            return;
        }
        ArrayList arrayList = mediaInfo.tYG;
        // A missing tYG list leaves arrayList2 null, which clears the markers the same way.
        List unmodifiableList = arrayList == null ? null : Collections.unmodifiableList(arrayList);
        ArrayList arrayList2 = null;
        if (unmodifiableList != null) {
            arrayList2 = new ArrayList();
            Iterator it = unmodifiableList.iterator();
            while (it.hasNext()) {
                AdBreakInfo adBreakInfo = (AdBreakInfo) it.next();
                if (adBreakInfo != null) {
                    long j = adBreakInfo.N5U;
                    // -1000 marks a break placed at the end of the media
                    int position = j == -1000 ? ((ProgressBounds) this.progressState).getMaxProgress() : Math.min((int) (j - ((ProgressBounds) this.progressState).getStartOffset()), ((ProgressBounds) this.progressState).getMaxProgress());
                    // Breaks that fall before the start offset get negative positions and are
                    // skipped.
                    if (position >= 0) {
                        arrayList2.add(new ItemKey(position, (int) adBreakInfo.V3Y, adBreakInfo.wX5));
                    }
                }
            }
        }
        castSeekBar.m64(arrayList2);
        updateEnabledState();
    }

    /**
     * In mode 2 this refreshes progress and the ad clip overlay but leaves the ad break markers
     * alone, which only refresh and attachSession rebuild.
     */
    @Override
    public final void onStatusUpdated() {
        switch (this.mode) {
            case 0:
                updateEnabledState();
                return;
            case 1:
                updateEnabledState();
                return;
            default:
                updateProgress();
                updateEnabledState();
                return;
        }
    }

    @Override
    public void onStatusChanged() {
        switch (this.mode) {
            case 0:
                ((ImageView) this.view).setEnabled(false);
                return;
            case 1:
                ((ImageView) this.view).setEnabled(false);
                return;
            default:
                return;
        }
    }

    /**
     * Use this constructor with mode 0 or 1, because the mode 2 branches cast the view to
     * CastSeekBar.
     */
    public SeekBarProgressController(ImageView imageView, ProgressBounds progressBounds, int mode) {
        this.mode = mode;
        this.view = imageView;
        this.progressState = progressBounds;
        imageView.setEnabled(false);
    }

    /**
     * Enables the bar only with a session and no ad playing, then pushes a fresh ViewState. That
     * state holds the progress, the max progress, the negated start offset, the minimum and
     * maximum seekable positions and a flag for whether a live seekable range exists.
     */
    public void updateProgress() {
        MediaClient client = this.remoteMediaClient;
        CastSeekBar castSeekBar = (CastSeekBar) this.view;
        if (client == null || !client.hasMediaSession() || client.isPlayingAd()) {
            castSeekBar.setEnabled(false);
        } else {
            castSeekBar.setEnabled(true);
        }
        ProgressBounds progressBounds = (ProgressBounds) this.progressState;
        int progress = progressBounds.getProgress();
        int maxProgress = progressBounds.getMaxProgress();
        int startOffset = (int) (-progressBounds.getStartOffset());
        MediaClient client2 = this.remoteMediaClient;
        // Without a live seekable range, both the min and max positions fall back to the current
        // progress.
        int minPosition = (client2 == null || !client2.hasMediaSession() || !client2.hasLiveSeekableRange()) ? ((ProgressBounds) this.progressState).getProgress() : ((ProgressBounds) this.progressState).getMinSeekable();
        MediaClient client3 = this.remoteMediaClient;
        int maxPosition = (client3 == null || !client3.hasMediaSession() || !client3.hasLiveSeekableRange()) ? ((ProgressBounds) this.progressState).getProgress() : ((ProgressBounds) this.progressState).getMaxSeekable();
        MediaClient client4 = this.remoteMediaClient;
        boolean z = client4 != null && client4.hasMediaSession() && client4.hasLiveSeekableRange();
        // While the bar's IuK flag is set, the state is not replaced and nothing is redrawn.
        if (!castSeekBar.IuK) {
            ViewState viewState = new ViewState();
            viewState.left = progress;
            viewState.top = maxProgress;
            viewState.right = startOffset;
            viewState.bottom = minPosition;
            viewState.width = maxPosition;
            viewState.visible = z;
            castSeekBar.N5U = viewState;
            castSeekBar.V3Y = null;
            // After the state is replaced and V3Y is cleared, any vkW listener gets
            // onProgressChanged(false).
            SeekBarListener listener = castSeekBar.vkW;
            if (listener != null) {
                castSeekBar.getProgress();
                listener.onProgressChanged(false);
            }
            castSeekBar.postInvalidate();
        }
    }

    @Override
    public final void refresh() {
        switch (this.mode) {
            case 0:
                updateEnabledState();
                return;
            case 1:
                updateEnabledState();
                return;
            default:
                updateAdBreaks();
                return;
        }
    }

    /**
     * The inherited client is read only after super.attachSession, so the listener is registered
     * on whatever client that call leaves in place.
     */
    @Override
    public final void attachSession(ClientHolder clientHolder) {
        switch (this.mode) {
            case 0:
                super.attachSession(clientHolder);
                MediaClient client = this.remoteMediaClient;
                if (client != null) {
                    client.addListener(this);
                }
                updateEnabledState();
                return;
            case 1:
                super.attachSession(clientHolder);
                MediaClient client2 = this.remoteMediaClient;
                if (client2 != null) {
                    client2.addListener(this);
                }
                updateEnabledState();
                return;
            default:
                super.attachSession(clientHolder);
                MediaClient client3 = this.remoteMediaClient;
                if (client3 != null) {
                    client3.addListener(this);
                }
                // Mode 2 rebuilds the markers here because status updates alone do not refresh
                // them.
                updateAdBreaks();
                return;
        }
    }

    /**
     * The bar starts disabled, with no ad break markers and no ad clip overlay, until a session is
     * attached.
     */
    public SeekBarProgressController(CastSeekBar castSeekBar, ProgressBounds progressBounds) {
        this.mode = 2;
        this.view = castSeekBar;
        this.progressState = progressBounds;
        castSeekBar.setEnabled(false);
        castSeekBar.m64(null);
        castSeekBar.oHR = null;
        castSeekBar.postInvalidate();
    }
}
