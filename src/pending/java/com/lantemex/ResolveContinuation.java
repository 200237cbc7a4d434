/*
 * Holds the resume state for DiskCache.fetchFromDisk: invokeSuspend stores the result, sets
 * label's sign bit and calls fetchFromDisk(null, this) on the cache from the constructor.
 */
package com.lantemex;

import com.continuation.Continuation;
import com.coroutine.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResolveContinuation extends ContinuationImpl {

    public ResolveContinuation(DiskCache diskCache, Continuation<? super ResolveContinuation> completion){super(completion);this.this$0 = diskCache ;}
    Object result;
    int label;
    Object arg0;
    Object arg1;
    final DiskCache this$0;
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // After the OR, label is negative with its low 31 bits kept; 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchFromDisk(null, this);
    }
}
