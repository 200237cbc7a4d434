/*
 * Returns uri unchanged, or throws NullPointerException whose message is what followed by must not
 * be null.
 */
package com.nav;

import android.net.Uri;

/** The uri handed on as a route's options; what names the expression that must not be null. */
public final class UriArgs {
    private UriArgs() {
    }

    public static Uri of(Uri uri, String what) {
        if (uri == null) {
            throw new NullPointerException(what + " must not be null");
        }
        return uri;
    }
}
