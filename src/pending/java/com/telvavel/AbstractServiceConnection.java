/*
 * Declares an abstract type that joins com.dalledex.ApiClient with Android's ServiceConnection and
 * adds no members of its own.
 */
package com.telvavel;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection
            implements com.dalledex.ApiClient, ServiceConnection {
}
