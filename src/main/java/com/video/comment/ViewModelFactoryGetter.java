/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, for use
 * wherever a zero-argument function yielding the factory is expected.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider.Factory;

public final class ViewModelFactoryGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final ComponentActivity $this_viewModels;

   public ViewModelFactoryGetter(ComponentActivity activity) {
      super(0);
      this.$this_viewModels = activity;
   }

   @Override
   public final Factory invoke() {
      return this.$this_viewModels.getDefaultViewModelProviderFactory();
   }
}
