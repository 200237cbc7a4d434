// Stand-in for Cling's org.fourthline.cling.model.message.UpnpResponse (cling-core is not served by
// the registry): the HTTP status line of a renderer's answer; null operation when none came.
package org.fourthline.cling.model.message;

public class UpnpResponse {
    private final int statusCode;
    private final String statusMessage;

    public UpnpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getResponseDetails() {
        return "(HTTP) " + statusCode + " " + statusMessage;
    }
}
