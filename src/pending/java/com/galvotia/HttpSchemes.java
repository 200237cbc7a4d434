package com.galvotia;

public abstract class HttpSchemes
{

    /**
     * Shared static buffers holding the two scheme names.
     */
    public static final com.io.ByteArrayBuffer HTTP_SCHEME;

    public static final com.io.ByteArrayBuffer HTTPS_SCHEME;

    static
    {
        HTTP_SCHEME = new com.io.ByteArrayBuffer("http");
        HTTPS_SCHEME = new com.io.ByteArrayBuffer("https");
    }
}
