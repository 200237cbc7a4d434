/*
 * A SlideDialog whose style number is supplied by the caller, with nothing added.
 */
package com.brilaria.dialog;

import android.content.Context;

import com.dialog.SlideDialog;

public final class ThemedDialog extends SlideDialog {


    public ThemedDialog(Context context, int i) {
        super(context, i);
    }

}
