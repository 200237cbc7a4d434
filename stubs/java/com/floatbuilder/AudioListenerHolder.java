/* Stand-in for EasyFloat's float builder (not served): show() puts the configured layout over the activity's content (a floating window inside the current activity, which needs no overlay permission), at the configured gravity and offset, tags it so it can be found again, registers it with the window manager (com.r5Q.Pun) and hands it to the invoke-view handler. onGranted/onDenied are the permission results the library's permission fragment reports. kind is the creator's second constructor argument. */
package com.floatbuilder;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.data.FloatConfig;

public class AudioListenerHolder {
    public final Activity activity;
    public final int kind;
    public final Object config = new FloatConfig();

    public AudioListenerHolder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * In this stub show() always creates the window at once, while EasyFloat's builder first asks
     * for the overlay permission when a system-wide window lacks it.
     */
    public void show() {
        onGranted();
    }

    public void onGranted() {
        FloatConfig floatConfig = (FloatConfig) config;
        Integer layoutId = floatConfig.getLayoutId();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (layoutId == null || content == null || content.findViewWithTag(floatConfig.getFloatTag()) != null) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
        view.setTag(floatConfig.getFloatTag());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, floatConfig.getGravity());
        params.leftMargin = floatConfig.getOffsetPair().getFirst();
        params.topMargin = floatConfig.getOffsetPair().getSecond();
        content.addView(view, params);
        // The window manager finds it by its tag; the invoke-view handler binds its views.
        com.r5Q.Pun.add(floatConfig.getFloatTag(), view);
        if (floatConfig.getInvokeView() instanceof com.jalnenor.BaseItemBinding) {
            ((com.jalnenor.BaseItemBinding) floatConfig.getInvokeView()).bindView(view);
        }
    }

    public void onDenied(String reason) {
        Log.w("EasyFloat", reason);
    }
}
