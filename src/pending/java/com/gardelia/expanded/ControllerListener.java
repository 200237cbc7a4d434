/*
 * Forwards media client callbacks to the expanded controller activity: metadata updates call tYG,
 * ad break changes call f1U, a request in flight puts the loading string into LA3, and queue and
 * preload updates are ignored.
 */
package com.gardelia.expanded;

import com.castplayer.app.R;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.media.MediaClient;
import com.media.MediaClientListener;

public final class ControllerListener implements MediaClientListener {

    public final ExpandedControllerActivity activity;

    public ControllerListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMetadataUpdated() {
        activity.tYG();
    }

    @Override
    public final void onQueueStatusUpdated() {}

    @Override
    public final void onStatusUpdated() {
        final MediaClient remoteMediaClient = activity.oHR();
        // With a live session the GFk flag is cleared and wX5 then tYG are called; without one,
        // the activity finishes unless GFk is set.
        if (remoteMediaClient != null && remoteMediaClient.hasSession()) {
            activity.GFk = false;
            activity.wX5();
            activity.tYG();
        } else if (!activity.GFk) {
            activity.finish();
        }
    }

    @Override
    public final void onPreloadStatusUpdated() {}

    @Override
    public final void onSendingRequest() {
        activity.LA3.setText(activity.getResources().getString(R.string.cast_expanded_controller_loading));
    }

    @Override
    public final void onAdBreakStatusUpdated() {
        activity.f1U();
    }

}
