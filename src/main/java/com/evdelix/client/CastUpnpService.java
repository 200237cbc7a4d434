/*
 * Runs Cling's Android UPnP service with this package's UpnpServiceConfig, which the base class
 * obtains through createConfiguration.
 */
package com.evdelix.client;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;

/**
 * The bound UPnP service of the cast screens, running with UpnpServiceConfig.
 */
public final class CastUpnpService extends AndroidUpnpServiceImpl {
    @Override
    protected UpnpServiceConfiguration createConfiguration() {
        return new UpnpServiceConfig();
    }
}
