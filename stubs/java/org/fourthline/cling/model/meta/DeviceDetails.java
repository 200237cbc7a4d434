// Stand-in for Cling's org.fourthline.cling.model.meta.DeviceDetails (cling-core is not served by
// the registry): the descriptive part of a device description.
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
