/*
 * Delegates reading, skipping and closing to the wrapped stream, but available() returns limit
 * instead of the wrapped stream's count. limit starts at 0x40000000 and drops to 0 the first time
 * any read returns -1. Callers that size their reads by available() therefore see a large count
 * until the end of the stream is reached.
 */
package com.video.sync;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps a stream and reports a large available() count until the end of the stream is reached.
 */
public final class LimitedInputStream extends InputStream {

    public final InputStream wrapped;
    /**
     * Only the read methods change this; skip leaves it as it is.
     */
    public int limit;

    public LimitedInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
        this.limit = 0x40000000;
    }

    @Override
    public final int available() {
        return limit;
    }

    @Override
    public final void close() throws IOException {
        wrapped.close();
    }

    @Override
    public final long skip(long n) throws IOException {
        return wrapped.skip(n);
    }

    @Override
    public final int read() throws IOException {
        int result = wrapped.read();
        if (result == -1) {
            limit = 0;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int read = wrapped.read(buffer);
        if (read == -1) {
            limit = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int len) throws IOException {
        int read = wrapped.read(buffer, offset, len);
        if (read == -1) {
            limit = 0;
        }
        return read;
    }
}
