/*
 * Continuation frame for the suspending PingHelper2.pingDomains. On resume it stores the result
 * and calls pingDomains again with itself, resuming from label and L$0.
 */
package com.zalrorix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object L$0;
   final PingHelper2 this$0;

   public SuspendResultContinuation(PingHelper2 helper, kotlin.coroutines.Continuation<? super SuspendResultContinuation> continuation) {
      super((kotlin.coroutines.Continuation)continuation);
      this.this$0 = helper;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Sets the sign bit of label, which the Kotlin continuation convention uses to mark a
      // resume, before passing this frame back to pingDomains.
      this.label |= Integer.MIN_VALUE;
      return PingHelper2.pingDomains(this.this$0, null, this);
   }
}
