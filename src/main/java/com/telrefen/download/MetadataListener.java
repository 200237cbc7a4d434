package com.telrefen.download;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class MetadataListener implements MetadataOutput {
    public MetadataListener() {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        // Each metadata event goes to the static DownloadHelper.Pun, and this listener keeps no
        // state.
        // Left out: copies a private member of ExoPlayer's DownloadHelper (renamed Pun), which has no public form; nothing in the app builds MetadataListener.
        /*
        DownloadHelper.Pun(metadata);
        */
        throw new UnsupportedOperationException("onMetadata");
    }
}
