/*
 * Receives session and artwork callbacks for the expanded controller activity. Of the session
 * callbacks only onSessionEnded acts, finishing the activity; the others have empty bodies. A
 * loaded artwork bitmap hides GE9 and is shown in abe.
 */
package com.gardelia.expanded;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.image.ArtworkListener;
import com.session.Session;
import com.session.SessionListener;

public final class ExpandedControllerListener implements ArtworkListener , SessionListener {

    public final ExpandedControllerActivity activity;

    public ExpandedControllerListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionStarting(Session session, int i) {

    }

    @Override
    public void onSessionStarted(Session session, int i) {

    }

    /**
     * Ending is the only session event that closes the screen; suspension, stopping and failed
     * resumes leave it open.
     */
    @Override
    public void onSessionEnded(Session session, int i) {
       activity.finish();
    }

    @Override
    public void onSessionResumed(Session session, int i) {

    }

    @Override
    public void onSessionSuspended(Session session, boolean b) {

    }

    @Override
    public void onSessionResumeFailed(Session session, String s) {

    }

    @Override
    public void onSessionStopped(Session session) {

    }

    @Override
    public void onSessionNameChanged(Session session, String s) {

    }

    @Override
    public void onSessionRefreshed(Session session) {

    }

    @Override
    public void onArtworkLoaded(Bitmap bitmap) {
        // A null bitmap changes nothing, so whatever was shown before stays. Each view is
        // null-checked on its own, so either may be null without affecting the other.
        if (bitmap != null) {
            if (activity.GE9 != null) {
                activity.GE9.setVisibility(View.GONE);
            }
            if (activity.abe != null) {
                activity.abe.setVisibility(View.VISIBLE);
                activity.abe.setImageBitmap(bitmap);
            }
        }
    }
}
