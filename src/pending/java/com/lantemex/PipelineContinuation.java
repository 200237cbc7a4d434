/*
 * Holds the resume state for ImageLoader.runPipeline: invokeSuspend stores the result, sets
 * label's sign bit and calls runPipeline on this$0 with five nulls and itself. The resumed call
 * therefore gets its inputs only from these fields.
 */
package com.lantemex;

import com.continuation.Continuation;
import com.coroutine.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PipelineContinuation extends ContinuationImpl {

    public PipelineContinuation(ImageLoader imageLoader, Continuation<? super PipelineContinuation> completion){super(completion);this.this$0 = imageLoader ;}
    Object result;
    int label;
    Object arg0;
    Object arg1;
    Object arg2;
    Object arg3;
    Object arg4;
    Object arg5;
    Object arg6;
    /**
     * index is the one int slot besides label, so it is kept unboxed, unlike the seven Object
     * slots.
     */
    int index;
    final ImageLoader this$0;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runPipeline(null, null, null, null, null, this);
    }
}
