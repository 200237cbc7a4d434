/*
 * A two-method callback whose lists are raw ArrayLists, so implementers cast the elements
 * themselves.
 */
package com.permission;

import java.util.ArrayList;

/** The answer to a runtime permission request of the player screens. */
public interface PermissionCallback {
    void onPermissionGranted(ArrayList permissions);

    void onPermissionResult(ArrayList permissions, boolean granted);
}
