package com.welvevel;

import android.content.Context;

import com.telvavel.BaseApiClient;
import com.dalledex.DefaultHolder;
import com.dalledex.MainDispatcher;
import com.apidef.ApiDescriptor;
import com.builders.ClientFactory;
import com.calls.CallBuilder;
import com.features.CastFeatures;
import com.google.android.gms.common.Feature;
import com.keys.ClientKey;
import com.requests.RequestExecutor;
import com.results.AsyncResult;

public final class CastApiClient
        extends BaseApiClient {

    /**
     * Descriptor shared by every instance, built once when the class loads.
     */
    public static final ApiDescriptor API;
    static {
        ClientKey key = new ClientKey(2);
        ClientFactory factory = new ClientFactory(1);
        API = new ApiDescriptor("CastApi.API", factory, key);
    }

    public CastApiClient(Context context, ApiDescriptor api, DefaultHolder holder,
            MainDispatcher dispatcher) {
        super(context, api, holder, dispatcher);
    }

    public final AsyncResult requestFeatures(final String[] name) {
        CallBuilder builder = CallBuilder.create();
        builder.executor = new RequestExecutor(this, name);
        // Calls fail rather than prompting the user when the required cast feature is unavailable,
        // because auto-resolution is turned off.
        builder.features = new Feature[] { CastFeatures.REQUIRED_FEATURE };
        builder.autoResolveMissingFeatures = false;
        // Identifies this call kind to the request pipeline; keep it unchanged so routing keeps
        // matching.
        builder.methodKey = 8425;
        return execute(0, builder.build());
    }
}
