/*
 * Cling SetAVTransportURI action that reports its outcome to a CastCallback on the Android main
 * thread. Failure wraps the callback and the failure message with code 2 in a CallbackRunnable.
 * Success wraps the callback and the stored uri with code 3. In both cases the runnable runs
 * inline if the current thread is already the main thread, otherwise it is posted to the owner's
 * handler.
 */
package com.gardelia;

import android.os.Handler;
import android.os.Looper;

import com.ixleza.CallbackRunnable;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

public final class SetUriAction extends SetAVTransportURI {
    public final CastControl owner;
    public final CastCallback callback;
    /**
     * Payload handed to the success runnable, stored separately from the transportUri given to the
     * superclass.
     */
    public final String uri;

    public SetUriAction(CastControl owner, Service service, String transportUri, String metadata, CastCallback callback, String uri) {
        super(service, transportUri, metadata);
        this.owner = owner;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    public final void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String defaultFailureMessage) {
        CastCallback callback = this.callback;
        CastControlBase castControl = this.owner;
        CallbackRunnable callbackRunnable = new CallbackRunnable(callback, defaultFailureMessage, 2);
        // Looper.myLooper() returns null on a thread without a looper, which also differs from the
        // main looper, so such calls are posted too. The cast to Handler relies on the owner being
        // built in mode 0.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ((Handler) castControl.handler).post(callbackRunnable);
        } else {
            callbackRunnable.run();
        }
    }

    @Override
    public final void success(ActionInvocation actionInvocation) {
        CastCallback castCallback = this.callback;
        CastControlBase castControl = this.owner;
        // Success passes this uri rather than anything from the invocation.
        CallbackRunnable callbackRunnable = new CallbackRunnable((Object) castCallback, (Object) this.uri, 3);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ((Handler) castControl.handler).post(callbackRunnable);
        } else {
            callbackRunnable.run();
        }
    }
}
