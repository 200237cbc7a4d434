/*
 * Built once per device. The constructor wraps the device's AVTransport and RenderingControl
 * services each in its own CastControl and LogWriter, so transport commands and volume commands
 * use separate writers. Every command checks released first, then looks up its callback by
 * CallbackType in the caller's map. A type with no entry yields a null callback.
 */
package com.gardelia;

import com.evdelix.client.UpnpManager;
import com.media.CastUtils;
import com.writer.LogWriter;

import java.util.LinkedHashMap;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * The cast session on one device: sends transport and volume commands to it and reports each
 * result to the callback registered for that command type.
 */
public final class CastManager {
    public final Device device;
    /** Commands of the device's AVTransport service. */
    public final LogWriter writer;
    /** Commands of the device's RenderingControl service. */
    public final LogWriter volumeWriter;
    /**
     * Owned by the caller and read on every command, so callbacks added or replaced after
     * construction are picked up. Values are cast to Callback on lookup.
     */
    public final LinkedHashMap callbacks;
    public boolean released;

    public CastManager(ControlPoint controlPoint, Device device, LinkedHashMap callbacks) {
        this.device = device;
        this.callbacks = callbacks;
        this.writer = new LogWriter(new CastControl(controlPoint, device.findService(UpnpManager.avTransportType)));
        this.volumeWriter = new LogWriter(new CastControl(controlPoint, device.findService(UpnpManager.renderingControlType)));
    }

    public Callback getCallback(CallbackType type) {
        return (Callback) callbacks.get(type);
    }

    public void play() {
        // Arguments after the value come in name/value pairs; here Speed is set to 1.
        if (!released) writer.send("Play", getCallback(CallbackType.PLAY), null, "Speed", "1");
    }

    public void pause() {
        if (!released) writer.send("Pause", getCallback(CallbackType.PAUSE), null);
    }

    /** Seeks to positionMs; the seek callback gets positionMs back. */
    public void seek(long positionMs) {
        // positionMs serves both as the value the seek callback gets back and, through
        // CastUtils.formatTime, as the REL_TIME target.
        if (!released) writer.send("Seek", getCallback(CallbackType.SEEK), positionMs, "Unit", "REL_TIME", "Target", CastUtils.formatTime(positionMs));
    }

    public void setVolume(int volume) {
        // The value handed back is the same number that is sent as DesiredVolume on the Master
        // channel.
        if (!released) volumeWriter.send("SetVolume", getCallback(CallbackType.VOLUME), volume, "Channel", "Master", "DesiredVolume", volume);
    }

    public void stop() {
        // Stop bypasses the writer and runs a StopAction on the control point with the AVTransport
        // service. A device without that service gets no stop at all.
        CastControl control = writer.control;
        if (!released && control.service != null) {
            ((ControlPoint) control.controlPoint).execute(
                    new StopAction(control, (Service) control.service, getCallback(CallbackType.STOP)));
        }
    }

    /** The device went away: later commands are dropped. */
    public void release() {
        // One-way: no method here clears it.
        released = true;
    }
}
