/*
 * Dismisses its CinemaSourcePopup on every touch event it receives, whatever m holds. It returns
 * false, so the event is not consumed and the touched view's own handling still runs.
 */
package com.cinema;

import android.view.MotionEvent;
import android.view.View;

public final class TouchReleaseListener implements View.OnTouchListener {
   public final int m;
   public final CinemaSourcePopup popup;

   public TouchReleaseListener(CinemaSourcePopup cinemaSourcePopup, int i) {
      this.m = i;
      this.popup = cinemaSourcePopup;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      switch(this.m) {
         case 0:
            this.popup.dismiss();
            return false;
         default:
            this.popup.dismiss();
            return false;
      }
   }
}
