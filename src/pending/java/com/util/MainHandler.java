/*
 * Loading this class sets DEFAULT_ID to 0, reads DefaultInterpolator.LINEAR and constructs a
 * main-looper Handler with MainHandlerCallback(1).
 */
package com.util;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import com.anim.DefaultInterpolator;
import com.dortara.MainHandlerCallback;

public abstract class MainHandler {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        LinearInterpolator interpolator = DefaultInterpolator.LINEAR;
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(1));
    }
}
