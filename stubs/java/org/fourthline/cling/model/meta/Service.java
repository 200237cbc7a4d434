// Stand-in for Cling's org.fourthline.cling.model.meta.Service (cling-core is not served by the
// registry): a service of a remote device, its control URL and the actions its SCPD declares.
package org.fourthline.cling.model.meta;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.fourthline.cling.model.types.ServiceType;

public class Service {
    private final ServiceType serviceType;
    private final URL controlURL;
    private final Map<String, Action> actions = new LinkedHashMap<>();
    private Device device;

    public Service(ServiceType serviceType, URL controlURL, List<Action> actions) {
        this.serviceType = serviceType;
        this.controlURL = controlURL;
        for (Action action : actions) {
            action.setService(this);
            this.actions.put(action.getName(), action);
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
     * Cling's RemoteService exposes getControlURI, a URI that may be relative to the device's
     * descriptor, instead of this URL.
     */
    public URL getControlURL() {
        return controlURL;
    }

    /** Null when the service does not declare that action. */
    public Action getAction(String name) {
        return actions.get(name);
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }
}
