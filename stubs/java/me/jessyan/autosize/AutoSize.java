/* Stand-in for AutoSize (me.jessyan:autosize), which the registry doesn't serve: scales the density so that the design width fills the screen. */
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    /**
     * Sets the activity's and the application's density from the configured design size: the
     * screen width over the design width, or the height over the design height when a
     * CustomAdapt activity asks for that. A CancelAdapt activity gets the system values back.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.initDensity <= 0) {
            config.init(activity.getApplication());
        }
        onAdaptListener listener = config.adaptListener;
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        float density;
        float scaledDensity;
        if (activity instanceof CancelAdapt) {
            density = config.initDensity;
            scaledDensity = config.initScaledDensity;
        } else {
            boolean baseOnWidth = true;
            float sizeInDp = config.designWidthInDp;
            if (activity instanceof CustomAdapt) {
                CustomAdapt custom = (CustomAdapt) activity;
                baseOnWidth = custom.isBaseOnWidth();
                sizeInDp = custom.getSizeInDp();
                if (sizeInDp <= 0) {
                    sizeInDp = baseOnWidth ? config.designWidthInDp : config.designHeightInDp;
                }
            }
            int screenSize = baseOnWidth ? config.screenWidth : config.screenHeight;
            density = screenSize / sizeInDp;
            scaledDensity = config.excludeFontScale
                    ? density
                    : density * (config.initScaledDensity / config.initDensity);
        }
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        // Only density, scaledDensity and densityDpi change here, while AutoSize also rewrites the
        // configuration's screenWidthDp and screenHeightDp.
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity, densityDpi);
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
