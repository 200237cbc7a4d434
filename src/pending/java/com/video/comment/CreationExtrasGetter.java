package com.video.comment;

import androidx.activity.ComponentActivity;

public final class CreationExtrasGetter extends com.DK4.My4 implements com.KHg.m64 {
   final com.KHg.m64 extrasProducer;
   final ComponentActivity $this_viewModels;

   public CreationExtrasGetter(com.KHg.m64 producer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = producer;
      this.$this_viewModels = activity;
   }

   @Override
   public final com.Xyv.gzN invoke() {
      com.KHg.m64 producer = this.extrasProducer;
      // A null producer, or a producer that returns null, both fall back to the activity's own
      // extras.
      if (producer != null) {
         com.Xyv.gzN extras = (com.Xyv.gzN)producer.invoke();
         if (extras != null) {
            return extras;
         }
      }

      // no extras from the producer: use the activity's defaults
      return this.$this_viewModels.gzN();
   }
}
