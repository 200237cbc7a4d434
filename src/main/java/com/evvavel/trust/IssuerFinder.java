package com.evvavel.trust;

import java.security.cert.X509Certificate;

/**
 * Finds the certificate that issued the given one; CaIssuerIndex implements it.
 */
public interface IssuerFinder {
    X509Certificate findIssuer(X509Certificate certificate);
}
