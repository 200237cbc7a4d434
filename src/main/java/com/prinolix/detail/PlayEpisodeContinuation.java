/*
 * Saved state for the suspending DetailController.playEpisode. invokeSuspend stores the result and
 * calls playEpisode on the same controller with this continuation, so it continues from the saved
 * label.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayEpisodeContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final DetailController this$0;

    public PlayEpisodeContinuation(DetailController detailController, Continuation<? super PlayEpisodeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = detailController;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags a resume for playEpisode, and the low bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.playEpisode(this);
    }
}
