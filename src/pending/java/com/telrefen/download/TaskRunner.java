/*
 * Casts the target to the type its kind expects, so a mismatched pair fails with
 * ClassCastException only when run is called. Kind 0, and any value outside 0 to 3, passes the
 * target to a static method. Kind 1 decrements a count under a lock, kind 2 fires an entry's
 * callback once and unregisters the entry, and kind 3 calls gzN(null) on the target.
 */
package com.telrefen.download;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.ui9.cP1;

/**
 * Runs one of several deferred actions, selected by {@code kind}.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadHelper.DVv((DownloadHelper) this.target);
                return;
            case 1:
                com.ufH.Pun counter = (com.ufH.Pun) this.target;
                synchronized (counter.m64) {
                    // Nothing happens once byK is set; otherwise aZT drops by one, so 1 becoming 0
                    // calls m64(), while 0 becoming -1 reports an IllegalStateException through
                    // gzN.
                    if (!counter.byK) {
                        long j = counter.aZT - 1;
                        counter.aZT = j;
                        if (j <= 0) {
                            if (j < 0) {
                                counter.gzN(new IllegalStateException());
                            } else {
                                counter.m64();
                            }
                        }
                    }
                }
                return;
            case 2:
                com.ui9.eww entry = (com.ui9.eww) this.target;
                // V3Y is set after the callback and removal, so any later run of the same entry
                // returns here.
                if (entry.V3Y) {
                    return;
                }
                cP1 callback = entry.IuK;
                // With a null IuK the callback is skipped, but the entry is still removed and
                // marked.
                if (callback != null) {
                    callback.gzN(entry.N5U);
                }
                entry.oHR.s6F.remove(entry);
                entry.V3Y = true;
                return;
            case 3:
                ((com.ui9.u2N) this.target).gzN(null);
                return;
            // Any kind other than 0 to 3 lands here, so the target must then be a
            // DefaultAnalyticsCollector.
            default:
                DefaultAnalyticsCollector.fWa((DefaultAnalyticsCollector) this.target);
                return;
        }
    }
}
