/*
 * Every toast method funnels into showToast, which gets a Context from the host through contextOf.
 * It turns an Integer into its string resource and anything else into its string form, then shows
 * a short toast on the application context from the main thread. The route methods funnel into the
 * two openUri overloads, which hand the context to Router. The rest are stateless helpers for
 * query parameters, debug logging, rounding and hex.
 */
package com.pridalio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.router.Router;

/**
 * Short toasts shown from an activity, fragment, view or context (a message text or a string
 * resource id), opening a route or link through the app's router, and a few small conversions.
 */
public final class ToastUtil {
    /**
     * Log tag used by log and l.
     */
    private static final String TAG = "ToastUtil";

    private ToastUtil() {
    }

    // ---- toasts: host is a Context, Fragment or View; message is a text or a string resource id ----

    public static void showToast(Object host, Object message) {
        // A host that is not a Context, Fragment or View, or a fragment with neither activity nor
        // context, gives null, and the call is then silently dropped.
        Context context = contextOf(host);
        if (context == null || message == null) {
            return;
        }
        // Only a boxed Integer is looked up as a resource id. So 5 shows the resource with id 5,
        // while the string "5" shows the text 5, and a Long is printed as a number.
        CharSequence text = message instanceof Integer
                ? context.getString((Integer) message) : String.valueOf(message);
        // Falls back to the given context when getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A toast can only be made on a thread with a Looper, so off the main thread the same
        // toast is posted to the main looper and shows later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * The methods from show through toast all call showToast with the same arguments and rules.
     * Their names hint at a text, a resource or a host kind, but each accepts any supported host
     * and either message type.
     */
    public static void show(Object host, Object message) {
        showToast(host, message);
    }

    public static void showText(Object host, Object message) {
        showToast(host, message);
    }

    public static void showRes(Object host, Object message) {
        showToast(host, message);
    }

    public static void showResId(Object host, Object message) {
        showToast(host, message);
    }

    public static void showResource(Object host, Object message) {
        showToast(host, message);
    }

    public static void showResToast(Object host, Object message) {
        showToast(host, message);
    }

    public static void showResInFragment(Object host, Object message) {
        showToast(host, message);
    }

    public static void showToastRes(Object host, Object message) {
        showToast(host, message);
    }

    public static void showToastResFromFragment(Object host, Object message) {
        showToast(host, message);
    }

    public static void showToastText(Object host, Object message) {
        showToast(host, message);
    }

    public static void showTextToast(Object host, Object message) {
        showToast(host, message);
    }

    public static void showMessage(Object host, Object message) {
        showToast(host, message);
    }

    public static void showMessageRes(Object host, Object message) {
        showToast(host, message);
    }

    public static void showTip(Object host, Object message) {
        showToast(host, message);
    }

    public static void showShortTime(Object host, Object message) {
        showToast(host, message);
    }

    public static void showFragmentToast(Object host, Object message) {
        showToast(host, message);
    }

    public static void showFragmentToastText(Object host, Object message) {
        showToast(host, message);
    }

    public static void showActivityToast(Object host, Object message) {
        showToast(host, message);
    }

    public static void showActivityToastRes(Object host, Object message) {
        showToast(host, message);
    }

    public static void showForView(Object host, Object message) {
        showToast(host, message);
    }

    public static void showOnView(Object host, Object message) {
        showToast(host, message);
    }

    public static void showViewToast(Object host, Object message) {
        showToast(host, message);
    }

    public static void toast(Object host, Object message) {
        showToast(host, message);
    }

    // ---- routes: (host, uri, extras[, intent, options]); Router.navigate takes options of its own
    // type and uses its defaults for anything else (the callers' null, tag or the checked uri) ----

    public static boolean openUri(Object host, Uri uri, Bundle extras) {
        Context context = contextOf(host);
        // Returns false without calling the router when no context is found; otherwise it returns
        // the router's own result.
        return context != null && Router.INSTANCE.open(context, uri, extras);
    }

    public static boolean openUri(Object host, Uri uri, Bundle extras, Object intent, Object options) {
        Context context = contextOf(host);
        // An intent argument that is not an Intent is passed as null, and options goes through
        // unchanged.
        return context != null
                && Router.navigate(context, uri, extras, intent instanceof Intent ? (Intent) intent : null, options);
    }

    /**
     * navigate, launchUri, openRoute, open and route each pass straight to the matching openUri
     * overload.
     */
    public static boolean navigate(Object host, Uri uri, Bundle extras) {
        return openUri(host, uri, extras);
    }

    public static boolean navigate(Object host, Uri uri, Bundle extras, Object intent, Object options) {
        return openUri(host, uri, extras, intent, options);
    }

    public static boolean launchUri(Object host, Uri uri, Bundle extras, Object intent, Object options) {
        return openUri(host, uri, extras, intent, options);
    }

    public static boolean openRoute(Object host, Uri uri, Bundle extras, Object intent, Object options) {
        return openUri(host, uri, extras, intent, options);
    }

    public static boolean open(Object host, Uri uri, Bundle extras, Object intent, Object options) {
        return openUri(host, uri, extras, intent, options);
    }

    public static boolean route(Object host, Uri uri, Bundle extras, Object intent, Object options) {
        return openUri(host, uri, extras, intent, options);
    }

    /** The value of the url's query parameter name, or null. */
    public static String getQueryParam(String url, String name) {
        // A missing parameter gives null. A url with a scheme but no slash after it, such as
        // mailto:a?x=1, is opaque and makes getQueryParameter throw UnsupportedOperationException.
        return Uri.parse(url).getQueryParameter(name);
    }

    /**
     * Calls getQueryParam.
     */
    public static String getQueryParameter(String url, String name) {
        return getQueryParam(url, name);
    }

    // ---- small conversions and debug log ----

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Same as log.
     */
    public static void l(String message) {
        Log.d(TAG, message);
    }

    public static int roundToInt(double value) {
        // Math.round would turn NaN into 0, so NaN is rejected here.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round returns a long and rounds halves up, so 2.5 gives 3 and -2.5 gives -2. The
        // long is then clamped to the int range, so 1e12 gives Integer.MAX_VALUE and the
        // infinities give the int limits.
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    /** Lower-case hex, two digits a byte. */
    public static String toHex(byte[] bytes) {
        // Sized for exactly two characters a byte; a null array throws NullPointerException here.
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each nibble is masked with 0xF, which drops the sign extension of a negative byte:
            // byte -1 gives ff, and byte 10 gives 0a.
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    /**
     * A fragment prefers its activity and falls back to getContext; both are null for a detached
     * fragment, and the caller then drops the call.
     */
    private static Context contextOf(Object host) {
        if (host instanceof Context) {
            return (Context) host;
        }
        if (host instanceof Fragment) {
            Fragment fragment = (Fragment) host;
            return fragment.getActivity() != null ? fragment.getActivity() : fragment.getContext();
        }
        if (host instanceof View) {
            return ((View) host).getContext();
        }
        return null;
    }
}
