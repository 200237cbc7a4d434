/*
 * A single-method interface, so Java lambdas and method references can implement it.
 */
package com.jalnenor;

import android.view.View;

/**
 * Binds a floating window's inflated layout (the app's copy of EasyFloat's invoke-view callback,
 * handed to FloatConfig.setInvokeView).
 */
public interface BaseItemBinding {
    void bindView(View view);
}
