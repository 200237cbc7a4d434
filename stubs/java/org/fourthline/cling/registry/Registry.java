// Stand-in for Cling's org.fourthline.cling.registry.Registry (cling-core is not served by the
// registry): the known devices and the listeners told about them.
package org.fourthline.cling.registry;

import java.util.Collection;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDN;

public interface Registry {
    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);

    Collection<RegistryListener> getListeners();

    Collection<Device> getDevices();

    RemoteDevice getRemoteDevice(UDN udn);

    void addDevice(RemoteDevice device);

    /** Renews a known device's announcement; false when the device is not known. */
    boolean update(UDN udn);

    boolean removeDevice(RemoteDevice device);
}
