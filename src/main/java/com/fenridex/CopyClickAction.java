/*
 * Click handler for a ContactDialog. It copies either the dialog's email or its url to the
 * clipboard, reports the copied text to the dialog's listener, then dismisses the dialog. The kind
 * passed at construction picks which of the two values is used.
 */
package com.fenridex;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import com.nornedex.FileUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CopyClickAction implements Function1 {
    /**
     * 0 selects the email; any other value selects the url.
     */
    public final int kind;
    public final FragmentActivity activity1;
    public final ContactDialog activity2;

    public CopyClickAction(FragmentActivity fragmentActivity, ContactDialog contactDialog, int i) {
        this.kind = i;
        this.activity1 = fragmentActivity;
        this.activity2 = contactDialog;
    }

    @Override // com.melrirex.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                // Throws if the clicked view is null; the view is not otherwise read.
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentActivity activity = this.activity1;
                ContactDialog contactDialog = this.activity2;
                String str = contactDialog.email;
                com.clipboard.ClipboardUtils.copy(activity, str);
                // The listener runs before dismiss(), so it receives the copied text while the
                // dialog is still showing.
                contactDialog.listener.invoke(contactDialog.email);
                contactDialog.dismiss();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                FragmentActivity activity2 = this.activity1;
                ContactDialog contactDialog2 = this.activity2;
                String str2 = contactDialog2.url;
                com.clipboard.ClipboardUtils.copy(activity2, str2);
                contactDialog2.listener.invoke(contactDialog2.url);
                contactDialog2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
