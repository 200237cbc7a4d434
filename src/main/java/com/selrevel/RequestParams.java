/*
 * Only label is fixed at construction; the numeric fields stay 0 until they are set.
 */
package com.selrevel;

/** What is recorded about one finished cast request: its label, key, status code and timing. */
public final class RequestParams {
    public final String label;
    public long startTime;
    public int code;
    public long endTime;
    public long duration;

    public RequestParams(String label) {
        this.label = label;
    }
}
