/*
 * Wraps a layout whose root is cast to a FrameLayout and holds one retry button, found by id in
 * bind. A missing button makes bind throw a NullPointerException naming btn_retry, so a holder is
 * never built with a null button.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RetryButtonBinding
implements ViewBinding {
    private final View rootView;

    public final AppCompatButton retryButton;

    public RetryButtonBinding(View rootView, AppCompatButton appCompatButton) {
        this.rootView = rootView;
        this.retryButton = appCompatButton;
    }

    @NonNull
    public static RetryButtonBinding bind(@NonNull View view) {
        int n = R.id.btn_retry;
        AppCompatButton appCompatButton = (AppCompatButton)ViewBindings.findChildViewById(view, n);
        // One check is enough here because there is only one required child.
        if (appCompatButton == null) {
            String resourceName = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout frameLayout = (FrameLayout)view;
        return new RetryButtonBinding(view, appCompatButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
