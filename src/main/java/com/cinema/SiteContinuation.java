/*
 * Holds the suspended state of CinemaViewModel.loadOnline. On resume it stores the result and
 * re-enters loadOnline with itself.
 */
package com.cinema;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SiteContinuation extends ContinuationImpl {
    final CinemaViewModel viewModel;
    Object result;
    int label;
    Object spilledValue;
    public SiteContinuation(CinemaViewModel viewModel, Continuation<? super SiteContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The high bit marks this continuation as resuming, so loadOnline continues from the saved
        // label.
        label |= 0x80000000;
        return viewModel.loadOnline(this);
    }
}
