/*
 * params is fixed at construction; requestId stays 0 until it is assigned.
 */
package com.selrevel;

/** One recorded request waiting in a PendingRequests batch, numbered by requestId. */
public final class QueuedRequest {
    public final RequestParams params;
    public int requestId;

    public QueuedRequest(RequestParams params) {
        this.params = params;
    }
}
