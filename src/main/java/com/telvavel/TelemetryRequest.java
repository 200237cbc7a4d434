/*
 * An immutable record of one method-invocation telemetry entry and its batching settings: message
 * 18 in the manager sends it at once when delayMillis is 0, otherwise it batches it under batchKey
 * up to maxBatchSize entries.
 */
package com.telvavel;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryRequest {
    public final long delayMillis;
    public final MethodInvocation methodInvocation;
    public final int maxBatchSize;
    public final int batchKey;

    public TelemetryRequest(MethodInvocation methodInvocation, int batchKey, long delayMillis, int maxBatchSize) {
        this.methodInvocation = methodInvocation;
        this.batchKey = batchKey;
        this.delayMillis = delayMillis;
        this.maxBatchSize = maxBatchSize;
    }
}
