/*
 * A SlideDialog that inflates the confirm-code layout and attaches show and dismiss listeners that
 * both receive this dialog. The view binding is lazy, so it binds contentView on first access,
 * after setContentView has run.
 */
package com.inputdialogs;

import android.content.Context;

import com.brilaria.dialog.DialogDismissListener;
import com.brilaria.dialog.DialogShowListener;
import com.dialog.SlideDialog;
import com.jalnenor.ConfirmCodeDialogBinding;
import com.solrenix.film.sb.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

/**
 * Slide-up dialog asking for a confirmation code. ready is set when it shows (the field is then
 * cleared) and handed to callback when it closes.
 */
public final class CodeInputDialog extends SlideDialog {
    public final Function1 callback;
    public boolean ready;
    /**
     * Must not be read before setContentView, since it binds whatever contentView holds at first
     * access.
     */
    public final Lazy binding = LazyKt.lazy(() -> ConfirmCodeDialogBinding.bind(this.contentView));

    public CodeInputDialog(Context context, Function1 callback) {
        super(context, 6);
        this.callback = callback;
        setContentView(R.layout.dialog_confirm_code);
        setOnShowListener(new DialogShowListener(this, 4));
        setOnDismissListener(new DialogDismissListener(this, 6));
    }
}
