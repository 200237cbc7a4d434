/*
 * Shows discovered cast devices in a RecyclerView, one row per entry of the list passed in, with
 * the friendly name and a check mark when the device's UDN equals CastViewModel's static
 * castDeviceId. The list is held by reference, so the row count follows whatever the caller adds
 * to it or removes from it. onCreateViewHolder inflates a row and gives each DeviceViewHolder the
 * same ActionHandler, and onBindViewHolder stores the device and its selection flag on the holder.
 * Binding a selected row also writes the static id and name again and posts "eventUpdateCast", so
 * every rebind of that row repeats the broadcast.
 */
package com.gardelia.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortara.ActionHandler;
import kotlin.jvm.internal.Intrinsics;
import com.obvara.EventCenter;
import com.solrenix.film.video.R;
import com.text.StringUtils;
import com.net.ping.AppUtils;

import java.util.ArrayList;

import org.fourthline.cling.model.meta.Device;

public final class DeviceAdapter extends RecyclerView.Adapter {
    public final ArrayList devices;
    public final LayoutInflater inflater;
    public final ActionHandler listener;

    public DeviceAdapter(Activity activity, ArrayList arrayList, ActionHandler actionHandler) {
        Intrinsics.checkNotNullParameter(arrayList, "deviceList");
        this.devices = arrayList;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
        this.listener = actionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(deviceViewHolder, "holder");
        ArrayList arrayList = this.devices;
        Device device = null;
        // A position outside 0..size-1 gives null, and the row is then left untouched instead of
        // throwing. The next lines fetch the same entry into device, so both variables always
        // refer to one item.
        Device boundDevice = (i < 0 || i >= arrayList.size()) ? null : (Device) arrayList.get(i);
        if (i >= 0 && i < arrayList.size()) {
            device = (Device) arrayList.get(i);
        }
        boolean isSelected = false;
        // A row counts as selected only when the stored id is non-empty and equals this device's
        // UDN. For example, with a stored id of "" every row is unselected.
        if (device != null && !StringUtils.isEmpty(CastViewModel.castDeviceId) && Intrinsics.areEqual(device.getIdentity().getUdn().getIdentifierString(), CastViewModel.castDeviceId)) {
            isSelected = true;
        }
        if (boundDevice != null) {
            deviceViewHolder.device = boundDevice;
            deviceViewHolder.selected = isSelected;
            String friendlyName = boundDevice.getDetails().getFriendlyName();
            deviceViewHolder.txtTitle.setText(friendlyName);
            deviceViewHolder.imgCheck.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            AppUtils.logError("cast set " + friendlyName + " | " + isSelected);
            // The id written back is the same one that matched. The name is refreshed to the
            // current friendly name, and checkNotNull throws if that name is null.
            if (isSelected) {
                String identifierString = boundDevice.getIdentity().getUdn().getIdentifierString();
                Intrinsics.checkNotNullExpressionValue(identifierString, "getIdentifierString(...)");
                Intrinsics.checkNotNull(friendlyName);
                AppUtils.logError("cast Key ".concat(identifierString));
                CastViewModel.castDeviceId = identifierString;
                CastViewModel.castDeviceName = friendlyName;
                EventCenter.post("eventUpdateCast");
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View inflate = this.inflater.inflate(R.layout.item_cast_device, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new DeviceViewHolder(inflate, this.listener);
    }
}
