/*
 * Starts video playback from the prepare view by mode. Mode 0 confirms the mobile-network warning:
 * it hides the warning and allows mobile-network play before starting. Any other mode just shows
 * the loading bar and starts.
 */
package com.brirelia;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVideoPrepareView;

import xyz.doikki.videoplayer.player.VideoViewManager;

public final class VideoPrepareClickListener implements View.OnClickListener {
    public final int mode;
    public final XuVideoPrepareView target;

    public VideoPrepareClickListener(XuVideoPrepareView xuVideoPrepareView, int i) {
        this.mode = i;
        this.target = xuVideoPrepareView;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                target.netWarningLayout.setVisibility(View.GONE);
                // The permission is stored on the shared VideoViewManager instance, not on this
                // view.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                // The loading bar is shown even when controlWrapper is null, in which case nothing
                // starts.
                target.loadingBar.setVisibility(View.VISIBLE);
                if (target.controlWrapper != null) {
                    target.controlWrapper.start();
                    return;
                }
                return;
            default:
                target.loadingBar.setVisibility(View.VISIBLE);
                if (target.controlWrapper != null) {
                    target.controlWrapper.start();
                    return;
                }
                return;
        }
    }
}
