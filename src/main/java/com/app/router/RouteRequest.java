/*
 * Immutable holder that bundles the Context, Uri, Bundle extras and Intent for one route. Only the
 * context is checked for null, and getParams hands back the stored uri unchanged.
 */
package com.app.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class RouteRequest {
    public final Context context;
    public final Uri uri;
    public final Bundle extras;
    public final Intent intent;

    public RouteRequest(Context context,
                        Uri uri,
                        Bundle extras,
                        Intent intent) {
        // A null context throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.uri = uri;
        this.extras = extras;
        this.intent = intent;
    }

    /** The route with its query parameters (e.g. sb/event?gameId=...). */
    public Uri getParams() {
        return uri;
    }
}
