/*
 * Reacts to play-state changes of a CinemaActivity's video view by timing the load, reporting load
 * logs and keeping playback from running unseen. State 1 stamps loadStartTime on the
 * CinemaViewModel. State 3 releases the player of a destroyed activity; otherwise it reports a
 * success log while isPaused is set and pauses when the window's root view is not visible. State
 * -1 reports a log carrying the player's error info while isFullscreen is set. Each flag is
 * cleared after its report, so each setting reports at most once.
 */
package com.cinema;

import android.view.View;

import com.c.data.CinemaLoadLog;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.widget.player.VodVideoView;
import kotlin.jvm.internal.Intrinsics;
import com.debug.DebugLogger;
import com.lanlarix.SpeedLimitPolicies;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {
   public final CinemaActivity activity;

   public PlayStateListener(CinemaActivity activity2) {
      super();
      this.activity = activity2;
   }

   @Override
   public final void onPlayStateChanged(int state) {
      CinemaActivity activity2 = this.activity;
      // Any state other than -1, 1 and 3, including 4 and 5, ends with no effect.
      if (state != -1) {
         if (state == 1) {
            int defaultInt = CinemaActivity.DEFAULT_INT;
            // Wall-clock time in milliseconds, stored on the view model that getCinemaViewModel()
            // returns.
            activity2.getCinemaViewModel().loadStartTime = System.currentTimeMillis();
            return;
         }

         if (state != 3) {
            if (state == 4) {
               int defaultInt = CinemaActivity.DEFAULT_INT;
               return;
            }

            if (state == 5) {
               int defaultInt = CinemaActivity.DEFAULT_INT;
               return;
            }
         } else {
            int defaultInt = CinemaActivity.DEFAULT_INT;
            // A destroyed activity with a non-null view releases the player and stops here. When
            // videoView is null, the flow goes on to the checks below.
            if (activity2.isDestroyed()) {
               BaseVideoView videoView = activity2.videoView;
               if (videoView != null) {
                  videoView.release();
                  return;
               }
            }

            if (activity2.isPaused) {
               // Passes an empty error info and true; a null log means nothing is sent, and
               // isPaused is cleared either way.
               CinemaLoadLog log = activity2.getCinemaViewModel().reportLoadLog("", true);
               if (log != null) {
                  SpeedLimitPolicies.INSTANCE.report(log);
               }

               activity2.isPaused = false;
            }

            View rootView = activity2.getWindow().getDecorView().getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
            // If the root view is not VISIBLE, playback is paused so it does not run while unseen.
            if (rootView.getVisibility() != View.VISIBLE) {
               DebugLogger.i("onMPlayStart -- fix start pause");
               BaseVideoView videoView = activity2.videoView;
               if (videoView == null) {
                  // throwUninitializedPropertyAccessException always throws with the name
                  // mVideoView, so the throw null after it is never reached.
                  Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                  throw null;
               }

               videoView.pause();
               return;
            }
         }
      } else if (activity2.isFullscreen) {
         CinemaViewModel viewModel = activity2.getCinemaViewModel();
         VodVideoView videoView = activity2.videoView;
         if (videoView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
            throw null;
         }

         CinemaLoadLog that = viewModel.reportLoadLog(videoView.getErrorInfo(), false);
         if (that != null) {
            SpeedLimitPolicies.INSTANCE.report(that);
         }

         activity2.isFullscreen = false;
         return;
      }
   }

   /**
    * Player-state changes are ignored; only play-state changes are handled.
    */
   @Override
   public final void onPlayerStateChanged(int state) {
   }
}
