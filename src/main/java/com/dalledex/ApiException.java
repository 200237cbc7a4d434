package com.dalledex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

/**
 * A general purpose Exception for API errors.
 *
 * <p>The internal {@link Status} that generated this exception can be retrieved by calling {@link
 * #getStatus()}. The status code can be retrieved by calling {@link #getStatusCode()}.
 */
public class ApiException extends Exception {

    /**
     * Protected so subclasses can read it; getStatus returns this same instance.
     */
    @Deprecated @NonNull protected final Status mStatus;

    public ApiException(@NonNull Status status) {
        // Message is the status code, a colon and the status text; a null text becomes empty, e.g.
        // code 7 gives "7: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.mStatus = status;
    }

    /**
     * Returns the {@link Status} response for this API operation.
     */
    @NonNull
    public Status getStatus() {
        return mStatus;
    }

    /**
     * Returns the status code for the {@link ApiException}.
     */
    public int getStatusCode() {
        // Read from the stored status on every call, not cached.
        return mStatus.getStatusCode();
    }

    /**
     * Returns the status message for the {@link ApiException}.
     */
    @Deprecated
    @Nullable
    public String getStatusMessage() {
        // May be null when the status carries no message.
        return mStatus.getStatusMessage();
    }
}
