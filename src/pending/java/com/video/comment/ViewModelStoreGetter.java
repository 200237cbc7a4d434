package com.video.comment;

import androidx.activity.ComponentActivity;

import com.abe.rfN;

public final class ViewModelStoreGetter extends com.DK4.My4 implements com.KHg.m64 {
   final ComponentActivity $this_viewModels;

   public ViewModelStoreGetter(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final rfN invoke() {
      // Supplies the activity's store lazily, so it is read only when the view model is first
      // requested.
      return this.$this_viewModels.My4();
   }
}
