/*
 * Implements an X509 trust manager whose client and server checks return normally for every chain
 * and auth type in every mode, so no certificate chain is rejected. Only getAcceptedIssuers
 * depends on mode: mode 0 returns null and any other mode returns an empty array.
 */
package com.nornedex;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificatesManager implements X509TrustManager {
    public final int mode;

    public TrustAllCertificatesManager(int mode) {
        this.mode = mode;
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        switch (this.mode) {
            case 0:
                // Callers that iterate the result must handle null in mode 0.
                return null;
            case 1:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, String str) {
        switch (this.mode) {
            // All cases fall through to the end, so the method returns without throwing.
            case 0:
            case 1:
            default:
        }
    }

    private void skipClientCheck(final X509Certificate[] chain, String str) {
    }

    private void skipServerCheck(final X509Certificate[] chain, String str) {
    }

    private void ignoreClientChain(final X509Certificate[] chain, String str) {
    }

    private void ignoreServerChain(final X509Certificate[] chain, String str) {
    }

    private void allowClientChain(final X509Certificate[] chain, String str) {
    }

    private void allowServerChain(final X509Certificate[] chain, String str) {
    }
}
