/*
 * The static initializer reads RemoteDisplayApis.apiEntry only so that class is initialized first.
 */
package com.gardelia.parcel;

import com.apiregistry.ApiEntry;
import com.remotedisplay.RemoteDisplayApis;

public abstract class RemoteDisplayFlags {
	public static final int VERSION;

	static {
		VERSION = 0;
		ApiEntry apiEntry = RemoteDisplayApis.apiEntry;
	}
}
