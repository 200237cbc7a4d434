/*
 * Holds the suspended state of a DetailController.loadPlayerState call: a saved object, a flag, a
 * label and the last result; resuming re-enters loadPlayerState with false and this same object.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final DetailController this$0;

    public RetryContinuation(DetailController controller, kotlin.coroutines.Continuation<? super RetryContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = controller;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the top bit of label before handing this object back to loadPlayerState.
        this.label |= Integer.MIN_VALUE;
        return this$0.loadPlayerState(false, this);
    }
}
