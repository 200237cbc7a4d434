/*
 * Starts live playback from the prepare view by mode. Mode 0 confirms the mobile-network warning:
 * it hides the warning and allows mobile-network play before starting. Any other mode just shows
 * progress and starts.
 */
package com.brirelia;

import android.view.View;

import com.solrenix.film.video.widget.component.XuLivePrepareView;

import xyz.doikki.videoplayer.player.VideoViewManager;

public final class LivePrepareClickListener implements View.OnClickListener {
    public final int mode;
    public final XuLivePrepareView target;

    public LivePrepareClickListener(XuLivePrepareView xuLivePrepareView, int i) {
        this.mode = i;
        this.target = xuLivePrepareView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                target.netWarningLayout.setVisibility(View.GONE);
                // The permission is stored on the shared VideoViewManager instance, not on this
                // view.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                // Progress is shown even when controlWrapper is null, in which case nothing
                // starts.
                target.prepareProgress.setVisibility(View.VISIBLE);
                if (target.controlWrapper != null) {
                    target.controlWrapper.start();
                    return;
                }
                return;
            default:
                target.prepareProgress.setVisibility(View.VISIBLE);
                if (target.controlWrapper != null) {
                    target.controlWrapper.start();
                    return;
                }
                return;
        }
    }
}
