/*
 * Runs one of two actions on a SampleStream chosen by taskType: 0 registers the stream with its
 * host's Registry, and any other value calls refresh on it.
 */
package com.selrevel;

import android.content.Context;

import com.holder.ServiceHolder;
import com.registry.Registry;

public final class TaskRunnable implements java.lang.Runnable {
    public final int taskType;
    public final SampleStream target;

    public TaskRunnable(SampleStream sampleStream, int i) {
        this.taskType = i;
        this.target = sampleStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                SampleStream sampleStream = this.target;
                ServiceHolder holder = sampleStream.host;
                // The registry is fetched through Registry.getInstance once and cached on the
                // host, so later runs reuse it; registration is skipped if it is null.
                if (holder.registry == null) {
                    holder.registry = Registry.getInstance((Context) holder.context);
                }
                Registry registry = (Registry) holder.registry;
                if (registry != null) {
                    registry.register(sampleStream);
                }
                break;
            default:
                this.target.refresh();
                break;
        }
    }
}
