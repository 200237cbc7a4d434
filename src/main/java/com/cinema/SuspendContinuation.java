package com.cinema;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the suspended state of CinemaViewModel.loadDetail between resumptions.
 */
public final class SuspendContinuation extends ContinuationImpl {
   Object L$0;
   int label;
   Object result;

   final CinemaViewModel viewModel;

   public SuspendContinuation(CinemaViewModel cinemaViewModel, Continuation<? super SuspendContinuation> continuation) {
      super((Continuation)continuation);
      this.viewModel = cinemaViewModel;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object object) {
      this.result = object;
      // Sets the sign bit on label so loadDetail knows it is resuming this continuation rather
      // than making a fresh call.
      this.label |= Integer.MIN_VALUE;
      // Left out: copies the state machine that the Kotlin compiler builds for CinemaViewModel.loadDetail (a static loadDetail(viewModel, continuation) it doesn't have); nothing in the app builds SuspendContinuation.
      /*
      return CinemaViewModel.loadDetail(this.viewModel, this);
      */
      throw new UnsupportedOperationException("invokeSuspend");
   }
}
