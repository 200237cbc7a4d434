package com.gardelia.session;

import android.os.IInterface;

/**
 * Binder interface of a cast session manager listener, as its proxy hands it across processes.
 */
public interface ISessionManagerListener extends IInterface {
}
