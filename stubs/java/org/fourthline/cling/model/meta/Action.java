// Stand-in for Cling's org.fourthline.cling.model.meta.Action (cling-core is not served by the
// registry): one action of a service as its SCPD lists it, with its input arguments in order.
package org.fourthline.cling.model.meta;

import java.util.Collections;
import java.util.List;

public class Action {
    private final String name;
    private final List<String> inputArgumentNames;
    private Service service;

    public Action(String name, List<String> inputArgumentNames) {
        this.name = name;
        this.inputArgumentNames = Collections.unmodifiableList(inputArgumentNames);
    }

    public String getName() {
        return name;
    }

    public List<String> getInputArgumentNames() {
        return inputArgumentNames;
    }

    public Service getService() {
        return service;
    }

    void setService(Service service) {
        this.service = service;
    }
}
