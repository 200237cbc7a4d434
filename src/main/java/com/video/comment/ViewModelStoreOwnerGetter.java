/*
 * Returns the activity's ViewModelStore on each call, the same value ViewModelStoreGetter yields
 * for the same activity, since both bodies are identical.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreOwnerGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final ComponentActivity $this_viewModels;

   public ViewModelStoreOwnerGetter(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.$this_viewModels.getViewModelStore();
   }
}
