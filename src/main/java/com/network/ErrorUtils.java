/*
 * Error helpers for screens: reportError launches a ReportErrorTask on the current activity, and
 * errorMessage turns a throwable into user-facing text. For retrofit HttpExceptions, the text
 * comes from the error body's JSON, decoded into ErrorBody. The dialog helpers show a loading
 * dialog and register it in ApiCall.dialogs, so it is closed together with the call. The remaining
 * public methods are aliases that delegate to these.
 */
package com.network;

import androidx.fragment.app.FragmentActivity;

import com.ib2.ApiCall;
import com.async.Async;
import com.c.data.ErrorBody;
import com.c.ui.arch.XuArchActivity;
import com.lanlarix.AppState;
import com.dialog.LoadingDialog;
import okhttp3.ResponseBody;
import kotlinx.serialization.json.Json;
import com.lannolin.DialogCallback;
import com.lannolin.FlowUtils;
import com.alvanex.Logger2;
import com.net.ping.AppUtils;
import retrofit2.HttpException;
import retrofit2.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;

public abstract class ErrorUtils {
    public static final int INITIAL_ERROR_CODE;

    static {
        INITIAL_ERROR_CODE = 0;
        new LinkedHashSet<>();
    }

    public static final void reportError(Throwable th) {
        // With no current activity, the report is dropped without any other effect.
        XuArchActivity currentActivity = AppState.getCurrentActivity();
        if (currentActivity != null) {
            // The task runs in the scope FlowUtils.lifecycleScope provides for that activity.
            Async.launch(FlowUtils.lifecycleScope(currentActivity), null, new ReportErrorTask(currentActivity, th, null), 3);
        }
    }

    /** The error body's text; a body that can't be read counts as none. */
    private static String bodyText(ResponseBody body) {
        try {
            // string() reads the entire body and consumes it. An IOException during the read
            // yields null, which the caller treats like an absent body.
            return body.string();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static final String errorMessage(Throwable error) {
        ErrorBody errorBody;
        ResponseBody responseBody;
        Intrinsics.checkNotNullParameter(error, "<this>");
        // Only HttpException bodies are parsed. Any other throwable returns its own message, which
        // can be null.
        if (error instanceof HttpException) {
            Response response = ((HttpException) error).response();
            String errorJson;
            if (response != null && (responseBody = response.errorBody()) != null) {
                errorJson = bodyText(responseBody);
            } else {
                errorJson = null;
            }
            Logger2.log("json -> errorJson ", errorJson);
            if (errorJson != null) {
                try {
                    Json jsonFormat = Json.Default;
                    errorBody = (ErrorBody) jsonFormat.decodeFromString(ErrorBody.Companion.serializer(), errorJson);
                } catch (Throwable th) {
                    AppUtils.logError("json => errorJson exc | " + th.getMessage());
                    errorBody = new ErrorBody();
                }
                if (errorBody != null) {
                    return errorBody.getMessage();
                }
            }
            // Reached when there is no response, no error body, or the body can't be read. The
            // default ErrorBody's message is used.
            errorBody = new ErrorBody();
            return errorBody.getMessage();
        }
        return error.getMessage();
    }

    public static final void showProgressDialog(ApiCall apiCall, FragmentActivity fragmentActivity, String message) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // Nothing is shown on an activity that is finishing or destroyed, and nothing is
        // registered either.
        if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
            LoadingDialog dialog = new LoadingDialog(fragmentActivity, message);
            dialog.show();
            // Sets the background dim to 0 once the dialog is showing.
            dialog.setBackgroundDim(0.0f);
            // Registering the dialog in the call's list ties its dismissal to the call.
            apiCall.dialogs.add(new DialogCallback(dialog, 10));
        }
    }

    // The same three jobs under the names the screens call them by (com.errors, com.error,
    // com.loading and com.progress ErrorUtils are this class).

    public static final void report(Throwable th) {
        reportError(th);
    }

    public static final void handleHttpError(Throwable th) {
        reportError(th);
    }

    public static final String getErrorMessage(Throwable error) {
        return errorMessage(error);
    }

    public static final String getMessage(Throwable error) {
        return errorMessage(error);
    }

    public static final String messageOf(Throwable error) {
        return errorMessage(error);
    }

    public static final void showLoading(ApiCall apiCall, FragmentActivity fragmentActivity, String message) {
        showProgressDialog(apiCall, fragmentActivity, message);
    }

    public static final void withLoading(ApiCall apiCall, FragmentActivity fragmentActivity, String message) {
        showProgressDialog(apiCall, fragmentActivity, message);
    }

    public static final void runWithLoading(ApiCall apiCall, FragmentActivity fragmentActivity, String message) {
        showProgressDialog(apiCall, fragmentActivity, message);
    }

    public static final void execute(ApiCall apiCall, FragmentActivity fragmentActivity, String message) {
        showProgressDialog(apiCall, fragmentActivity, message);
    }

    /** Shows the screen's own dialog while the call runs; it is closed with the call's dialogs. */
    public static final void bindLoading(ApiCall apiCall, android.app.Dialog dialog, String message) {
        // Shows the dialog only if it isn't already visible, so show isn't called twice. It is
        // registered either way.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        apiCall.dialogs.add(new DialogCallback(dialog, 10));
    }
}
