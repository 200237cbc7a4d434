// Stand-in for Cling's org.fourthline.cling.registry.RegistryImpl (cling-core is not served by the
// registry): keeps remote devices until their announcement expires, checked on each maintenance
// run, and tells the listeners of every change.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDN;

public class RegistryImpl implements Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<UDN, RemoteDevice> devices = new LinkedHashMap<>();
    private final Map<UDN, Long> expiry = new LinkedHashMap<>();

    @Override
    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    @Override
    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Collection<RegistryListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    @Override
    public synchronized Collection<Device> getDevices() {
        return new ArrayList<Device>(devices.values());
    }

    @Override
    public synchronized RemoteDevice getRemoteDevice(UDN udn) {
        return devices.get(udn);
    }

    @Override
    public void addDevice(RemoteDevice device) {
        UDN udn = device.getIdentity().getUdn();
        synchronized (this) {
            // A UDN already present is ignored here without renewing its expiry; Cling's add
            // treats a known device as an update.
            if (devices.containsKey(udn)) return;
            devices.put(udn, device);
            expiry.put(udn, expiresAt(device));
        }
        // Listeners run synchronously on the calling thread once the lock is released; Cling hands
        // each notification to its registry listener executor instead.
        for (RegistryListener listener : listeners) listener.remoteDeviceAdded(this, device);
    }

    @Override
    public boolean update(UDN udn) {
        RemoteDevice device;
        synchronized (this) {
            device = devices.get(udn);
            if (device == null) return false;
            expiry.put(udn, expiresAt(device));
        }
        for (RegistryListener listener : listeners) listener.remoteDeviceUpdated(this, device);
        return true;
    }

    @Override
    public boolean removeDevice(RemoteDevice device) {
        UDN udn = device.getIdentity().getUdn();
        RemoteDevice removed;
        synchronized (this) {
            removed = devices.remove(udn);
            expiry.remove(udn);
        }
        if (removed == null) return false;
        for (RegistryListener listener : listeners) listener.remoteDeviceRemoved(this, removed);
        return true;
    }

    /** Drops every device whose announcement has run out. */
    public void maintain() {
        List<RemoteDevice> expired = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (this) {
            for (Map.Entry<UDN, Long> e : expiry.entrySet()) {
                if (e.getValue() < now) expired.add(devices.get(e.getKey()));
            }
        }
        for (RemoteDevice device : expired) removeDevice(device);
    }

    public void shutdown() {
        for (Device device : getDevices()) removeDevice((RemoteDevice) device);
        listeners.clear();
    }

    private static long expiresAt(RemoteDevice device) {
        return System.currentTimeMillis() + device.getIdentity().getMaxAgeSeconds() * 1000L;
    }
}
