package com.fenvelin;

import android.view.View;

import kotlin.Lazy;
import com.fenridex.LineDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.utils.AndroidUtilsKt;

public abstract class LineCheckFragment extends androidx.fragment.app.gzN implements LineCheckListener {
    public boolean resumed;
    public boolean DEFAULT_VALUE;
    public Function1 visible;
    /**
     * Built once on first access, thread-safely, from variant 0 of the factory, so every
     * showDialog call reuses the same dialog.
     */
    public final Lazy dialog;

    public LineCheckFragment(int i) {
        P5y = i;
        this.dialog = AndroidUtilsKt.createSynchronizedLazy(new LineCheckProviderFactory(this, 0));
    }

    @Override
    public void DmG() {
        Wpz_2 = true;
        // Cleared so showDialog does nothing while not resumed.
        this.resumed = false;
    }

    public void onFirstShow(boolean z) {
    }

    @Override
    public final void Klf(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Starts a line check every time this method runs with a non-null view.
        check();
    }

    public final void showDialog(Function1 function1) {
        // Returns early if oLR(), GpO_2, not resumed, or the dialog is already showing, so lines
        // are never loaded twice into a visible dialog.
        if (oLR() || GpO_2 || !this.resumed || ((LineDialog) this.dialog.getValue()).isShowing()) {
            return;
        }
        // Stored before loading starts, so the callback is in place when loading begins.
        this.visible = function1;
        ((LineDialog) this.dialog.getValue()).loadLines();
    }

    @Override
    public void c7N() {
        Wpz_2 = true;
        this.resumed = true;
        // DEFAULT_VALUE marks that onFirstShow has run; it is set only after the call, so
        // onFirstShow(true) runs at most once per instance.
        if (this.DEFAULT_VALUE || oLR()) {
            return;
        }
        onFirstShow(true);
        this.DEFAULT_VALUE = true;
    }
}
