/*
 * Keeps the cast activity's device list in step with UPnP discovery events and drops the shared
 * cast selection when the selected device goes away or no longer matches the control point.
 * deviceRemoved takes a listed device out, logs its UDN, and if it is the selected one blanks
 * CastViewModel's static id and name and posts "eventUpdateCast". deviceUpdated adds an unlisted
 * device and clears the selection the same way when that device carries the selected id but the
 * control point is missing or bound to another device. Both call updateVisibility only when the
 * list changed.
 */
package com.gardelia.ui2;

import kotlin.jvm.internal.Intrinsics;
import com.obvara.EventCenter;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.text.StringUtils;
import com.evdelix.client.ManagerHolder;
import com.evdelix.client.UpnpManager;
import com.net.ping.AppUtils;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDAServiceType;

public final class CastDeviceListener implements com.evdelix.client.DeviceListener {
    public final VodCastActivity activity;
    public CastDeviceListener(VodCastActivity vodCastActivity) {
        this.activity = vodCastActivity;
    }

    @Override
    public final void deviceRemoved(RemoteDevice remoteDevice) {
        VodCastActivity vodCastActivity = this.activity;
        // A device that is not in the list is ignored, so a repeated removal event changes nothing
        // and does not refresh visibility.
        if (vodCastActivity.getViewModel().devices.contains(remoteDevice)) {
            vodCastActivity.getViewModel().devices.remove(remoteDevice);
            if (remoteDevice != null) {
                String identifierString = remoteDevice.getIdentity().getUdn().getIdentifierString();
                Intrinsics.checkNotNullExpressionValue(identifierString, "getIdentifierString(...)");
                AppUtils.logError("cast remove ".concat(identifierString));
                // Only removing the currently selected device clears the shared selection;
                // removing any other device leaves it as it is.
                if (identifierString.equals(CastViewModel.castDeviceId)) {
                    CastViewModel.castDeviceId = "";
                    CastViewModel.castDeviceName = "";
                    EventCenter.post("eventUpdateCast");
                }
            }
            vodCastActivity.updateVisibility();
        }
    }

    /**
     * Empty, so new devices enter the list only through deviceUpdated.
     */
    @Override
    public final void deviceAdded(RemoteDevice remoteDevice) {
    }

    @Override
    public final void deviceUpdated(Device device) {
        VodCastActivity vodCastActivity = this.activity;
        // The contains check keeps each device in the list once; an update for a device that is
        // already listed does nothing.
        if (!vodCastActivity.getViewModel().devices.contains(device)) {
            vodCastActivity.getViewModel().devices.add(device);
            if (device != null) {
                String identifierString = device.getIdentity().getUdn().getIdentifierString();
                // Needs a non-empty stored id equal to this device's UDN; areEqual also accepts a
                // null identifier without throwing.
                if (!StringUtils.isEmpty(CastViewModel.castDeviceId) && Intrinsics.areEqual(identifierString, CastViewModel.castDeviceId)) {
                    UDAServiceType uDAServiceType = UpnpManager.avTransportType;
                    com.gardelia.CastManager castManager = ManagerHolder.instance.controlPoint;
                    // The selection is dropped when there is no control point or when its device
                    // is a different one; a matching control point keeps it.
                    if (castManager == null || !((Device) castManager.device).equals(device)) {
                        AppUtils.logError("cast check");
                        AppUtils.logError("cast Key ".concat(""));
                        CastViewModel.castDeviceId = "";
                        CastViewModel.castDeviceName = "";
                        EventCenter.post("eventUpdateCast");
                    }
                }
            }
            vodCastActivity.updateVisibility();
        }
    }
}
