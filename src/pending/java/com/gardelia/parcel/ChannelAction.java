/*
 * Sends one of two remote-display requests for a channel name on a given connection, through the
 * service proxy taken from the client; which constructor is used fixes the mode. Mode 0 sends the
 * name in two transactions and completes the task at once. Mode 1 sends it in one transaction and
 * parks the task on the connection instead of completing it.
 */
package com.gardelia.parcel;

import android.os.Parcel;

import com.common.CommonUtils;
import com.google.android.gms.common.api.Status;
import com.jallevan.RemoteProxy;
import com.remotedisplay.RemoteDisplayClient;
import com.selrevel.RemoteDisplayServiceProxy;
import com.tasks.TaskSource;

public final class ChannelAction implements com.telvavel.ResultConsumer {
	/**
	 * Set to 0 or 1 by the constructor chosen; accept treats any value other than 0 like 1.
	 */
	public final int mode;
	public final CastConnection device;
	public final String name;

	public ChannelAction(CastConnection device, String name, com.sessioncallback.SessionCallback callback) {
		mode = 0;
		this.device = device;
		this.name = name;
	}

	public ChannelAction(CastConnection device, String name) {
		mode = 1;
		this.device = device;
		this.name = name;
	}

	@Override
	public final void accept(Object context, Object task) {
		switch (mode) {
			case 0: {
				com.google.android.gms.common.internal.m64 client = (RemoteDisplayClient) context;
				TaskSource source = (TaskSource) task;
				CommonUtils.checkState("Not active connection", device.connectionState != 1);
				RemoteProxy proxy = (RemoteDisplayServiceProxy) client.oLR();
				String channel = name;
				// The same name goes into two separate requests, sent with codes 12 and then 11;
				// the task completes with null only after both calls return.
				Parcel parcel = proxy.obtainRequest();
				parcel.writeString(channel);
				proxy.transact(parcel, 12);
				RemoteProxy secondProxy = (RemoteDisplayServiceProxy) client.oLR();
				Parcel secondParcel = secondProxy.obtainRequest();
				secondParcel.writeString(channel);
				secondProxy.transact(secondParcel, 11);
				source.setResult(null);
				break;
			}
			default: {
				CastConnection connection = device;
				String channel = name;
				com.google.android.gms.common.internal.m64 client = (RemoteDisplayClient) context;
				TaskSource source = (TaskSource) task;
				CommonUtils.checkState("Not connected to device", connection.isConnected());
				RemoteProxy proxy = (RemoteDisplayServiceProxy) client.oLR();
				Parcel parcel = proxy.obtainRequest();
				parcel.writeString(channel);
				proxy.transact(parcel, 5);
				// The read of pendingTask and its assignment happen under the connection's lock,
				// so two threads in this branch cannot both see null and both store their task.
				Object lock = connection.lock;
				synchronized (lock) {
					// Only one pending task at a time; a second request fails with status 2001.
					if (connection.pendingTask != null) {
						source.setException(CommonUtils.toApiException(new Status(2001, null, null, null)));
					} else {
						// The task is left open here; completing it falls to whatever later reads
						// connection.pendingTask.
						connection.pendingTask = source;
					}
				}
				break;
			}
		}
	}
}
