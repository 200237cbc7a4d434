/*
 * Supplies the CreationExtras used when a ViewModel is created for the activity, preferring the
 * extras from an optional producer.
 */
package com.video.comment;

import androidx.activity.ComponentActivity;

public final class CreationExtrasGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   final kotlin.jvm.functions.Function0 extrasProducer;
   final ComponentActivity $this_viewModels;

   public CreationExtrasGetter(kotlin.jvm.functions.Function0 producer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = producer;
      this.$this_viewModels = activity;
   }

   @Override
   public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
      kotlin.jvm.functions.Function0 producer = this.extrasProducer;
      // A null producer, or a null result from it, falls through to the activity's defaults below.
      if (producer != null) {
         // The producer's result is cast without a check; anything other than CreationExtras
         // throws ClassCastException.
         androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // no extras from the producer: use the activity's defaults
      return this.$this_viewModels.getDefaultViewModelCreationExtras();
   }
}
