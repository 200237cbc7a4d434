/*
 * Immutable holder pairing a queued call with its client id and client registration, all set once
 * by the constructor.
 */
package com.telvavel;

import com.api.ClientRegistration;

public final class ApiClientRecord {
    public final QueuedCall apiCall;
    public final int clientId;
    public final ClientRegistration clientOptions;

    public ApiClientRecord(QueuedCall apiCall, int clientId, ClientRegistration clientOptions) {
        this.apiCall = apiCall;
        this.clientId = clientId;
        this.clientOptions = clientOptions;
    }
}
