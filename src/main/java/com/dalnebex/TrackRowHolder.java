/*
 * Holds the label and radio button of one track row; TrackListAdapter keeps it in the row view's
 * tag.
 */
package com.dalnebex;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackRowHolder {

    public final TextView label;
    public final RadioButton radioButton;

    public TrackRowHolder(TextView textView, RadioButton radioButton) {
        this.label = textView;
        this.radioButton = radioButton;
    }
}
