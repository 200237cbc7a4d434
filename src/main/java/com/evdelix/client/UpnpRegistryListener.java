/*
 * Cling calls these methods on its own registry threads; each posts a task to the main looper, so
 * the manager and the views it drives change only on the main thread. Every task carries this
 * listener, the device and a kind number, with updates going through CallbackRunnable and
 * additions and removals through DispatchTask.
 */
package com.evdelix.client;

import android.os.Handler;
import android.os.Looper;

import com.ixleza.CallbackRunnable;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

/**
 * Listens to the Cling registry and hands each device event to the manager on the main thread.
 */
public final class UpnpRegistryListener implements RegistryListener {
    public final UpnpManager manager;
    /**
     * Tied to the main looper whatever thread builds the listener.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UpnpRegistryListener(UpnpManager manager) {
        this.manager = manager;
    }

    @Override
    public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
        mainHandler.post(new DispatchTask(this, device, 1));
    }

    @Override
    public void remoteDeviceUpdated(Registry registry, RemoteDevice device) {
        mainHandler.post(new CallbackRunnable(this, device, 22));
    }

    @Override
    public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
        mainHandler.post(new DispatchTask(this, device, 0));
    }
}
