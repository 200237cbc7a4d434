package com.video.comment;

import androidx.activity.ComponentActivity;

import com.abe.fWa;

public final class ViewModelFactoryGetter extends com.DK4.My4 implements com.KHg.m64 {
   final ComponentActivity $this_viewModels;

   public ViewModelFactoryGetter(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final fWa invoke() {
      // Reads the activity's default factory only when invoked, not when this getter is
      // constructed.
      return this.$this_viewModels.hoM();
   }
}
