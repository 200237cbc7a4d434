/*
 * Wraps certificate bytes, giving the base the first 25 bytes and returning the full array from
 * getBytes. Shorter arrays are zero-padded by copyOfRange.
 */
package com.Melnovel;

import java.util.Arrays;

public final class CertificateBytes extends CertificateBase {

    public final byte[] certificateBytes;

    public CertificateBytes(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        certificateBytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return certificateBytes;
    }
}
