/* Stand-in for AutoSize (me.jessyan:autosize), which the registry doesn't serve: called around each activity's adaptation. */
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
