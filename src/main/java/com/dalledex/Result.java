package com.dalledex;

import com.google.android.gms.common.api.Status;

/** The result of an API call. */
public interface Result {

    /** Returns the {@link Status} of this {@link Result}. */
    Status getStatus();
}
