/*
 * Declares native byte-array routines backed by two shared libraries, which the static block loads
 * when the class is first initialised.
 */
package com.c;

import androidx.annotation.Keep;

@Keep
public class NativeUtil {
    static {
        // Both libraries must load before any native method runs. If either fails to load, class
        // initialisation fails.
        System.loadLibrary("crypto");
        System.loadLibrary("ijiamipro");
    }

    public static native byte[] decrypt(byte[] data);

    public static native byte[] decode(byte[] data);

    public static native byte[] md5(byte[] data);

    public static native byte[] gmd5(byte[] data);

    public static native byte[] m11(byte[] data);

    public static native byte[] g11(byte[] data);

    public static native byte[] m12(int i, byte[] data);

    public static native byte[] playerKey();
}
