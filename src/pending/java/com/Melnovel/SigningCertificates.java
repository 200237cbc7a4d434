/*
 * Groups certificateA and certificateB from CertificateConstants into one static array.
 */
package com.Melnovel;

public abstract class SigningCertificates {
    public static final CertificateBase[] certificates = new CertificateBase[]{CertificateConstants.certificateA, CertificateConstants.certificateB};
}
