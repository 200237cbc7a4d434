/*
 * Serves as the Kotlin coroutine continuation for DetailController.loadPlayUrl. When resumed, it
 * stores the result and calls loadPlayUrl again with itself, so that function gets its label,
 * result and L$0 back through this object.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final DetailController viewModel;

    public ResumeContinuation(DetailController viewModel, kotlin.coroutines.Continuation<? super ResumeContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering loadPlayUrl.
        label |= 0x80000000;
        return DetailController.loadPlayUrl(viewModel, this);
    }
}
