/*
 * Base fragment that tracks whether it is resumed, runs a first-show hook until flagged, and
 * lazily builds one LineDialog for loading lines. onViewCreated hands control to the subclass's
 * check(). showDialog needs the resumed flag that onResume sets, and stores its callback in
 * visible before asking the dialog to load lines.
 */
package com.fenvelin;

import android.os.Bundle;
import android.view.View;

import kotlin.Lazy;
import com.fenridex.LineDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.utils.AndroidUtilsKt;

public abstract class LineCheckFragment extends androidx.fragment.app.Fragment implements LineCheckListener {
    public boolean resumed;
    /**
     * Set after onFirstShow(true) runs; clearing it through setInitialized makes the next unhidden
     * onResume run the hook again.
     */
    public boolean DEFAULT_VALUE;
    public Function1 visible;
    public final Lazy dialog;

    public LineCheckFragment(int i) {
        super(i);
        // The synchronized lazy builds the dialog once, on first getValue, from
        // LineCheckProviderFactory variant 0, so requireActivity is not reached during
        // construction.
        this.dialog = AndroidUtilsKt.createSynchronizedLazy(new LineCheckProviderFactory(this, 0));
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    /**
     * Empty here; an override runs on the first resume while not hidden.
     */
    public void onFirstShow(boolean z) {
    }

    /** Marks that onFirstShow(true) has run (DEFAULT_VALUE). */
    public void markInitialized() {
        this.DEFAULT_VALUE = true;
    }

    public final boolean getInitialized() {
        return this.DEFAULT_VALUE;
    }

    public final void setInitialized(boolean initialized) {
        this.DEFAULT_VALUE = initialized;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        check();
    }

    /** The activity this fragment is attached to. */
    public final androidx.fragment.app.FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public final void showDialog(Function1 function1) {
        // Any failed condition returns early, leaving visible holding the previous callback.
        if (isHidden() || isRemoving() || !this.resumed || ((LineDialog) this.dialog.getValue()).isShowing()) {
            return;
        }
        this.visible = function1;
        ((LineDialog) this.dialog.getValue()).loadLines();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        // A resume while hidden skips the hook without setting the flag, so the hook runs on a
        // later resume once shown.
        if (this.DEFAULT_VALUE || isHidden()) {
            return;
        }
        onFirstShow(true);
        markInitialized();
    }
}
