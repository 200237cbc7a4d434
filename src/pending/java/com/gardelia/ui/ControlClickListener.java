/*
 * Handles clicks on cast controller buttons, choosing what to do from an action code fixed at
 * construction. Codes 1 to 5 toggle playback, play, pause, seek forward and seek back through the
 * controller's current client. Code 0 toggles the device mute, and any other code opens the track
 * selection dialog. Every media action does nothing when there is no client or it has no media
 * session.
 */
package com.gardelia.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.checks.Checks;
import com.device.DeviceConnection;
import com.fragments.FragmentBatch;
import com.fragments.FragmentRegistry;
import com.fragments.ModalFragment;
import com.welvevel.LogFormatter;
import com.media.RemoteMediaClient;
import com.dalnebex.TrackSelectionDialog;
import com.session.CastContext;
import com.gardelia.session.ClientHolder;

import java.io.IOException;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    public final CastUiController owner;

    public ControlClickListener(CastUiController controller, int n) {
        this.action = n;
        this.owner = controller;
    }

    @Override
    public final void onClick(View view) {
        CastUiController controller = this.owner;
        // Each media case fetches the client again at click time, so a click after the session
        // ends becomes a no-op.
        switch (this.action) {
            default: {
                RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                    FragmentActivity fragmentActivity = controller.activity;
                    if (fragmentActivity instanceof FragmentActivity) {
                        ModalFragment trackSelectionDialog = new TrackSelectionDialog();
                        FragmentRegistry fragmentRegistry = fragmentActivity.getSupportFragmentManager();
                        FragmentBatch fragmentBatch = new FragmentBatch(fragmentRegistry);
                        // Any dialog already shown under the same tag is removed in the same
                        // batch, so only one track chooser is on screen.
                        Fragment existingDialog = fragmentActivity.getSupportFragmentManager().findByTag("TRACKS_CHOOSER_DIALOG_TAG");
                        if (existingDialog != null) {
                            fragmentBatch.remove(existingDialog);
                        }
                        trackSelectionDialog.dismissed = false;
                        trackSelectionDialog.shownByMe = true;
                        fragmentBatch.addOp(0, trackSelectionDialog, "TRACKS_CHOOSER_DIALOG_TAG", 1);
                        trackSelectionDialog.viewDestroyed = false;
                        // The committed batch id is stored on the dialog as its back stack id.
                        trackSelectionDialog.backStackId = fragmentBatch.commit(false, true);
                    }
                }
                return;
            }
            case 5: {
                RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                    if (remoteMediaClient.isLiveStream()) {
                        // Live streams are not rewound past start plus offset, for example
                        // position 40000 and start plus offset 20000 gives max(10000, 20000) =
                        // 20000.
                        remoteMediaClient.seek(Math.max(remoteMediaClient.getApproximateStreamPosition() - 30000L, controller.streamPosition.getStart() + controller.streamPosition.getOffset()));
                        return;
                    }
                    remoteMediaClient.seek(remoteMediaClient.getApproximateStreamPosition() - 30000L);
                    return;
                }
                return;
            }
            case 4: {
                RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                    if (remoteMediaClient.isLiveStream()) {
                        // Live streams are not moved past end plus offset, for example position
                        // 100000 and end plus offset 110000 gives min(130000, 110000) = 110000.
                        remoteMediaClient.seek(Math.min(remoteMediaClient.getApproximateStreamPosition() + 30000L, controller.streamPosition.getEnd() + controller.streamPosition.getOffset()));
                        return;
                    }
                    remoteMediaClient.seek(remoteMediaClient.getApproximateStreamPosition() + 30000L);
                    return;
                }
                return;
            }
            case 3: {
                RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                    remoteMediaClient.pause();
                    return;
                }
                return;
            }
            case 2: {
                RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                    remoteMediaClient.play();
                    return;
                }
                return;
            }
            case 1: {
                view = (ImageView) view;
                RemoteMediaClient remoteMediaClient = controller.getRemoteMediaClient();
                if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
                    remoteMediaClient.togglePlayback();
                    return;
                }
                return;
            }
            // Code 0 falls out of the switch into the mute toggle below; every other case returns
            // before reaching it.
            case 0: 
        }
        view = (ImageView)view;
        // The session is looked up directly from the cast context here rather than through the
        // controller's client.
        ClientHolder session = CastContext.load(controller.activity.getApplicationContext()).getSessionManager().getCurrentSession();
        if (session != null && session.isConnected()) {
            try {
                // keeps the IOException catch below legal
                if (false) {
                    throw (IOException) null;
                }
                Checks.checkMainThread("Must be called from the main thread.");
                DeviceConnection deviceConnection = session.device;
                // Treated as not muted when the device is missing or disconnected, so the toggle
                // then requests mute.
                boolean muted = false;
                if (deviceConnection != null && deviceConnection.isConnected()) {
                    Checks.checkCondition("Not connected to device", deviceConnection.isConnected());
                    muted = deviceConnection.muted;
                }
                // Requests the opposite of the current state: a muted device gets setMute(false).
                session.setMute(muted ^ true);
            }
            catch (IllegalArgumentException | IOException iOException) {
                Object[] objectArray = new Object[]{iOException};
                LogFormatter log = CastUiController.LOG;
                Log.e(log.tag, log.format("Unable to call CastSession.setMute(boolean).", objectArray));
            }
        }
    }
}
