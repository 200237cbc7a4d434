// Stand-in for Cling's org.fourthline.cling.model.meta.RemoteDevice (cling-core is not served by
// the registry): a device found on the network, described by the XML at its descriptor URL.
package org.fourthline.cling.model.meta;

import java.net.URL;
import java.util.List;

public class RemoteDevice extends Device {
    private final URL descriptorURL;

    public RemoteDevice(DeviceIdentity identity, URL descriptorURL, String deviceType, DeviceDetails details, List<Service> services) {
        super(identity, deviceType, details, services);
        this.descriptorURL = descriptorURL;
    }

    public URL getDescriptorURL() {
        return descriptorURL;
    }
}
