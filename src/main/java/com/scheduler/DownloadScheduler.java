/*
 * Wraps media3's PlatformScheduler so callers see a plain Scheduler; all three methods forward
 * unchanged to the one instance made at construction.
 */
package com.scheduler;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.media3.exoplayer.scheduler.PlatformScheduler;
import androidx.media3.exoplayer.scheduler.Requirements;
import androidx.media3.exoplayer.scheduler.Scheduler;

/** Restarts the download service through the platform's JobScheduler when its requirements are met again. */
@SuppressLint("UnsafeOptInUsageError")
public final class DownloadScheduler implements Scheduler {
    /**
     * JobScheduler job id; scheduling another job with the same id elsewhere in the app would
     * replace this one.
     */
    private static final int JOB_ID = 1;
    private final PlatformScheduler scheduler;

    public DownloadScheduler(Context context) {
        this.scheduler = new PlatformScheduler(context, JOB_ID);
    }

    @Override
    public boolean schedule(Requirements requirements, String servicePackage, String serviceAction) {
        // True only when JobScheduler accepted the job.
        return scheduler.schedule(requirements, servicePackage, serviceAction);
    }

    @Override
    public boolean cancel() {
        return scheduler.cancel();
    }

    @Override
    public Requirements getSupportedRequirements(Requirements requirements) {
        // Keeps only the requirements that JobScheduler can watch.
        return scheduler.getSupportedRequirements(requirements);
    }
}
