/*
 * Returns the footer view for a state, or reuses currentView.
 */
package com.peldero;

import android.view.View;
import android.widget.FrameLayout;

public interface LoadStateViewFactory {

    View createView(FrameLayout parent, View currentView, int state);
}
