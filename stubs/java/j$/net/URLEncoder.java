/*
 * Stand-in for j$.net.URLEncoder, the desugared encoder that Android's core library desugaring
 * rewrites calls to (desugar_jdk_libs ships it under another name, so the registry doesn't serve
 * this package). It hands on to java.net.URLEncoder.
 */
package j$.net;

import java.io.UnsupportedEncodingException;

public final class URLEncoder {
    private URLEncoder() {
    }

    public static String encode(String text, String charsetName) throws UnsupportedEncodingException {
        return java.net.URLEncoder.encode(text, charsetName);
    }
}
