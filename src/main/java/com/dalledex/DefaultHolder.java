package com.dalledex;

/** Holds the shared default instance. */
public interface DefaultHolder extends com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions {

    /**
     * Interface constants are implicitly static and final, so this single instance is shared by
     * all implementors.
     */
    DefaultImpl DEFAULT = new DefaultImpl();
}
