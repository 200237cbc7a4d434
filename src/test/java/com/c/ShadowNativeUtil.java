/*
 * The native side of com.c.NativeUtil, whose libraries (libcrypto, libijiamipro) can't be had: a
 * Robolectric shadow, registered in robolectric.properties, that skips loading them and answers
 * every native call with null, the "nothing decoded" result that NativeUtil's callers already
 * handle. It decodes and signs nothing; the stand-in server answers "encrypted: 0", so the API
 * interceptor never asks it to decrypt.
 */
package com.c;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * className names the class without a compile-time reference, and isInAndroidSdk = false lets
 * Robolectric shadow an app class.
 */
@Implements(className = "com.c.NativeUtil", isInAndroidSdk = false)
public class ShadowNativeUtil {
    /**
     * An empty shadow of the static initializer stops the class's static block from running, so
     * the native libraries are never loaded.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static byte[] decrypt(byte[] data) {
        return null;
    }

    @Implementation
    protected static byte[] decode(byte[] data) {
        return null;
    }

    @Implementation
    protected static byte[] md5(byte[] data) {
        return null;
    }

    @Implementation
    protected static byte[] gmd5(byte[] data) {
        return null;
    }

    @Implementation
    protected static byte[] m11(byte[] data) {
        return null;
    }

    @Implementation
    protected static byte[] g11(byte[] data) {
        return null;
    }

    /**
     * m12 takes an extra int that is ignored; it answers null like the others.
     */
    @Implementation
    protected static byte[] m12(int i, byte[] data) {
        return null;
    }

    /**
     * playerKey takes no input and also returns null, so callers receive no key.
     */
    @Implementation
    protected static byte[] playerKey() {
        return null;
    }
}
