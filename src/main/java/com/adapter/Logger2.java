/*
 * Holds one static forwarder to BindingAdaptersKt.setGap; the private constructor keeps the class
 * from being instantiated.
 */
package com.adapter;

import android.widget.LinearLayout;

import com.adapters.BindingAdaptersKt;

/** Layout helpers of the section bindings. */
public final class Logger2 {

    private Logger2() {
    }

    /** Spaces the row's children gap pixels apart. */
    public static void setLayoutGap(LinearLayout view, float gap) {
        BindingAdaptersKt.setGap(view, gap);
    }
}
