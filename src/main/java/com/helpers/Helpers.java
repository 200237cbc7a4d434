/*
 * Static helpers with no state; log lines go under the tag Helpers.
 */
package com.helpers;

import android.net.Uri;
import android.util.Log;

/** Small helpers of the comment click handlers: route text, a checked route uri, a debug line. */
public final class Helpers {
    private static final String TAG = "Helpers";

    private Helpers() {
    }

    /**
     * Uses append(Object), so concat("id=", 5, null) gives "id=5null"; no separators are added.
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The uri handed on as the route's options; what names the expression that must not be null. */
    public static Uri checkParsed(Uri uri, String what) {
        // A null uri throws NullPointerException with the message what + " must not be null";
        // otherwise the same uri is returned.
        if (uri == null) {
            throw new NullPointerException(what + " must not be null");
        }
        return uri;
    }

    /**
     * Only the null check above; nothing is built.
     */
    public static Uri buildRouteOptions(Uri uri, String what) {
        return checkParsed(uri, what);
    }

    public static void logIndex(int index, String message) {
        // message and index are joined without a space.
        Log.d(TAG, message + index);
    }
}
