/*
 * An immutable pair of an HttpURLConnection and an int tag, both final and set once in the
 * constructor.
 */
package com.http;

import java.net.HttpURLConnection;

/** A connected HttpURLConnection; kind tells which request opened it. */
public final class HttpConnectionWrapper {
    public final HttpURLConnection connection;
    public final int kind;

    public HttpConnectionWrapper(HttpURLConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }
}
