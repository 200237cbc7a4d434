// Stand-in for Cling's org.fourthline.cling.controlpoint.ControlPoint (cling-core is not served by
// the registry): searches for devices and runs action callbacks.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.Future;

public interface ControlPoint {
    void search();

    Future execute(ActionCallback callback);
}
