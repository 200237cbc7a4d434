/*
 * Binder subclass with no members of its own; behaves exactly as Binder.
 */
package com.gardelia.parcel;

import android.os.Binder;

public final class RemoteDisplayBinder extends Binder {

}
