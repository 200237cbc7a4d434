/*
 * Keeps the state for resuming LineRepository.pingAllWithTimeout: the repository, the step label
 * and the last result between suspensions.
 */
package com.net.ping;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeSuspendContinuation extends ContinuationImpl {

    int label;
    Object result;
    final LineRepository repository;

    Object stateValue;

    public InvokeSuspendContinuation(LineRepository repository, Continuation<? super InvokeSuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call below as a resumption with this
        // continuation rather than a new call; result is stored first so that it can be read
        // there.
        label |= Integer.MIN_VALUE;
        return LineRepository.pingAllWithTimeout(repository, null, this);
    }
}
