/*
 * Binder callback interface whose descriptor is the dotted name made by replacing each '$' with
 * '.'.
 */
package com.obmetix;

import android.os.IInterface;

public interface UnusedAppRestrictionsBackportCallback extends IInterface {

    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
