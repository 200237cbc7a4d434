/*
 * Unchecked exception that keeps the unavailable Feature and builds its message on each call as
 * "Missing " followed by the feature's string form; the constructor passes no message to the
 * superclass.
 */
package com.dalledex;

import androidx.annotation.NonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Exception thrown for an unavailable {@link Feature feature}.
 */
public final class MissingFeatureException extends UnsupportedOperationException {

    private final Feature feature;

    @KeepForSdk
    public MissingFeatureException(@NonNull Feature feature) {
        this.feature = feature;
    }

    @Override
    @NonNull
    public String getMessage() {
        return "Missing " + feature;
    }
}
