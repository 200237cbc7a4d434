/*
 * Immutable record of a version, a compressed flag and two byte arrays; the arrays are kept by
 * reference, so callers share their contents.
 */
package com.app.data;

public final class Payload {
    public final int version;
    public final boolean compressed;
    public final byte[] data;
    public final byte[] checksum;

    public Payload(int version, boolean compressed, byte[] data, byte[] checksum) {
        this.version = version;
        this.compressed = compressed;
        this.data = data;
        this.checksum = checksum;
    }
}
