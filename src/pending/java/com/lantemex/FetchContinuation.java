/*
 * Holds the resume state for the static ImageLoader.fetch: invokeSuspend records the incoming
 * result, sets label's sign bit and calls fetch again with null arguments and itself. Whatever
 * fetch needs on re-entry must therefore come from these fields.
 */
package com.lantemex;

import com.continuation.Continuation;
import com.coroutine.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FetchContinuation extends ContinuationImpl {

    public FetchContinuation(ImageLoader imageLoader, Continuation<? super FetchContinuation> completion){super(completion);this.this$0 = imageLoader ;}
    Object result;
    int label;
    Object arg0;
    Object arg1;
    Object arg2;
    Object arg3;
    Object arg4;
    Object arg5;
    Object arg6;
    Object arg7;
    final ImageLoader this$0;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE makes label negative and keeps its low 31 bits; 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.fetch(this.this$0, null, null, null, null, this);
    }
}
