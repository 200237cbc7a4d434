/*
 * Implements a hostname check that returns true for every host name and session, whatever mode the
 * constructor stores, so a name mismatch is never reported to the caller.
 */
package com.nornedex;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public AcceptAllHostnameVerifier(int mode) {
        this.mode = mode;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
