/*
 * Callback contract for device presence: removals and additions carry a remote device, while
 * updates may carry any device.
 */
package com.evdelix.client;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;

public interface DeviceListener
{
    void deviceRemoved(RemoteDevice p1);
    void deviceAdded(RemoteDevice p1);
    void deviceUpdated(Device p1);
}
