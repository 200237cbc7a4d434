/*
 * Keeps the MessageDigest instance it was built with in a public final field.
 */
package com.hashing;

import java.security.MessageDigest;

/** Hashes bytes with the message digest it is given. */
public final class DigestHasher {
    public final MessageDigest digest;

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }
}
