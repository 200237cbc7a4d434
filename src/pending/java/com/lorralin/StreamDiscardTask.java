/*
 * A named task that drops a stream's pending data: when run, it consumes byteCount bytes from the
 * source buffer, resets the stream, and forgets its push request, in that order.
 */
package com.lorralin;

import com.app.playback.Track2;

import java.io.IOException;

public final class StreamDiscardTask extends Track2{
    public final int byteCount;
    public final int streamId;
    public final com.bytes.Buffer source;
    public final StreamConnection connection;

    public StreamDiscardTask(String name, StreamConnection connection, int streamId, com.bytes.Buffer source, int byteCount, boolean finished) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    // discards the buffered bytes and cancels the stream; I/O errors are ignored
    @Override
    public final long getDuration() {
        try {
            int count = this.byteCount;
            com.bytes.Buffer buffer = this.source;
            buffer.skip(count);
            this.connection.writer.resetStream(this.streamId, ErrorCode.CANCEL);
            // Removal from pushRequests happens while holding the connection's monitor, so it does
            // not interleave with other code that synchronizes on the connection.
            synchronized (this.connection) {
                this.connection.pushRequests.remove(this.streamId);
            }
            // Both the success and the IOException paths return -1, so callers cannot tell them
            // apart.
            return -1L;
        } catch (IOException e) {
            return -1L;
        }
    }
}
