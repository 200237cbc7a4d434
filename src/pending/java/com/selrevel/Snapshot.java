package com.selrevel;

import com.lanvotro.Refreshable;

/**
 * A snapshot of a source's state at a point in time.
 */
public final class Snapshot {
    /** The size at the time of the snapshot. */
    public final int size;

    /** The time when this snapshot was taken (millis). */
    public final long createdAtMillis;

    public long expiresAt;

    public Snapshot(Refreshable buffer) {
        this.size = buffer.size;
        this.createdAtMillis = System.currentTimeMillis();
    }
}
