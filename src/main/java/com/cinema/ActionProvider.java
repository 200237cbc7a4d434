/*
 * Runs one of three actions on a LiveCinemaFragment, picked by m: 0 ends the refresh animation of
 * refreshLayout, 1 calls onFirstShow(false), and any other value returns a new layout binder that
 * StateController builds for stateLayout.
 */
package com.cinema;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.lanvotro.StateController;

public final class ActionProvider implements Function0 {
   public final int m;

   public final LiveCinemaFragment fragment;

   public ActionProvider(LiveCinemaFragment liveCinemaFragment, int i) {
      this.m = i;
      this.fragment = liveCinemaFragment;
   }

   @Override
   public final Object invoke() {
      switch(this.m) {
         case 0:
            this.fragment.getBinding().refreshLayout.finishRefresh();
            return Unit.INSTANCE;
         case 1:
            this.fragment.onFirstShow(false);
            return Unit.INSTANCE;
         default:
            return new StateController().createLayoutBinder(this.fragment.getBinding().stateLayout);
      }
   }
}
