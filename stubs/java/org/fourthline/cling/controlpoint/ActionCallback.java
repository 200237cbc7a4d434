// Stand-in for Cling's org.fourthline.cling.controlpoint.ActionCallback (cling-core is not served
// by the registry): sends its ActionInvocation to the service's control URL as a SOAP request and
// reports success or failure on the thread that runs it.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.transport.SoapClient;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    @Override
    public void run() {
        SoapClient.Result result = SoapClient.invoke(actionInvocation);
        if (result.failure == null) {
            success(actionInvocation);
        } else {
            failure(actionInvocation, result.response, result.failure);
        }
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
