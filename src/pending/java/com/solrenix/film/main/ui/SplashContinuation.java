/*
 * Holds the suspended state of SplashActivity.checkLaunch. The fields keep spilled values and the
 * step to resume at. invokeSuspend stores the result, sets the sign bit of label to mark a resume,
 * and calls checkLaunch again with this object.
 */
package com.solrenix.film.main.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashContinuation extends ContinuationImpl {
    // Locals spilled across suspension points
    int I$0;
    long J$0;
    Object L$0;
    int label;
    Object result;
    final SplashActivity splashActivity;

    public SplashContinuation(SplashActivity splashActivity, Continuation<? super SplashContinuation> completion) {
        super((Continuation) completion);
        this.splashActivity = splashActivity;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SplashActivity.checkLaunch(splashActivity, this);
    }
}
