// Stand-in for Cling's org.fourthline.cling.android.AndroidUpnpServiceConfiguration (cling-core is
// not served by the registry): the configuration the Android service starts with.
package org.fourthline.cling.android;

import org.fourthline.cling.DefaultUpnpServiceConfiguration;

public class AndroidUpnpServiceConfiguration extends DefaultUpnpServiceConfiguration {
    @Override
    public int getRegistryMaintenanceIntervalMillis() {
        return 3000;
    }
}
