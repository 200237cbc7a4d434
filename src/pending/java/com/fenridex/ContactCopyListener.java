package com.fenridex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The contact dialog's copy buttons: 0 copies the email, any other index the url; then the
 * dialog's listener runs and the dialog closes.
 */
public final class ContactCopyListener implements Function1<View, Unit> {
    public final FragmentActivity activity;
    public final ContactDialog dialog;
    public final int index;

    public ContactCopyListener(FragmentActivity activity, ContactDialog dialog, int index) {
        this.activity = activity;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public Unit invoke(View view) {
        String text = index == 0 ? dialog.email : dialog.url;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && text != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("contact", text));
            Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
        }
        if (dialog.listener != null) {
            dialog.listener.invoke();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
