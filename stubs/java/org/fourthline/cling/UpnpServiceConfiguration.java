// Stand-in for Cling's org.fourthline.cling.UpnpServiceConfiguration (cling-core is not served by
// the registry): the settings a UPnP service runs with.
package org.fourthline.cling;

import java.net.InetSocketAddress;
import java.util.List;

import org.fourthline.cling.model.types.ServiceType;

public interface UpnpServiceConfiguration {
    /** Only services of these types are read from discovered devices; null or empty reads all. */
    ServiceType[] getExclusiveServiceTypes();

    int getRegistryMaintenanceIntervalMillis();

    /** Where SSDP searches are sent (this stand-in sends them as unicast or multicast datagrams). */
    List<InetSocketAddress> getSearchTargets();
}
