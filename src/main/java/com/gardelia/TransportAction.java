/*
 * Each command holds the owning CastControl (for its handler), the callback and the value. Cling's
 * success or failure each becomes a CallbackRunnable, which deliver runs on the main thread.
 */
package com.gardelia;

import android.os.Handler;
import android.os.Looper;

import com.ixleza.CallbackRunnable;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

/**
 * A UPnP command (play, pause, seek, volume) whose result is handed back on the main thread; a
 * success passes the given value on.
 */
public final class TransportAction extends ActionCallback {
    public final CastControl owner;
    public final Callback callback;
    public final Object value;

    public TransportAction(CastControl owner, ActionInvocation invocation, Callback callback, Object value) {
        super(invocation);
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void success(ActionInvocation actionInvocation) {
        // Passes back the stored value, not the invocation's output. Success is built with 3 and
        // failure with 2, and failure passes cling's default message in place of the value.
        deliver(new CallbackRunnable(callback, value, 3));
    }

    @Override
    public final void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String defaultFailureMessage) {
        deliver(new CallbackRunnable(callback, defaultFailureMessage, 2));
    }

    private void deliver(CallbackRunnable runnable) {
        // With no callback, the result is dropped before any posting.
        if (callback == null) {
            return;
        }
        // Off the main thread, the runnable is posted to owner's handler; on the main thread, it
        // runs before deliver returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ((Handler) owner.handler).post(runnable);
        } else {
            runnable.run();
        }
    }
}
