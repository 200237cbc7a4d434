// Stand-in for Cling's org.fourthline.cling.DefaultUpnpServiceConfiguration (cling-core is not
// served by the registry). Searches go to the SSDP multicast group, or, when the system property
// cling.ssdp.targets is set (host:port[,host:port]), only to those addresses.
package org.fourthline.cling;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.types.ServiceType;

public class DefaultUpnpServiceConfiguration implements UpnpServiceConfiguration {
    public static final String SEARCH_TARGETS_PROPERTY = "cling.ssdp.targets";

    @Override
    public ServiceType[] getExclusiveServiceTypes() {
        return new ServiceType[0];
    }

    @Override
    public int getRegistryMaintenanceIntervalMillis() {
        return 1000;
    }

    /**
     * Cling's configuration declares no such method.
     */
    @Override
    public List<InetSocketAddress> getSearchTargets() {
        List<InetSocketAddress> targets = new ArrayList<>();
        String property = System.getProperty(SEARCH_TARGETS_PROPERTY, "239.255.255.250:1900");
        for (String target : property.split(",")) {
            int colon = target.lastIndexOf(':');
            if (colon > 0) {
                targets.add(new InetSocketAddress(target.substring(0, colon).trim(), Integer.parseInt(target.substring(colon + 1).trim())));
            }
        }
        return targets;
    }
}
