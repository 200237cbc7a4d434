/* Stand-in for EasyFloat's callback builder (not served): the handlers a floating window tells about its creation, showing and dismissal. flags and enabled are the creator's constructor arguments. */
package com.callbackset;

public class CallbackSet {
    public final int flags;
    public final boolean enabled;
    public Object onCreated;
    public Object onShow;
    public Object onDismiss;

    public CallbackSet(int flags, boolean enabled) {
        this.flags = flags;
        this.enabled = enabled;
    }
}
