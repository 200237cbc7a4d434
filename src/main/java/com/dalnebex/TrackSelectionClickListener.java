/*
 * Applies the track chooser's OK button. Unless the dialog loaded no tracks or the media session
 * has ended, it collects the chosen id from each tab, keeps active ids that belong to neither
 * list, sorts them and sends them with setActiveMediaTracks. Each path ends by cancelling the held
 * dialog, if any.
 */
package com.dalnebex;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.checks.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {
    public final TrackListAdapter audioAdapter;
    public final TrackListAdapter textAdapter;
    public final TrackSelectionDialog owner;

    /**
     * The dialog passes its type-1 track adapter (subtitles tab) first and its type-2 adapter
     * (audio tab) second.
     */
    public TrackSelectionClickListener(TrackSelectionDialog trackSelectionDialog, TrackListAdapter trackListAdapter, TrackListAdapter trackListAdapter2) {
        this.owner = trackSelectionDialog;
        this.textAdapter = trackListAdapter;
        this.audioAdapter = trackListAdapter2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TrackSelectionDialog trackSelectionDialog = this.owner;
        // tracksLoaded is false when onCreate found no connected session or media, so there is
        // nothing to apply.
        if (!trackSelectionDialog.tracksLoaded) {
            AlertDialog alertDialog = trackSelectionDialog.dialog;
            if (alertDialog != null) {
                alertDialog.cancel();
                trackSelectionDialog.dialog = null;
            }
            return;
        }
        RemoteMediaClient client = trackSelectionDialog.remoteMedia;
        Checks.checkNotNull(client);
        // The session may have ended while the dialog was open, so it is checked again here.
        if (!client.hasMediaSession()) {
            AlertDialog alertDialog = trackSelectionDialog.dialog;
            if (alertDialog != null) {
                alertDialog.cancel();
                trackSelectionDialog.dialog = null;
            }
        } else {
            ArrayList arrayList = new ArrayList();
            TrackListAdapter trackListAdapter = this.textAdapter;
            int i2 = trackListAdapter.selectedIndex;
            MediaTrack mediaTrack = null;
            // An index outside the list, such as the -1 used when nothing is checked, yields no
            // track.
            MediaTrack mediaTrack2 = (i2 < 0 || i2 >= trackListAdapter.getCount()) ? null : (MediaTrack) trackListAdapter.getItem(trackListAdapter.selectedIndex);
            // Id -1 is the "none" row that onCreate puts first in the subtitles list, so choosing
            // it adds no id and, with the filtering below, leaves no track from that tab active.
            if (!(mediaTrack2 == null || mediaTrack2.getId() == -1)) {
                arrayList.add(Long.valueOf(mediaTrack2.getId()));
            }
            trackListAdapter = this.audioAdapter;
            int i3 = trackListAdapter.selectedIndex;
            if (i3 >= 0 && i3 < trackListAdapter.getCount()) {
                mediaTrack = (MediaTrack) trackListAdapter.getItem(trackListAdapter.selectedIndex);
            }
            if (mediaTrack != null) {
                arrayList.add(Long.valueOf(mediaTrack.getId()));
            }
            long[] jArr = trackSelectionDialog.activeTrackIds;
            int i4 = 0;
            // Active ids not found in either list are carried over, so only the two tabs change.
            // With subtitles ids {-1, 1}, audio ids {3, 4}, active ids {1, 3, 7}, "none" chosen
            // for subtitles and 4 for audio, the list becomes [4, 7]: 1 and 3 are dropped because
            // they are listed, while 7 is kept.
            if (jArr != null && jArr.length > 0) {
                HashSet hashSet = new HashSet();
                Iterator it = trackSelectionDialog.subtitleTracks.iterator();
                while (it.hasNext()) {
                    hashSet.add(Long.valueOf(((MediaTrack) it.next()).getId()));
                }
                it = trackSelectionDialog.audioTracks.iterator();
                while (it.hasNext()) {
                    hashSet.add(Long.valueOf(((MediaTrack) it.next()).getId()));
                }
                for (long j : jArr) {
                    Long valueOf = Long.valueOf(j);
                    if (!hashSet.contains(valueOf)) {
                        arrayList.add(valueOf);
                    }
                }
            }
            long[] jArr2 = new long[arrayList.size()];
            while (i4 < arrayList.size()) {
                jArr2[i4] = ((Long) arrayList.get(i4)).longValue();
                i4++;
            }
            Arrays.sort(jArr2);
            // The request checks the main thread and, without a usable connection, fails without
            // sending; either way the dialog is closed below.
            client.setActiveMediaTracks(jArr2);
            AlertDialog alertDialog2 = trackSelectionDialog.dialog;
            if (alertDialog2 != null) {
                alertDialog2.cancel();
                trackSelectionDialog.dialog = null;
            }
        }
    }
}
