package com.video.comment;

import androidx.activity.ComponentActivity;

import com.abe.rfN;

public final class ViewModelStoreOwnerGetter extends com.DK4.My4 implements com.KHg.m64 {
   final ComponentActivity $this_viewModels;

   public ViewModelStoreOwnerGetter(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final rfN invoke() {
      // Same lookup as ViewModelStoreGetter, calling the activity's store method on each invoke.
      return this.$this_viewModels.My4();
   }
}
