// Stand-in for Cling's org.fourthline.cling.support.model.ProtocolInfo (cling-support is not served
// by the registry): the DIDL protocolInfo of a resource, "http-get:*:<contentFormat>:<additionalInfo>".
package org.fourthline.cling.support.model;

public class ProtocolInfo {
    private final String contentFormat;
    private final String additionalInfo;

    public ProtocolInfo(String contentFormat, String additionalInfo) {
        this.contentFormat = contentFormat;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public String toString() {
        return "http-get:*:" + contentFormat + ":" + additionalInfo;
    }
}
