package com.lanlarix;

import android.os.SystemClock;

import com.Sgg.DmG;
import com.Sgg.Qxf;

import java.util.Date;

public final class ServerTimeSyncInterceptor implements DmG {

    public long bestLatencyNanos;

    public ServerTimeSyncInterceptor() {
        super();
        // Long.MAX_VALUE, so the first response with a readable Date header always sets the best
        // latency.
        this.bestLatencyNanos = 9223372036854775807L;
    }

    // Remembers the fastest round trip whose response carries a parsable Date header.
    @Override
    public final Qxf m64(com.TUs.Pun chain) {
        long startNanos = System.nanoTime();
        Qxf response = chain.gzN(chain.Pun);
        long elapsed = System.nanoTime() - startNanos;
        // Only a strictly faster round trip can replace the stored best. A response with a missing
        // or unparsable Date header leaves it unchanged.
        if (elapsed < this.bestLatencyNanos) {
            String dateHeader = response.vkW.m64("Date");
            Date date = null;
            if (dateHeader != null) {
                date = com.TUs.gzN.m64(dateHeader);
            }
            if (date != null) {
                date.getTime();
                SystemClock.elapsedRealtime();
                this.bestLatencyNanos = elapsed;
            }
        }
        return response;
    }
}
