/*
 * Static access to PingHelper2's line list and line choice: getHosts returns its line urls, and
 * saveHost passes the chosen host to selectLine.
 */
package com.zalrorix;

import com.hosts.HostDefaults;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The line hosts that HostInterceptor's mode 0 races: the stored line list of PingHelper2, and the
 * winner saved back as the last logic host.
 */
public final class LineManager {
    public static final LineManager INSTANCE = new LineManager();
    /**
     * The failure callback is read from HostDefaults once, when the class loads.
     */
    public static final Function2<String, String, Unit> onHostFailed = HostDefaults.onHostFailed;

    private LineManager() {
    }

    public static List<String> getHosts() {
        return PingHelper2.INSTANCE.getLineUrls();
    }

    public static void saveHost(String host) {
        PingHelper2.INSTANCE.selectLine(host);
    }
}
