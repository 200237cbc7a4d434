/*
 * Two shared, immutable instances each complete a task against the remote display service proxy.
 * STOP calls stop and completes with null. START sends an empty request with code 19 and completes
 * with Boolean.TRUE.
 */
package com.gardelia.parcel;

import com.jallevan.RemoteProxy;
import com.remotedisplay.DisplayLogger;
import com.remotedisplay.RemoteDisplayClient;
import com.selrevel.RemoteDisplayServiceProxy;
import com.tasks.TaskSource;

public final class SessionAction implements com.telvavel.ResultConsumer {
	public static final SessionAction STOP = new SessionAction(0);
	public static final SessionAction START = new SessionAction(1);
	/**
	 * Any value other than 0 takes the START branch, so new SessionAction(5) behaves like START.
	 */
	public final int mode;

	public SessionAction(int mode) {
		this.mode = mode;
	}

	@Override
	public final void accept(Object context, Object task) {
		com.google.android.gms.common.internal.m64 client = (RemoteDisplayClient) context;
		TaskSource source = (TaskSource) task;
		switch (mode) {
			case 0: {
				DisplayLogger logger = CastConnection.logger;
				((RemoteDisplayServiceProxy) client.oLR()).stop();
				source.setResult(null);
				break;
			}
			default: {
				DisplayLogger logger = CastConnection.logger;
				RemoteProxy proxy = (RemoteDisplayServiceProxy) client.oLR();
				proxy.transact(proxy.obtainRequest(), 19);
				source.setResult(Boolean.TRUE);
				break;
			}
		}
	}
}
