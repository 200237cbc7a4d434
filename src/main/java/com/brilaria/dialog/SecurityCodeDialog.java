/*
 * Slide-up dialog for entering a security code. The constructor wires the password field's text
 * watcher, the forget link, and the show and dismiss listeners. showWithLinkUrl stores a link,
 * resets the field and shows the dialog. Each of those shows starts an InputWatcher job on the IO
 * dispatcher and stores it in the field's S4P, where the next showWithLinkUrl or the dismiss
 * listener cancels it. linkUrl is cleared when the dialog leaves the window.
 */
package com.brilaria.dialog;

import android.content.Context;
import android.view.Window;

import com.dialog.SlideDialog;
import com.ui.binding.PasswordInputBinding;
import com.core.lib.separatededittext.SeparatedEditText;
import com.selrevel.RecyclerBindingAdapter;
import kotlin.Lazy;
import com.async.Async;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import com.melsatia.ViewBinderFactory;
import kotlin.jvm.functions.Function2;
import com.ixtafen.ClickLambda;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.R;
import com.textwatch.TextChangeListener;
import com.utils.AndroidUtilsKt;
import com.watch.InputWatcher;

public final class SecurityCodeDialog extends SlideDialog {

    public final FunctionReference callback;
    /**
     * The binding is created once, on the first getBinding call, and reused after that.
     */
    public final Lazy binding = AndroidUtilsKt.createSynchronizedLazy(new ViewBinderFactory(this, 2));
    public String linkUrl;


    public SecurityCodeDialog(Context context, Function2 function2) {
        super(context, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        // The function is cast to FunctionReference, so any Function2 that is not a
        // FunctionReference throws ClassCastException here.
        this.callback = (FunctionReference) function2;
        this.linkUrl = "";
        setBackgroundDim(0.6f);
        setContentView(R.layout.dialog_security_code);

        PasswordInputBinding binding = getBinding();
        binding.passwordInput.setTextChangedListener(new TextChangeListener(this, 12));
        RecyclerBindingAdapter.setThrottledClick(binding.forgetText, 1000L, new ClickLambda(this, 2));
        setOnDismissListener(new DialogDismissListener(this, 0));
        setOnShowListener(new DialogShowListener(this, 0));

        Window window = getWindow();
        if (window != null) {
            // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, which asks for the keyboard whenever the
            // window gains focus.
            window.setSoftInputMode(5);
        }
    }

    public final PasswordInputBinding getBinding() {
        return (PasswordInputBinding) this.binding.getValue();
    }

    public final void showWithLinkUrl(String str) {
        // linkUrl must be non-null; an empty string is accepted.
        Intrinsics.checkNotNullParameter(str, "linkUrl");
        this.linkUrl = str;
        PasswordInputBinding binding = getBinding();
        binding.passwordInput.setText("");

        // Cancel the previous input job and start a new one for this link.
        SeparatedEditText zendeLin = binding.passwordInput;
        Job callback = zendeLin.S4P;
        if (callback != null) {
            callback.cancel(null);
        }
        zendeLin.S4P = null;

        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        InputWatcher inputWatcher = new InputWatcher(zendeLin, null);

        zendeLin.S4P = Async.launch(zendeLin.QGO, dispatcher, inputWatcher, 2);
        zendeLin.requestFocus();

        Window window = getWindow();
        // The soft input mode is applied again right before show, matching the constructor.
        if (window != null) {
            window.setSoftInputMode(5);
        }
        show();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Reset before the superclass runs, so a later showWithLinkUrl starts from an empty link.
        this.linkUrl = "";
        super.onDetachedFromWindow();
    }
}
