/*
 * Describes how Play services would build a client for one API, told apart by kind; it adds no
 * building of its own, so the inherited behaviour applies.
 */
package com.builders;

import com.dalledex.DefaultHolder;
import com.google.android.gms.common.api.Api;

/**
 * Builds the client of a Google Play services API (CastApiClient.API); kind tells which API it
 * builds for. The Cast client itself lives in Play services' cast module, which this build does not
 * hold, so buildClient keeps the library's default (it throws UnsupportedOperationException).
 */
public final class ClientFactory extends Api.AbstractClientBuilder<Api.Client, DefaultHolder> {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }
}
