/*
 * Process-wide statics shared by every request. The two default hosts can be reassigned; the
 * failure hook is fixed at class load.
 */
package com.hosts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fallback hosts for HostInterceptor when no line has been applied yet, and the hook told about
 * each host whose request failed. The defaults stay empty until a caller sets them, so a request
 * made before any line is chosen ends in LineException("host bad ...").
 */
public final class HostDefaults {
    public static final HostDefaults INSTANCE = new HostDefaults();
    public static String defaultCacheHost = "";
    public static String defaultLogicHost = "";
    /**
     * Only logs: the line gives "host fail", the host, a bar and the error. It returns Unit so
     * Kotlin callers can invoke it as a Function2.
     */
    public static final Function2<String, String, Unit> onHostFailed = (host, error) -> {
        HostLog.log("Line ======>>>>>> host fail " + host + " | " + error);
        return Unit.INSTANCE;
    };

    private HostDefaults() {
    }
}
