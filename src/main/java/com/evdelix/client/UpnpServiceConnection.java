/*
 * Connects the bound Android UPnP service to the shared manager state. On connect it stores the
 * service in the manager, logs the service and registry details, and registers the manager's
 * registry listener once. It then queues a callback for each device already in the registry, so
 * devices found before binding are reported too. On disconnect or binding death it detaches the
 * listener and clears the stored service.
 */
package com.evdelix.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alvanex.AppLog;
import com.ixleza.CallbackRunnable;
import com.time.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

public final class UpnpServiceConnection implements ServiceConnection
{
    public final UpnpManager manager;
    
    public UpnpServiceConnection(UpnpManager m)
    {
        this.manager = m;
    }
    
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service)
    {
        AndroidUpnpService upnpService = (AndroidUpnpService) service;
        // A repeat connection with the same service object returns here, so the listener is not
        // added again and existing devices are not reposted.
        if (this.manager.service == upnpService) return;
        
        this.manager.service = upnpService;
        AppLog.log("[" + name.getShortClassName() + "] connected " + service.getClass().getName());
        
        UpnpService s = upnpService.get();
        // The hash is shown in upper-case hex, so a hash code of 255 gives @0xFF, and Locale.US
        // keeps that case conversion independent of the device locale.
        String serviceMsg = s.getClass().getName() + "@0x" + Integer.toHexString(s.hashCode()).toUpperCase(Locale.US);
        SimpleDateFormat dateFormat = DateFormats.format;
        AppLog.log("[UpnpService]: " + serviceMsg);
        
        Registry reg = upnpService.getRegistry();
        Collection<RegistryListener> listeners = reg.getListeners();
        Collection<Device> devs = reg.getDevices();
        String regMsg = "[Registry]: listener=" + listeners.size() + ", devices=" + devs.size();
        AppLog.log(regMsg);
        
        Registry reg2 = upnpService.getRegistry();
        Collection<RegistryListener> rls = reg2.getListeners();
        UpnpRegistryListener listener = this.manager.registryListener;
        
        // Adding the listener only when it is absent prevents a double registration, which would
        // deliver every registry event twice.
        if (rls == null || !rls.contains(listener)) {
            reg2.addListener(listener);
        }
        
        Collection<Device> devices = upnpService.getRegistry().getDevices();
        UpnpRegistryListener listener2 = this.manager.registryListener;
        
        if (devices != null && devices.size() > 0) {
            for (Device device : devices) {
                // Each callback is queued on the listener's handler rather than run here, so
                // existing devices are reported after this method returns.
                listener2.mainHandler.post(new CallbackRunnable(listener2, device, 22));
            }
        }
    }
    
    @Override
    public final void onServiceDisconnected(ComponentName name)
    {
        // A null component name is logged as NULL instead of being dereferenced.
        String compName = name != null ? name.getShortClassName() : "NULL";
        AppLog.instance.logFormat("[" + compName + "] onServiceDisconnected", new Object[0]);
        
        AndroidUpnpService upnpService = this.manager.service;
        if (upnpService != null) {
            upnpService.getRegistry().removeListener(this.manager.registryListener);
        }
        // Clearing the service lets a later onServiceConnected proceed past its same-service
        // check, even when it receives the same object again.
        this.manager.service = null;
    }
    
    @Override
    public final void onBindingDied(ComponentName name)
    {
        AppLog.instance.logFormat("[" + name.getClassName() + "] onBindingDied", new Object[0]);
        
        AndroidUpnpService upnpService = this.manager.service;
        if (upnpService != null) {
            upnpService.getRegistry().removeListener(this.manager.registryListener);
        }
        this.manager.service = null;
    }
}
