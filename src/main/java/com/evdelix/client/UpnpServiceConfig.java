/*
 * Configures the Android UPnP service to handle only the four service types defined in
 * UpnpManager. It also sets registry maintenance to run every 5000 ms, which is every five
 * seconds.
 */
package com.evdelix.client;

import org.fourthline.cling.android.AndroidUpnpServiceConfiguration;
import org.fourthline.cling.model.types.ServiceType;

public final class UpnpServiceConfig extends AndroidUpnpServiceConfiguration
{
    @Override
    public final ServiceType[] getExclusiveServiceTypes()
    {
        return new ServiceType[] { UpnpManager.renderingControlType, UpnpManager.avTransportType, 
                UpnpManager.connectionManagerType, UpnpManager.contentDirectoryType };
    }
    
    @Override
    public final int getRegistryMaintenanceIntervalMillis()
    {
        return 5000;
    }
}
