package com.bindingutil;

import android.widget.TextView;

import com.text.TextBindingAdapter;

/** Text setters of the detail bindings. */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** Shows the detail's already formatted score text. */
    public static void setScore(TextView view, CharSequence score) {
        TextBindingAdapter.setText(view, score);
    }
}
