/*
 * Click handler for a CinemaActivity, picked by m: 0 retries through the VideoControllerHolder and
 * then restarts loading on the view model. 1 resets the status layout's content and then calls
 * loadComments(true). Any other value finishes the activity.
 */
package com.cinema;

import android.view.View;

import com.controller.VideoControllerHolder;
import com.solrenix.film.video.ui.live.CinemaActivity;

public final class ActivityClickListener implements View.OnClickListener {
   public final int m;      
   public final CinemaActivity activity;

   public ActivityClickListener(CinemaActivity cinemaActivity, int i) {
      this.m = i;
      this.activity = cinemaActivity;
   }

   @Override
   public final void onClick(View view) {
      CinemaActivity cinemaActivity = this.activity;
      switch(this.m) {
         case 0: {
            int defaultInt = CinemaActivity.DEFAULT_INT;
            ((VideoControllerHolder)cinemaActivity.videoControllerHolder.getValue()).retry();
            // The controller's retry runs first, so the player is reset before the view model
            // starts its new load.
            cinemaActivity.getCinemaViewModel().startLoading();
            return;
         }
         case 1: {
            int defaultInt = CinemaActivity.DEFAULT_INT;
            cinemaActivity.getStatusLayout().resetContent();
            cinemaActivity.loadComments(true);
            return;
         }
         default: {
            int defaultInt = CinemaActivity.DEFAULT_INT;
            cinemaActivity.finish();
            return;
         }
      }

   }

}
