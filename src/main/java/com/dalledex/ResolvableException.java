package com.dalledex;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

/**
 * An {@link ApiException} whose {@link Status} carries a resolution that can be started with
 * {@link #startResolutionForResult(Activity, int)}.
 */
public class ResolvableException extends ApiException {

    /**
     * The status is expected to carry a resolution intent, though nothing here enforces it.
     */
    public ResolvableException(@NonNull Status status) {
        super(status);
    }

    @NonNull
    public PendingIntent getResolution() {
        // May be null if the status has no resolution; startResolutionForResult checks for this.
        return getStatus().getResolution();
    }

    /**
     * Starts the resolution intent of the status, if there is one, for a result.
     *
     * @param activity    the activity that starts the resolution
     * @param requestCode request code passed back with the result
     * @throws IntentSender.SendIntentException if the pending intent cannot be sent
     */
    public void startResolutionForResult(@NonNull Activity activity, int requestCode)
            throws android.content.IntentSender.SendIntentException {
        PendingIntent resolution = this.getStatus().getResolution();
        // With no resolution this returns silently; callers cannot tell from the call whether
        // anything was started.
        if (resolution != null) {
            Preconditions.checkNotNull(resolution);
            // Result comes back to the activity's onActivityResult with requestCode; null fill-in
            // intent and zero flags send the intent unchanged.
            activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null,
                    0, 0, 0);
        }
    }
}
