/*
 * Lets the user choose subtitle and audio tracks for media on a cast device. onCreate reads the
 * current cast session once into the track, active-id and tracksLoaded fields. onCreateDialog,
 * which the fragment lifecycle calls later, builds one TrackListAdapter per tab from those fields.
 * The OK button hands both adapters to TrackSelectionClickListener, which applies the choice
 * through remoteMedia and cancels the held dialog.
 */
package com.dalnebex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.app.R;
import com.velvinia.callbacks.DialogClickHandler;
import androidx.fragment.app.DialogFragment;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrackSelectionDialog extends DialogFragment {
    public AlertDialog dialog;
    /**
     * Ids active on the receiver when onCreate ran; an empty array if no media status was
     * available.
     */
    public long[] activeTrackIds;
    /**
     * Holds the type-2 tracks, which onCreateDialog shows under the audio tab.
     */
    public ArrayList subtitleTracks;
    /**
     * Holds the type-1 tracks, shown under the subtitles tab, with an added "none" row at index 0
     * whenever the list is not empty.
     */
    public ArrayList audioTracks;
    public RemoteMediaClient remoteMedia;
    public boolean tracksLoaded;

    @Deprecated
    public TrackSelectionDialog() {
    }

    /**
     * Returns the position of the first track, in list order, whose id is among the active ids, or
     * the fallback when nothing matches or either input is null. With track ids [-1, 4, 6] and
     * active ids [6, 2], the result is 2.
     */
    public static int indexOfActiveTrack(ArrayList arrayList, long[] jArr, int i) {
        if (!(jArr == null || arrayList == null)) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                for (long j : jArr) {
                    if (j == ((MediaTrack) arrayList.get(i2)).getId()) {
                        return i2;
                    }
                }
            }
        }
        return i;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an active match, the subtitles tab preselects position 0, the "none" row, while
        // the audio tab falls back to -1 and checks nothing.
        int indexOfActiveTrack = indexOfActiveTrack(this.audioTracks, this.activeTrackIds, 0);
        int indexOfActiveTrack2 = indexOfActiveTrack(this.subtitleTracks, this.activeTrackIds, -1);
        TrackListAdapter trackListAdapter = new TrackListAdapter(requireActivity(), this.audioTracks, indexOfActiveTrack);
        TrackListAdapter trackListAdapter2 = new TrackListAdapter(requireActivity(), this.subtitleTracks, indexOfActiveTrack2);
        AlertDialog.Builder builder2 = new AlertDialog.Builder(requireActivity());
        View inflate = requireActivity().getLayoutInflater().inflate(R.layout.cast_tracks_chooser_dialog_layout, null);
        ListView listView = (ListView) inflate.findViewById(R.id.text_list_view);
        ListView listView2 = (ListView) inflate.findViewById(R.id.audio_list_view);
        TabHost tabHost = (TabHost) inflate.findViewById(R.id.tab_host);
        tabHost.setup();
        if (trackListAdapter.getCount() == 0) {
            listView.setVisibility(View.INVISIBLE);
        } else {
            listView.setAdapter(trackListAdapter);
            TabHost.TabSpec newTabSpec = tabHost.newTabSpec("textTab");
            newTabSpec.setContent(R.id.text_list_view);
            newTabSpec.setIndicator(requireActivity().getString(R.string.cast_tracks_chooser_dialog_subtitles));
            tabHost.addTab(newTabSpec);
        }
        // A single audio track is treated like none: the list is hidden and no tab is added.
        if (trackListAdapter2.getCount() <= 1) {
            listView2.setVisibility(View.INVISIBLE);
        } else {
            listView2.setAdapter(trackListAdapter2);
            TabHost.TabSpec newTabSpec2 = tabHost.newTabSpec("audioTab");
            newTabSpec2.setContent(R.id.audio_list_view);
            newTabSpec2.setIndicator(requireActivity().getString(R.string.cast_tracks_chooser_dialog_audio));
            tabHost.addTab(newTabSpec2);
        }
        builder2.setView(inflate).setPositiveButton(requireActivity().getString(R.string.cast_tracks_chooser_dialog_ok), new TrackSelectionClickListener(this, trackListAdapter, trackListAdapter2)).setNegativeButton(R.string.cast_tracks_chooser_dialog_cancel, new DialogClickHandler(this, 9));
        // Any earlier dialog is cancelled before a new one replaces the reference, so only one is
        // held.
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.cancel();
            this.dialog = null;
        }
        this.dialog = builder2.create();
        return this.dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts as loaded and is set false at the first missing piece; the empty defaults below
        // give onCreateDialog valid lists on every early return.
        this.tracksLoaded = true;
        this.subtitleTracks = new ArrayList();
        this.audioTracks = new ArrayList();
        this.activeTrackIds = new long[0];
        CastSession holder = CastContext.getSharedInstance(requireContext()).getSessionManager().getCurrentCastSession();
        if (holder == null || !holder.isConnected()) {
            this.tracksLoaded = false;
            return;
        }
        this.remoteMedia = holder.getRemoteMediaClient();
        // remoteMedia may stay null here; the OK handler reads it only after checking
        // tracksLoaded.
        if (this.remoteMedia == null || !this.remoteMedia.hasMediaSession() || this.remoteMedia.getMediaInfo() == null) {
            this.tracksLoaded = false;
            return;
        }
        RemoteMediaClient client = this.remoteMedia;
        MediaStatus status = client.getMediaStatus();
        if (status != null) {
            this.activeTrackIds = status.getActiveTrackIds();
        }
        MediaInfo info = client.getMediaInfo();
        if (info == null) {
            tracksLoaded = false;
            return;
        }
        List list = info.getMediaTracks();
        if (list == null) {
            tracksLoaded = false;
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MediaTrack mediaTrack = (MediaTrack) it.next();
            if (mediaTrack.getType() == 2) {
                arrayList.add(mediaTrack);
            }
        }
        this.subtitleTracks = arrayList;
        ArrayList arrayList2 = new ArrayList();
        it = list.iterator();
        while (it.hasNext()) {
            MediaTrack mediaTrack2 = (MediaTrack) it.next();
            if (mediaTrack2.getType() == 1) {
                arrayList2.add(mediaTrack2);
            }
        }
        this.audioTracks = arrayList2;
        if (!this.audioTracks.isEmpty()) {
            // The "none" entry has id -1, type 1, subtype 2 and an empty content id. Its name
            // comes from a string resource, so the adapter labels it by that name, and the OK
            // handler skips its -1 id.
            this.audioTracks.add(0, new MediaTrack.Builder(-1L, 1).setContentId("").setName(requireActivity().getString(R.string.cast_tracks_chooser_dialog_none)).setSubtype(2).build());
        }
    }

    @Override
    public final void onDestroyView() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Reading the retain-instance flag goes through the fragment strict-mode check.
            // With a retained instance, clearing the dismiss message stops the dialog from
            // dismissing the fragment when its view is torn down.
            if (getRetainInstance()) {
                dialog.setDismissMessage(null);
            }
        }
        super.onDestroyView();
    }
}
