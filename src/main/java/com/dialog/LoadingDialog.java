/*
 * Shows the given text in a dialog inflated from naive_dialog_loading, themed through dialogTheme
 * because style 0 is passed.
 */
package com.dialog;

import android.content.Context;
import android.widget.TextView;

import com.ncatD5943251103.t103045.R;

public final class LoadingDialog extends AnimatedDialog {

    public LoadingDialog(Context context, String text) {
        super(context, 0);
        
        setContentView(R.layout.naive_dialog_loading);
        
        // Throws if the layout has no text1 view.
        TextView textView = (TextView) requireView(android.R.id.text1);
        
        textView.setText(text);
    }
}
