package com.dialogs;

import android.content.Context;

import com.dialog.ConfirmDialogBuilder;

/** Message dialogs of the screens (a ConfirmDialogBuilder with message, buttons still to set). */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static ConfirmDialogBuilder create(Context context, CharSequence message) {
        return new ConfirmDialogBuilder(context, message);
    }

    public static ConfirmDialogBuilder newBuilder(Context context, CharSequence message) {
        return create(context, message);
    }

    public static ConfirmDialogBuilder confirm(Context context, CharSequence message) {
        return create(context, message);
    }

    public static ConfirmDialogBuilder createConfirm(Context context, CharSequence message) {
        return create(context, message);
    }

    public static ConfirmDialogBuilder createConfirmDialog(Context context, CharSequence message) {
        return create(context, message);
    }
}
