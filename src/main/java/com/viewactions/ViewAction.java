/*
 * The one-method callback that click code runs with the clicked view.
 */
package com.viewactions;

import android.view.View;

/** An action run on the clicked view. */
public interface ViewAction {
    void perform(View view);
}
