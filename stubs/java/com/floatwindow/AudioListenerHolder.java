// Stand-in for the app's copy of EasyFloat's float builder (io.github.princekin-f:EasyFloat isn't served): it shows
// the configured layout over the activity's content at the configured gravity, offset and borders, hands the view to
// the invoke-view handler and registers it with FloatWindows under its tag, so setShown can hide it.
package com.floatwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.listeners.ViewClickListener;
import com.floatstate.FloatWindows;
import com.lzf.easyfloat.data.FloatConfig;

public final class AudioListenerHolder {
    /** The window's settings (a FloatConfig), filled in before show(). */
    public final Object config = new FloatConfig();

    private final Activity activity;

    /** kind selects the builder's form in the app's copy; only the activity form (7) is used. */
    public AudioListenerHolder(Activity activity, int kind) {
        this.activity = activity;
    }

    public void show() {
        FloatConfig floatConfig = (FloatConfig) config;
        // A missing layout returns silently in this stub, while EasyFloat's builder reports a
        // create failure through the window's callbacks.
        if (floatConfig.getLayoutId() == null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(floatConfig.getLayoutId(), root, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, floatConfig.getGravity());
        // The offset is kept inside the borders.
        int top = Math.max(floatConfig.getTopBorder(), Math.min(floatConfig.getOffsetPair().getSecond(), floatConfig.getBottomBorder()));
        params.topMargin = top;
        params.leftMargin = Math.max(floatConfig.getLeftBorder(), floatConfig.getOffsetPair().getFirst());
        root.addView(view, params);
        if (floatConfig.getInvokeView() instanceof ViewClickListener) {
            ((ViewClickListener) floatConfig.getInvokeView()).onViewClicked(view);
        }
        if (floatConfig.getFloatTag() != null) {
            FloatWindows.register(floatConfig.getFloatTag(), view);
        }
    }
}
