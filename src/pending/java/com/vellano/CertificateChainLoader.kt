/*
 * Returns the peer certificates as X509Certificate objects, cleaned for the hostname by the
 * pinner's chain cleaner when it has one, or as given otherwise.
 */
package com.vellano

import okhttp3.CertificatePinner
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * 证书链加载
 */
class CertificateChainLoader(
    private val pinner: CertificatePinner,
    private val peerCertificates: List<Certificate>,
    private val hostname: String
) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        val cleanedPeerCertificatesList =
            (pinner.certificateChainCleaner)?.clean(peerCertificates, hostname) ?: peerCertificates
        // Any certificate that is not X509 makes this cast throw ClassCastException.
        return cleanedPeerCertificatesList.mapIndexed { _, certificate -> certificate as X509Certificate }
    }
}
