/*
 * Holds the resume state for the static ImageLoader.prepare: invokeSuspend records the result,
 * sets label's sign bit and calls prepare with this$0, six nulls and itself. The eight Object
 * slots and index are the only place a resumed call can find its data.
 */
package com.lantemex;

import com.continuation.Continuation;
import com.coroutine.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrepareContinuation extends ContinuationImpl {

    public PrepareContinuation(ImageLoader imageLoader, Continuation<? super PrepareContinuation> completion){super(completion);this.this$0 = imageLoader ;}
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
    int index;
    final ImageLoader this$0;
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the low bits; label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return ImageLoader.prepare(this.this$0, null, null, null, null, null, null, this);
    }
}
