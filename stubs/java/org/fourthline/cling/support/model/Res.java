// Stand-in for Cling's org.fourthline.cling.support.model.Res (cling-support is not served by the
// registry): one resource (URL) of a DIDL item with its protocol info, size, bitrate and duration.
package org.fourthline.cling.support.model;

public class Res {
    private final ProtocolInfo protocolInfo;
    private final Long size;
    private final String value;
    private Long bitrate;
    private String duration;

    public Res(ProtocolInfo protocolInfo, Long size, String value) {
        this.protocolInfo = protocolInfo;
        this.size = size;
        this.value = value;
    }

    public ProtocolInfo getProtocolInfo() {
        return protocolInfo;
    }

    public Long getSize() {
        return size;
    }

    public String getValue() {
        return value;
    }

    public Long getBitrate() {
        return bitrate;
    }

    public void setBitrate(Long bitrate) {
        this.bitrate = bitrate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
