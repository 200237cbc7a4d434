/*
 * Callback that DispatchTask notifies; onStop is required, and onStart does nothing unless
 * overridden.
 */
package com.ixlefen;

public abstract class LifecycleCallback {
    public abstract void onStop();

    public void onStart() {
    }
}
