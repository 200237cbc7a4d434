/*
 * Holds a tip dialog's title, content and action texts plus its confirm and close views. bind
 * checks them in that order and throws a NullPointerException naming the first missing id. It
 * implements no ViewBinding, so callers reach the root through the public field.
 */
package com.databinding;

import android.view.View;
import android.widget.*;

import com.ncatD5943251103.t103045.R;

/** The views of a dialog's layout that its code reads; bind throws when one is missing. */
public final class DialogGameTipBinding {
    public final View root;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView actionButton;
    public final View confirmButton;
    public final View closeIcon;

    /**
     * Private, so instances come only from bind and every field is non-null.
     */
    private DialogGameTipBinding(View root, TextView titleText, TextView contentText, TextView actionButton, View confirmButton, View closeIcon) {
        this.root = root;
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
    }

    public static DialogGameTipBinding bind(View root) {
        // findViewById also checks root itself; a view of another class than TextView throws
        // ClassCastException on assignment, before the null check.
        TextView titleText = root.findViewById(R.id.title_text);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: title_text");
        TextView contentText = root.findViewById(R.id.content_text);
        if (contentText == null) throw new NullPointerException("Missing required view with ID: content_text");
        TextView actionButton = root.findViewById(R.id.action_button);
        if (actionButton == null) throw new NullPointerException("Missing required view with ID: action_button");
        View confirmButton = root.findViewById(R.id.confirm_button);
        if (confirmButton == null) throw new NullPointerException("Missing required view with ID: confirm_button");
        View closeIcon = root.findViewById(R.id.close_icon);
        if (closeIcon == null) throw new NullPointerException("Missing required view with ID: close_icon");
        return new DialogGameTipBinding(root, titleText, contentText, actionButton, confirmButton, closeIcon);
    }
}
