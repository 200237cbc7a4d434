/*
 * Fans device events out to registered listeners and tracks the device currently being cast to. It
 * implements DeviceListener itself, so each event it receives is passed to every entry in the
 * listeners list while holding the lock array. A removal first releases and clears the cast target
 * if it matches the removed device. The bound service, the cast target and the registry listener
 * are kept here as shared state that the connection class reads and writes.
 */
package com.evdelix.client;

import android.os.Handler;
import android.os.Looper;

import com.gardelia.CastManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDAServiceType;

public final class UpnpManager implements DeviceListener
{
    /**
     * These four service types are also returned by UpnpServiceConfig as the only service types
     * the UPnP service handles.
     */
    public static final UDAServiceType avTransportType;
    public static final UDAServiceType renderingControlType;
    public static final UDAServiceType connectionManagerType;
    public static final UDAServiceType contentDirectoryType;
    public final UpnpRegistryListener registryListener = new UpnpRegistryListener(this);
    public final Handler mainHandler;
    public final LinkedHashMap entries;
    /**
     * Set by UpnpServiceConnection when the service connects and cleared on disconnect or binding
     * death, so it is null while unbound.
     */
    public AndroidUpnpService service;
    public CastManager controlPoint;
    public final UpnpServiceConnection connectionListener;
    /**
     * A zero-length array used only as the monitor that guards every iteration over listeners.
     */
    public final byte[] lock;
    public final ArrayList listeners;
    
    public UpnpManager()
    {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.entries = new LinkedHashMap();
        this.connectionListener = new UpnpServiceConnection(this);
        this.lock = new byte[0];
        this.listeners = new ArrayList();
    }
    
    static {
        avTransportType = new UDAServiceType("AVTransport");
        renderingControlType = new UDAServiceType("RenderingControl");
        connectionManagerType = new UDAServiceType("ConnectionManager");
        contentDirectoryType = new UDAServiceType("ContentDirectory");
    }
    
    @Override
    public final void deviceRemoved(RemoteDevice device)
    {
        // The cast target is read into a local so that the null check and the equality test both
        // see one value.
        CastManager controlPoint = this.controlPoint;
        // The cast target is released and dropped only when the removed device is the one being
        // controlled.
        if (controlPoint != null && ((Device) controlPoint.device).equals(device)) {
            this.controlPoint.release();
            this.controlPoint = null;
        }
        
        byte[] lock = this.lock;
        // Listeners are called while the lock is held, so a slow listener delays every other event
        // delivery until it returns.
        synchronized (lock) {
            for (DeviceListener listener : (ArrayList<DeviceListener>) this.listeners) {
                listener.deviceRemoved(device);
            }
        }
    }
    
    @Override
    public final void deviceAdded(RemoteDevice device)
    {
        byte[] lock = this.lock;
        synchronized (lock) {
            for (DeviceListener listener : (ArrayList<DeviceListener>) this.listeners) {
                listener.deviceAdded(device);
            }
        }
    }
    
    @Override
    public final void deviceUpdated(Device device)
    {
        byte[] lock = this.lock;
        synchronized (lock) {
            for (DeviceListener listener : (ArrayList<DeviceListener>) this.listeners) {
                listener.deviceUpdated(device);
            }
        }
    }
}
