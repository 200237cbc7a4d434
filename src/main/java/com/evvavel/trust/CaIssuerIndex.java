/*
 * Indexes CA certificates by subject name and finds, for a given certificate, the CA that signed
 * it. The constructor groups the CAs into insertion-ordered sets, one per subject principal.
 * findIssuer looks up the set named by the certificate's issuer and tries each key in turn.
 * Equality and hash codes depend only on that grouping.
 */
package com.evvavel.trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import javax.security.auth.x500.X500Principal;

public final class CaIssuerIndex implements IssuerFinder {

    public final LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> issuersByPrincipal;

    public CaIssuerIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap grouping = new LinkedHashMap();
        for (X509Certificate cert : caCerts) {

            X500Principal principal = cert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(principal, "caCert.subjectX500Principal");

            // CAs sharing a subject share one set in the order given. For example, two CAs both
            // named X become one entry, X to [first, second]. A certificate already in the set is
            // not added twice.
            LinkedHashSet existing = (LinkedHashSet) grouping.get(principal);
            Object answer;
            if (existing == null) {
                answer = new LinkedHashSet<>();
                grouping.put(principal, answer);
            } else {
                answer = existing;
            }

            ((LinkedHashSet) answer).add(cert);
        }

        this.issuersByPrincipal = grouping;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof CaIssuerIndex && Intrinsics.areEqual(((CaIssuerIndex) other).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }

    @Override
    public X509Certificate findIssuer(X509Certificate certificate) {
        X500Principal targetPrincipal = certificate.getIssuerX500Principal();

        Iterable candidates = this.issuersByPrincipal.get(targetPrincipal);

        // When no CA has the issuer's name, the method returns null without checking any
        // signature.
        if (candidates == null) {
            return null;
        }

        X509Certificate parent = null;

        // Returns the first CA with the issuer's subject whose key verifies the signature.
        for (Object certObj : candidates) {

            X509Certificate candidate = (X509Certificate) certObj;
            try {
                // verify throws when the key does not match. Any exception, including one for an
                // unsupported algorithm, moves on to the next candidate. If none verify, parent
                // stays null.
                certificate.verify(candidate.getPublicKey());
                parent = candidate;

            } catch (Exception ignored) {
                continue;
            }

            break;
        }
        return parent;
    }
}
