/*
 * Exposes a Google Play services client whose one operation, requestFeatures, submits a read task
 * that a RequestExecutor runs with the caller's strings. The static API descriptor is built once
 * per class load, and the constructor makes the client deliver its results on the dispatcher's
 * looper.
 */
package com.welvevel;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.dalledex.DefaultHolder;
import com.dalledex.MainDispatcher;
import com.google.android.gms.common.api.Api;
import com.builders.ClientFactory;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.features.CastFeatures;
import com.google.android.gms.common.Feature;
import com.requests.RequestExecutor;
import com.google.android.gms.tasks.Task;

public final class CastApiClient
        extends GoogleApi<DefaultHolder> {

    public static final Api<DefaultHolder> API;
    static {
        Api.ClientKey key = new Api.ClientKey();
        ClientFactory factory = new ClientFactory(1);
        API = new Api<>("CastApi.API", factory, key);
    }

    public CastApiClient(Context context, Api<DefaultHolder> api, DefaultHolder holder,
            MainDispatcher dispatcher) {
        // Results and callbacks for this client run on the dispatcher's looper instead of a
        // default one.
        super(context, api, holder, new GoogleApi.Settings.Builder().setLooper(dispatcher.looper).build());
    }

    public final Task requestFeatures(final String[] name) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.run(new RequestExecutor(this, name));
        builder.setFeatures(new Feature[] { CastFeatures.REQUIRED_FEATURE });
        // With auto-resolution off, a service lacking REQUIRED_FEATURE fails the task rather than
        // trying to obtain the feature.
        builder.setAutoResolveMissingFeatures(false);
        builder.setMethodKey(8425);
        return doRead(builder.build());
    }
}
