/*
 * Builds a confirm dialog with a title, a cancel button and a confirm button, each wired through
 * ConfirmClickListener with a one-second click throttle. The cancel action is an ObjectFactory
 * built here, while the confirm action is the caller's function, and the dialog is dismissed after
 * either runs.
 */
package com.brilaria.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvinia.callbacks.ObjectFactory;
import com.b.bk.BKButton;
import com.dialog.AnimatedDialog;
import com.selrevel.RecyclerBindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.R;

public final class ConfirmDialog extends AnimatedDialog {

    public final Function0 cancelAction;
    public final Function0 confirmAction;

    public static final int DEFAULT_STYLE = 0;

    public ConfirmDialog(Context context, String str, Function0 function0) {

        super(context, 0);
        ObjectFactory objectFactory = new ObjectFactory(2);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cancelAction = objectFactory;
        this.confirmAction = function0;
        setBackgroundDim(0.6f);
        setContentView(R.layout.dialog_sb_confirm);
        TextView textView = (TextView) requireView(R.id.txt_title);
        // An empty title hides the title view rather than showing blank space.
        if (str.length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(str);
        }
        ((TextView) requireView(R.id.txt_message)).setVisibility(View.GONE);
        // Kind 0 makes ConfirmClickListener run cancelAction and kind 1 makes it run
        // confirmAction; 1000 ms is passed as the throttle interval.
        RecyclerBindingAdapter.setThrottledClick((BKButton) requireView(R.id.btn_cancel), 1000L, new ConfirmClickListener(this, 0));
        BKButton bKButton = (BKButton) requireView(R.id.btn_confirm);
        // The confirm label is set in code, replacing whatever text the layout gives it.
        bKButton.setText("马上设置");
        RecyclerBindingAdapter.setThrottledClick(bKButton, 1000L, new ConfirmClickListener(this, 1));
    }

}
