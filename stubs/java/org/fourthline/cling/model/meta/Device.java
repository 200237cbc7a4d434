// Stand-in for Cling's org.fourthline.cling.model.meta.Device (cling-core is not served by the
// registry): a UPnP device with its identity, details and services; two devices are equal when
// their UDNs are.
package org.fourthline.cling.model.meta;

import java.util.List;

import org.fourthline.cling.model.types.ServiceType;

public abstract class Device {
    private final DeviceIdentity identity;
    private final String deviceType;
    private final DeviceDetails details;
    private final List<Service> services;

    protected Device(DeviceIdentity identity, String deviceType, DeviceDetails details, List<Service> services) {
        this.identity = identity;
        this.deviceType = deviceType;
        this.details = details;
        this.services = services;
        for (Service service : services) {
            service.setDevice(this);
        }
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public List<Service> getServices() {
        return services;
    }

    /** The first service implementing the given type (same or higher version), or null. */
    public Service findService(ServiceType serviceType) {
        // Looks only at this device's own services; Cling's findService also searches embedded
        // devices, which this stub does not model.
        for (Service service : services) {
            if (service.getServiceType().implementsVersion(serviceType)) {
                return service;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.getUdn().equals(((Device) o).identity.getUdn());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().hashCode();
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") " + identity.getUdn() + " " + details.getFriendlyName();
    }
}
