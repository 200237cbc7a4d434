/*
 * A Dialog with no title bar. Both setContentView overloads record the shown view in contentView
 * and rootView, and show then docks the window to the bottom at full width.
 */
package com.prinolix.detail;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the detail screen's panels (description, sources, bitrate, download): a dialog of the
 * host activity that sits at the bottom of the screen, full width.
 */
public class BaseDialog extends Dialog {
    public final FragmentActivity activity;
    /** The inflated content, which the panels' bindings are made from. */
    public View contentView;
    public View rootView;

    public BaseDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        // A window feature can only be requested before content is added, so this runs in the
        // constructor, ahead of any setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent, so the layout root's own layout params are dropped; going
        // through the View overload keeps contentView and rootView set.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        contentView = view;
        rootView = view;
    }

    @Override
    public void show() {
        // Runs after super.show(), so the bottom gravity and full-width layout are applied again
        // on every show.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
