/*
 * send looks up a named action on the control's service and fills its inputs with InstanceID 0 and
 * the given pairs. It then hands a TransportAction, wrapping the callback and successValue, to the
 * control point to run.
 */
package com.writer;

import com.gardelia.Callback;
import com.gardelia.CastControl;
import com.gardelia.TransportAction;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.Service;

/**
 * Sends the commands of one service of the cast device (instance 0) through its control.
 */
public final class LogWriter {
    public final CastControl control;

    public LogWriter(CastControl control) {
        this.control = control;
    }

    /** args are name/value pairs of the action's inputs after InstanceID. */
    public void send(String actionName, Callback callback, Object successValue, Object... args) {
        Service service = (Service) control.service;
        Action action = service == null ? null : service.getAction(actionName);
        // A missing service or an unknown action is reported through the callback, if there is
        // one, and nothing is sent.
        if (action == null) {
            if (callback != null) {
                callback.onError("Error: Service does not offer " + actionName);
            }
            return;
        }
        ActionInvocation invocation = new ActionInvocation(action);
        invocation.setInput("InstanceID", "0");
        // Stops before a last unpaired value: with args ("A", "1", "x") only A is set.
        for (int i = 0; i + 1 < args.length; i += 2) {
            invocation.setInput((String) args[i], args[i + 1]);
        }
        ((ControlPoint) control.controlPoint).execute(new TransportAction(control, invocation, callback, successValue));
    }
}
