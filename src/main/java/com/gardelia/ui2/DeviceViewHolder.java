/*
 * Row view holder for a cast device list. A click toggles the row's selection, stores the device's
 * UDN and friendly name in CastViewModel, or empties them on deselect, and hands the device to the
 * VodCastActivity held by the ActionHandler. Selecting replaces the shared UpnpManager's current
 * CastManager with one for this device, then sends the activity's cast URL and generated metadata
 * through a SetAVTransportURI action. Deselecting stops the current CastManager only when it
 * drives this same device. The activity then refreshes its visibility.
 */
package com.gardelia.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortara.ActionHandler;
import com.analytics.Analytics;
import com.gardelia.CastCallback;
import com.gardelia.CastControl;
import com.gardelia.SetUriAction;
import com.gardelia.CastManager;
import com.elteren.DebugChecks;
import com.gardelia.BaseDialog;
import com.media.CastUtils;
import org.fourthline.cling.support.model.ProtocolInfo;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CastImage;
import com.solrenix.film.video.data.CastVideo;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import kotlin.text.StringsKt;
import com.evdelix.client.ManagerHolder;
import com.evdelix.client.UpnpManager;
import com.net.ping.AppUtils;
import com.writer.LogWriter;

import java.text.SimpleDateFormat;
import java.util.UUID;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.VideoItem;

public final class DeviceViewHolder
extends RecyclerView.ViewHolder
implements View.OnClickListener {
    /**
     * May be null; the click then still toggles the state and updates CastViewModel but casts or
     * stops nothing. Its target must be a VodCastActivity, or onClick throws ClassCastException.
     */
    public final ActionHandler callback;
    public Device device;
    public final ImageView imgCheck;
    /**
     * Flipped on every click before any casting work, so it follows the intended state even when
     * device is null and nothing is sent.
     */
    public boolean selected;
    public final TextView txtTitle;

    public DeviceViewHolder(View view, ActionHandler callback) {
        super(view);
        this.callback = callback;
        View view2 = view.findViewById(R.id.txt_title);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.txtTitle = (TextView)view2;
        view2 = view.findViewById(R.id.img_check);
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.imgCheck = (ImageView)view2;
        view.setOnClickListener((View.OnClickListener)this);
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        boolean wasSelected = this.selected;
        boolean bl = !wasSelected;
        String metadata = "";
        Device identityDevice;
        DeviceIdentity deviceIdentity;
        UDN udn;
        String identifierString;
        // On deselect, or when any link of the device, identity, UDN chain is null, the id falls
        // back to empty, so deselecting clears the stored id; the friendly name below follows the
        // same rule.
        if (wasSelected || (identityDevice = this.device) == null || (deviceIdentity = identityDevice.getIdentity()) == null
                || (udn = deviceIdentity.getUdn()) == null || (identifierString = udn.getIdentifierString()) == null) {
            identifierString = "";
        }
        Device detailsDevice;
        DeviceDetails details;
        String friendlyName;
        if (wasSelected || (detailsDevice = this.device) == null || (details = detailsDevice.getDetails()) == null
                || (friendlyName = details.getFriendlyName()) == null) {
            friendlyName = "";
        }
        AppUtils.logError("cast Key ".concat(identifierString));
        // Static fields, so the choice is shared by every holder, not kept per row.
        CastViewModel.castDeviceId = identifierString;
        CastViewModel.castDeviceName = friendlyName;
        Analytics.onEvent("eventUpdateCast");
        this.selected = bl;
        ActionHandler handler = this.callback;
        if (handler != null) {
            Device selectedDevice = this.device;
            int n = VodCastActivity.NO_FLAGS;
            VodCastActivity vodCastActivity = (VodCastActivity)handler.target;
            // Without a device nothing is cast or stopped and the activity is not refreshed.
            if (selectedDevice != null) {
                DebugChecks.logDebugBool("cast selected ----> ", bl);
                if (!wasSelected) {
                    AppUtils.logError("cast play");
                    UDAServiceType serviceType = UpnpManager.avTransportType;
                    UpnpManager manager = ManagerHolder.instance;
                    String url = vodCastActivity.getViewModel().castUrl;
                    String id = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(id, "toString(...)");
                    String title = vodCastActivity.getViewModel().castTitle;
                    // An empty title becomes a fixed default name; the id is a fresh random UUID
                    // on each click, so every selection sends a new item id.
                    String name = title.length() == 0 ? "\u89c6\u9891-1" : title;
                    Intrinsics.checkNotNullParameter(url, "url");
                    com.media.CastMedia media;
                    // Suffix checks are case-sensitive. Only ".jpg" yields a CastImage; ".mp4",
                    // ".m3u8" and any other URL, such as "a.png" or "a.JPG", become a CastVideo.
                    // Size and duration are passed as 0.
                    if (!StringsKt.endsWith(url, ".mp4", false) && !StringsKt.endsWith(url, ".m3u8", false)) {
                        if (StringsKt.endsWith(url, ".jpg", false)) {
                            media = new CastImage(url, id, name, 0L);
                        } else {
                            media = new CastVideo(url, id, name, 0L, 0L);
                        }
                    } else {
                        media = new CastVideo(url, id, name, 0L, 0L);
                    }
                    // The shared UpnpManager holds a single CastManager; the old one is stopped
                    // before the new one replaces it, so switching devices ends the earlier
                    // session.
                    CastManager previous = manager.controlPoint;
                    if (previous != null) {
                        previous.stop();
                    }
                    CastManager castManager = new CastManager(manager.service.getControlPoint(), selectedDevice, manager.entries);
                    manager.controlPoint = castManager;
                    media.getUri();
                    // Actions go out through the control taken from the new manager's writer, and
                    // the callback is bound to that same new manager.
                    CastControl control = (CastControl)((LogWriter)castManager.writer).control;
                    CastCallback castCallback = new CastCallback(castManager, 0);
                    String uri = media.getUri();
                    SimpleDateFormat dateFormat = CastUtils.dateFormat;
                    // Metadata stays empty for media of neither type. For video, a Res with
                    // wildcard protocol info carries size, bitrate and formatted duration, and the
                    // item is serialised by CastUtils.toMetadata.
                    if (media instanceof CastVideo) {
                        CastVideo castVideo = (CastVideo)media;
                        Res res = new Res(new ProtocolInfo("*", "*"), Long.valueOf(castVideo.getSize()), media.getUri());
                        res.setBitrate(castVideo.getBitrate());
                        res.setDuration(CastUtils.formatTime(castVideo.getDurationMillSeconds()));
                        VideoItem videoItem = new VideoItem(media.getId(), "1", media.getName(), "NLUpnpCast", res);
                        videoItem.setDescription("description");
                        metadata = CastUtils.toMetadata(videoItem);
                    } else if (media instanceof CastImage) {
                        CastImage castImage = (CastImage)media;
                        Res res = new Res(new ProtocolInfo("*", "*"), Long.valueOf(castImage.getSize()), media.getUri());
                        ImageItem imageItem = new ImageItem(media.getId(), "1", media.getName(), "NLUpnpCast", res);
                        imageItem.setDescription("description");
                        metadata = CastUtils.toMetadata(imageItem);
                    }
                    Service service = (Service)control.service;
                    // The URI is sent only when the control's service exists and offers
                    // SetAVTransportURI; otherwise nothing is sent, though the new CastManager
                    // stays installed and the old one stays stopped.
                    if (service != null && service.getAction("SetAVTransportURI") != null) {
                        SetUriAction setUriAction = new SetUriAction(control, (Service)control.service, uri, metadata, castCallback, uri);
                        ((ControlPoint)control.controlPoint).execute(setUriAction);
                    }
                } else {
                    UDAServiceType serviceType = UpnpManager.avTransportType;
                    UpnpManager manager = ManagerHolder.instance;
                    CastManager current = manager.controlPoint;
                    // Only a session for this row's device is stopped, so deselecting a row that
                    // is not casting leaves another device's session running.
                    if (current != null && ((Device)current.device).equals(selectedDevice)) {
                        CastManager active = manager.controlPoint;
                        if (active != null) {
                            active.stop();
                        }
                    }
                }
                // Reached after both the select and the deselect path, but only when device is
                // non-null.
                vodCastActivity.updateVisibility();
            }
        }
    }
}
