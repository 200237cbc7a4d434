/*
 * Exposes the ViewGroup of a refresh layout to components when animations start and finish.
 */
package com.app.refresh;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}
