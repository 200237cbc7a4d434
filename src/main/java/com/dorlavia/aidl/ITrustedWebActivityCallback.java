/*
 * Binder interface whose DESCRIPTOR is built by replacing each '$' with '.'.
 */
package com.dorlavia.aidl;

import android.os.IInterface;

public interface ITrustedWebActivityCallback extends IInterface {
    static final String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityCallback".replace('$', '.');
}
