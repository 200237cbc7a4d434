/*
 * Reads the JVM's default charset name once at class initialisation and flags whether it is SJIS
 * or EUC_JP, ignoring case; both values stay fixed afterwards.
 */
package com.syderix.common;

import java.nio.charset.Charset;

public abstract class CharsetUtils {
    public static final String defaultCharsetName;
    public static final boolean isJapaneseCharset;

    static {
        defaultCharsetName = Charset.defaultCharset().name();
        boolean bl = CharsetUtils.defaultCharsetName.equalsIgnoreCase("SJIS") || CharsetUtils.defaultCharsetName.equalsIgnoreCase("EUC_JP");
        isJapaneseCharset = bl;
    }
}
