/*
 * The static initializer reads RemoteDisplayApis.apiEntry and StubHolder.instance and builds a
 * CallbackStub, all discarded, so initializing this class first initializes those classes.
 */
package com.gardelia.parcel;

import com.apiregistry.ApiEntry;
import com.selrevel.CallbackStub;
import com.selrevel.StubHolder;
import com.remotedisplay.RemoteDisplayApis;

public abstract class RemoteDisplayDescriptor {
	public static final int VERSION;

	static {
		VERSION = 0;
		ApiEntry apiEntry = RemoteDisplayApis.apiEntry;
		Object holder = StubHolder.instance;
		new CallbackStub(
				"com.google.android.gms.cast.remote_display.ICastRemoteDisplaySessionCallbacks", 2);
	}
}
