/*
 * Works out the message when invoked, not when built, and ignores both of the arguments it is
 * invoked with.
 */
package com.network;

import android.app.Activity;

import com.pridalio.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The job that ErrorUtils.reportError starts in the current activity's lifecycle scope: the
 * error's message (ErrorUtils.errorMessage) shown there as a toast. It runs to its end without
 * suspending; the completion that the compiled form takes is not needed.
 */
public final class ReportErrorTask implements Function2 {
    private final Activity activity;
    private final Throwable error;

    /**
     * completion is accepted but not stored.
     */
    public ReportErrorTask(Activity activity, Throwable error, Object completion) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String message = ErrorUtils.errorMessage(error);
        // Shows no toast for a null or empty message, or once the activity is finishing.
        if (message != null && !message.isEmpty() && !activity.isFinishing()) {
            ToastUtil.showToast(activity, message);
        }
        // Always returns Unit, never a suspension marker, so the job completes on its first
        // invoke.
        return Unit.INSTANCE;
    }
}
