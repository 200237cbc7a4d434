// Stand-in for Cling's org.fourthline.cling.model.meta.DeviceIdentity (cling-core is not served by
// the registry): the UDN of a device and how long its announcement stays valid.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class DeviceIdentity {
    private final UDN udn;
    private final int maxAgeSeconds;

    public DeviceIdentity(UDN udn, int maxAgeSeconds) {
        this.udn = udn;
        this.maxAgeSeconds = maxAgeSeconds;
    }

    public UDN getUdn() {
        return udn;
    }

    public int getMaxAgeSeconds() {
        return maxAgeSeconds;
    }
}
