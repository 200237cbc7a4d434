/*
 * Shows a contact dialog with optional title, message, email and web address. Each null or empty
 * text hides its view; for email and address the whole row layout is hidden instead, and only a
 * present value gets a copy button wired to CopyClickAction, index 0 for email and 1 for the
 * address, throttled to 1000 ms.
 */
package com.fenridex;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.b.bk.BKTextView;
import com.dialog.AnimatedDialog;
import com.click.ThrottleClick;
import com.contacts.ContactActions;
import com.ncatD5943251103.t103045.R;

public final class ContactDialog extends AnimatedDialog {
    public final String email;
    public final String url;
    public final ContactActions listener;

    public ContactDialog(FragmentActivity activity, String title, String message, String email, String url, ContactActions listener) {
        super(activity, 0);
        this.email = email;
        this.url = url;
        this.listener = listener;

        // Settings
        this.setBackgroundDim(0.6f);
        this.setContentView(R.layout.dialog_contact);

        // Bind views
        TextView txtTitle = (TextView) this.requireView(R.id.txt_title);
        if (title != null && title.length() != 0) {
            txtTitle.setText(title);
        } else {
            txtTitle.setVisibility(View.GONE);
        }
        TextView txtMessage = (TextView) this.requireView(R.id.txt_message);
        if (message != null && message.length() != 0) {
            txtMessage.setText(message);
        } else {
            txtMessage.setVisibility(View.GONE);
        }
        // The copy button is found and wired only inside this branch, so an absent email never
        // gets a click handler on its hidden row.
        if (email != null && email.length() != 0) {
            BKTextView txtEmail = (BKTextView) this.requireView(R.id.txt_email);
            txtEmail.setText(email);
            View copyEmail = this.requireView(R.id.copy_email);
            ThrottleClick.setOnClick(copyEmail, 1000L, new CopyClickAction(activity, this, 0));
        } else {
            View lytEmail = this.requireView(R.id.lyt_email);
            lytEmail.setVisibility(View.GONE);
        }
        if (url != null && url.length() != 0) {
            BKTextView txtUrl = (BKTextView) this.requireView(R.id.txt_url);
            txtUrl.setText(url);
            View copyUrl = this.requireView(R.id.copy_url);
            ThrottleClick.setOnClick(copyUrl, 1000L, new CopyClickAction(activity, this, 1));
        } else {
            View lytUrl = this.requireView(R.id.lyt_url);
            lytUrl.setVisibility(View.GONE);
        }

        // Tapping outside the dialog cancels it; no close button is wired here.
        this.setCanceledOnTouchOutside(true);
    }
}
