/*
 * Wraps one call so it can be posted as a Runnable. Mode 2 passes value to a Callback as an error
 * string, mode 3 passes it as a success, and any other mode treats target as an
 * UpnpRegistryListener and value as a Device. Target and value must have the types their mode
 * expects, or the casts fail.
 */
package com.ixleza;

import com.evdelix.client.UpnpRegistryListener;
import com.gardelia.Callback;

import org.fourthline.cling.model.meta.Device;

/**
 * Runs one deferred call chosen by mode: 2 reports an error to a cast Callback, 3 reports a
 * success, 22 hands an updated device to the registry listener's manager.
 */
public final class CallbackRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int mode;

    public CallbackRunnable(Object target, Object value, int mode) {
        this.target = target;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 2:
                ((Callback) target).onError((String) value);
                return;
            case 3:
                ((Callback) target).onSuccess(value);
                return;
            default:
                ((UpnpRegistryListener) target).manager.deviceUpdated((Device) value);
        }
    }
}
