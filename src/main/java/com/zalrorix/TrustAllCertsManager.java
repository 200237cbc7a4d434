/*
 * X509 trust manager that hands server certificate checks to the platform's default trust manager,
 * looking it up anew on each call. checkServerTrusted and getAcceptedIssuers both go through
 * platformTrustManager; when no platform manager can be obtained, server checks fail with a
 * CertificateException and the accepted issuer list is empty.
 */
package com.zalrorix;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertsManager implements X509TrustManager {
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    // Validates server chains against the platform's default trust store
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            return;
        }
        X509TrustManager platform = platformTrustManager();
        if (platform == null) {
            throw new CertificateException("No platform trust manager available");
        }
        // A chain that the platform manager rejects makes this method throw that manager's
        // CertificateException to its caller.
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509TrustManager platform = platformTrustManager();
        return platform != null ? platform.getAcceptedIssuers() : new X509Certificate[0];
    }

    private static X509TrustManager platformTrustManager() {
        try {
            // Initialising with a null KeyStore loads the system's default trust anchors. The
            // first X509TrustManager the factory offers is used, and null is returned if it offers
            // none or if setup throws.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            return null;
        }
        return null;
    }
}
