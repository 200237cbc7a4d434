/*
 * Declares one Play services Feature, built once with its name and version 1, for callers that ask
 * the client for it.
 */
package com.features;

import com.google.android.gms.common.Feature;

/** Play services features that the Cast client's calls need. */
public final class CastFeatures {
    /** Asked for by CastApiClient.requestFeatures. */
    public static final Feature REQUIRED_FEATURE = new Feature("client_side_logging", 1L);

    private CastFeatures() {
    }
}
