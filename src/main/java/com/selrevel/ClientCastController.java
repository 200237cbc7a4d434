/*
 * Holds the state of one cast analytics session: a random UUID session id, an event counter that
 * starts at 1, the injected session manager, stats listener and clock, and a private thread pool.
 * submitEvent does no work itself: it wraps each event in a DispatchRunnable, together with this
 * controller, and runs it on that pool.
 */
package com.selrevel;

import android.content.Context;

import com.welvevel.CastApiClient;
import com.welvevel.LogFormatter;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ClientCastController {
    public static final LogFormatter LOGGER = new LogFormatter("ClientCastAnalytics", null);
    public static final boolean ANALYTICS_ENABLED;
    public final CastClock clock;
    public Long lastEventTime;
    public com.castinfo.CastManager sessionInfo;
    public int eventCount;
    public final ExecutorService executor;
    public final com.sessions.SessionManager sessionManager;
    public final CastStatsListener statsListener;
    public final String sessionId;
    /** 1 or 2 from the FIRELOG upload mode flag (ProviderAdapter.initCastAnalytics). */
    public int uploadMode;
    /** The analytics logging bucket size flag, when given. */
    public long bucketSize;

    static {
        // Set once here, so the flag is always true.
        ANALYTICS_ENABLED = true;
    }

    public ClientCastController(Context context, CastApiClient castApiClient, com.sessions.SessionManager sessionManager, CastStatsListener statsListener, CastClock defaultClock) {
        this.sessionManager = sessionManager;
        this.statsListener = statsListener;
        this.clock = defaultClock;
        this.eventCount = 1;
        // A fresh random id for each controller, so two controllers never share a session id.
        this.sessionId = UUID.randomUUID().toString();
        // A cached pool makes threads as needed and reuses idle ones. The unconfigurable wrapper
        // exposes only ExecutorService methods, so callers cannot cast it back and resize the
        // pool.
        this.executor = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }

    public final void submitEvent(AnalyticsEvent event, int i) {
        // The cached pool may run several submitted events at once on different threads, so events
        // need not run in the order they were submitted.
        this.executor.execute(new com.dispatch.DispatchRunnable(this, event, i, 3));
    }
}
