/*
 * Cling Stop action that reports its outcome to an optional callback on the Android main thread.
 * Failure builds a CallbackRunnable with the failure message and code 2. Success builds one with a
 * null payload and code 3. Either runnable runs inline on the main thread or is posted to the
 * owner's main-looper Handler from other threads.
 */
package com.gardelia;

import android.os.Handler;
import android.os.Looper;

import com.ixleza.CallbackRunnable;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Stop;

public final class StopAction extends Stop {
    public final CastControl owner;
    /**
     * May be null, in which case neither outcome is reported.
     */
    public final Callback callback;

    public StopAction(CastControl owner, Service service, Callback callback) {
        super(service);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String defaultFailureMessage) {
        CastControlBase castControl = this.owner;
        Callback callback = this.callback;
        // With a null callback, no runnable is created and the failure is ignored.
        if (callback != null) {
            CallbackRunnable callbackRunnable = new CallbackRunnable(callback, defaultFailureMessage, 2);
            // Off the main thread, the runnable goes through the owner's Handler on the main
            // looper, so the callback runs on the main thread either way.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                ((Handler) castControl.handler).post(callbackRunnable);
            } else {
                callbackRunnable.run();
            }
        }
    }

    @Override
    public final void success(ActionInvocation actionInvocation) {
        CastControlBase castControl = this.owner;
        Callback callback = this.callback;
        if (callback != null) {
            // Success carries a null payload with code 3, so a receiver must accept a null
            // message.
            CallbackRunnable callbackRunnable = new CallbackRunnable(callback, null, 3);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                ((Handler) castControl.handler).post(callbackRunnable);
            } else {
                callbackRunnable.run();
            }
        }
    }
}
