/*
 * An abstract Play services lifecycle callback, bound to the LifecycleFragment given to super,
 * that is also a dialog cancel listener, so concrete subclasses must implement onCancel.
 */
package com.telvavel;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected DialogLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }
}
