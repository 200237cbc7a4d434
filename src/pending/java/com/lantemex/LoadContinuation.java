/*
 * Holds the resume state for ImageLoader.load: invokeSuspend stores the result, sets label's sign
 * bit and calls this$0.load(null, this), so only this object's fields reach the resumed call.
 */
package com.lantemex;

import com.continuation.Continuation;
import com.coroutine.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadContinuation extends ContinuationImpl {

    public LoadContinuation(ImageLoader imageLoaderImpl, Continuation<? super LoadContinuation> completion){super(completion);this.this$0 = imageLoaderImpl;}
    Object result;
    int label;
    Object arg0;
    Object arg1;
    final ImageLoader this$0;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // After the OR, label 3 becomes -2147483645; the low bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
