/*
 * Packages one device event as a Runnable: the constructor captures the registry listener, the
 * device and a mode. run() then forwards the device to the listener's manager field as either a
 * removal or an addition, depending on the mode.
 */
package com.evdelix.client;

import org.fourthline.cling.model.meta.RemoteDevice;

public final class DispatchTask implements Runnable
{
    public final int mode;
    public final UpnpRegistryListener manager;
    public final RemoteDevice device;
    
    public DispatchTask(UpnpRegistryListener mgr, RemoteDevice dev, int m)
    {
        this.mode = m;
        this.manager = mgr;
        this.device = dev;
    }
    
    @Override
    public final void run()
    {
        // mode 0 reports a removal, any other value an addition
        switch (mode)
        {
            case 0:
                this.manager.manager.deviceRemoved(this.device);
                break;
            default:
                this.manager.manager.deviceAdded(this.device);
                break;
        }
    }
}
