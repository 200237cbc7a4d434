// Stand-in for Cling's org.fourthline.cling.registry.RegistryListener (cling-core is not served by
// the registry): told when a remote device appears, announces itself again, or goes away.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Cling's listener also declares discovery, local-device and shutdown callbacks; this stub has
 * only these three.
 */
public interface RegistryListener {
    void remoteDeviceAdded(Registry registry, RemoteDevice device);

    void remoteDeviceUpdated(Registry registry, RemoteDevice device);

    void remoteDeviceRemoved(Registry registry, RemoteDevice device);
}
