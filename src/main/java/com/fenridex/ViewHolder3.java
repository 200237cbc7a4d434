/*
 * Reply input sheet. The constructor inflates the reply layout, attaches a kind-1
 * InputCounterWatcher to the input, and puts submission behind a five-second debounced click.
 * showReplyTo records the target comment in hit_reply, picks a hint based on login state and the
 * reply target, and shows the sheet. resetReply clears that state and the input, then dismisses
 * the sheet.
 */
package com.fenridex;

import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.net.ping.AppUtils;
import com.jalnenor.SubmitContentBinding;
import com.melsatia.ViewBinderFactory;
import com.selrevel.RecyclerBindingAdapter;
import com.lanlarix.UserSession;
import kotlin.Lazy;
import com.dialog.SlideDialog;
import kotlin.jvm.functions.Function2;
import com.brirelia.VodActionHandler;
import com.ncatD5943251103.t103045.R;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.brilaria.dialog.DialogDismissListener;
import com.brilaria.dialog.DialogShowListener;
import com.utils.AndroidUtilsKt;

import java.util.Arrays;

public final class ViewHolder3 extends SlideDialog {

    public final Lazy binding$delegate;
    /**
     * Set by showReplyTo and reset to "" by resetReply.
     */
    public String hit_reply;
    public final FunctionReference replyBinding;

    /**
     * Read by InputCounterWatcher kind 1 as the count label's format string.
     */
    public final int hintResId;

    public ViewHolder3(Context context, Function2 function2) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        // Throws ClassCastException unless the callback passed in is a FunctionReference.
        this.replyBinding = (FunctionReference) function2;
        this.binding$delegate = kotlin.LazyKt.lazy(new ViewBinderFactory(this, 22));
        this.hit_reply = "";
        this.hintResId = R.string.common_input_tip_count;
        setBackgroundDim(0.6f);
        setContentView(R.layout.dialog_reply);
        SubmitContentBinding binding = getBinding();
        RecyclerBindingAdapter.setDebouncedClickListener(binding.btnSubmit, 5000L, new VodActionHandler(context, 4, binding, this));
        // Kind 1 is the branch that casts to SubmitContentBinding and ViewHolder3, which matches
        // this dialog.
        binding.contentInput.addTextChangedListener(new InputCounterWatcher(binding, context, this, 1));
        // Starts at the watcher's empty-text alpha, because the watcher only runs after the first
        // edit.
        binding.btnSubmit.setAlpha(0.5f);
        String string = context.getString(R.string.common_input_tip_count);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Shows a count of 0 before any typing, using the same format string the watcher uses.
        String format = String.format(string, Arrays.copyOf(new Object[]{0}, 1));
        binding.countText.setText(format);
        setOnDismissListener(new DialogDismissListener(this, 5));
        setOnShowListener(new DialogShowListener(this, 3));
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(5);
        }
    }

    public final void resetReply() {
        this.hit_reply = "";
        getBinding().contentInput.setHint("");
        // setText("") also fires the watcher, which resets the count to 0 and disables submit.
        getBinding().contentInput.setText("");
        dismiss();
    }

    /** The comment screens' names for showReplyTo and resetReply. */
    public final void open(String replyId, String replyTo) {
        showReplyTo(replyId, replyTo);
    }

    public final void showReply(String replyId, String replyTo) {
        showReplyTo(replyId, replyTo);
    }

    public final void close() {
        resetReply();
    }

    public final SubmitContentBinding getBinding() {
        return (SubmitContentBinding) this.binding$delegate.getValue();
    }

    public final void showReplyTo(String replyId, String replyTo) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(replyTo, "replyTo");
        this.hit_reply = replyId;
        // Without a bound login the hint asks for login whatever replyTo holds, and the reply id
        // is still stored.
        if (!UserSession.isBindLogin()) {
            getBinding().contentInput.setHint(AppUtils.getStringRes(R.string.common_toast_login_comment));
        } else if (replyTo.length() > 0) {
            TextView view = getBinding().contentInput;
            String string = getContext().getString(R.string.common_comment_input_hit_reply);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String format = String.format(string, Arrays.copyOf(new Object[]{replyTo}, 1));
            view.setHint(format);
        } else {
            getBinding().contentInput.setHint(getContext().getString(R.string.common_comment_input_hit));
        }

        show();
    }
}
