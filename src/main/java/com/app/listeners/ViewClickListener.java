/*
 * A callback interface whose single method receives the View that was clicked.
 */
package com.app.listeners;

import android.view.View;

public interface ViewClickListener {
    void onViewClicked(View view);
}
