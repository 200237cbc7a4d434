package com.errors;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ib2.ApiCall;
import com.rx.CallTask;

/**
 * The error and loading helpers of the request screens, under the names their callers use:
 * messages and reports come from com.network.ErrorUtils, and a loading dialog shown over the host
 * closes when the call ends.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** The message to show for error (the server's message for an HTTP error). */
    public static String getErrorMessage(Throwable error) {
        return com.network.ErrorUtils.errorMessage(error);
    }

    public static String getMessage(Throwable error) {
        return getErrorMessage(error);
    }

    /** Reports error in the current activity. */
    public static void report(Throwable error) {
        com.network.ErrorUtils.reportError(error);
    }

    /**
     * Shows a loading dialog with message over host (an activity, a fragment, a view or a context
     * of an activity) until call (an ApiCall or a CallTask) ends.
     */
    public static void showLoading(Object call, Object host, String message) {
        ApiCall apiCall = call instanceof CallTask ? ((CallTask) call).apiCall : call instanceof ApiCall ? (ApiCall) call : null;
        FragmentActivity activity = activityOf(host);
        if (apiCall != null && activity != null) {
            com.network.ErrorUtils.showProgressDialog(apiCall, activity, message);
        }
    }

    public static void withLoading(Object call, Object host, String message) {
        showLoading(call, host, message);
    }

    public static void execute(Object call, Object host, String message) {
        showLoading(call, host, message);
    }

    public static void runWithLoading(Object call, Object host, String message) {
        showLoading(call, host, message);
    }

    public static void bindLoading(Object call, Object host, String message) {
        showLoading(call, host, message);
    }

    static FragmentActivity activityOf(Object host) {
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        if (host instanceof View) {
            host = ((View) host).getContext();
        }
        while (host instanceof ContextWrapper && !(host instanceof FragmentActivity)) {
            host = ((ContextWrapper) host).getBaseContext();
        }
        return host instanceof FragmentActivity ? (FragmentActivity) host : null;
    }
}
