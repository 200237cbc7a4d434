/*
 * Result wrapper that pairs a Status with an int kind; getStatus returns the stored status
 * whichever kind is set.
 */
package com.dalnebex;

import com.dalledex.Result;
import com.google.android.gms.common.api.Status;

public final class StatusResultImpl implements Result {
    /**
     * Read by the getStatus switch, though every branch returns the same status.
     */
    public final int kind;
    public final Status status;

    public StatusResultImpl(Status status, int i) {
        this.kind = i;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        switch (this.kind) {
            case 0:
                return this.status;
            case 1:
                return this.status;
            default:
                return this.status;
        }
    }
}
