/*
 * Supplies the activity's ViewModelStore each time it is invoked, so ViewModels kept in that store
 * share the activity's lifetime.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final ComponentActivity $this_viewModels;

   public ViewModelStoreGetter(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.$this_viewModels.getViewModelStore();
   }
}
