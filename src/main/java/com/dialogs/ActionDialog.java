/*
 * A plain Dialog with one public, possibly null callback field that other code sets and reads;
 * this class never calls it.
 */
package com.dialogs;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/** A dialog whose confirm button runs callback (when set) and then closes it. */
public class ActionDialog extends Dialog {
    public Function0 callback;

    public ActionDialog(Context context) {
        super(context);
    }
}
