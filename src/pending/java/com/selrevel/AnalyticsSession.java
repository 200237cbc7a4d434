/*
 * Holds the mutable state of one analytics session together with the listener it was built with.
 * Every new instance takes its start time from a static value captured when the class is first
 * loaded, and its session count starts at 1.
 */
package com.selrevel;

import com.welvevel.LogFormatter;

public final class AnalyticsSession {
    public static final LogFormatter LOGGER = new LogFormatter("ApplicationAnalyticsSession", null);
    public static long sessionStartTime = System.currentTimeMillis();
    public String appId;
    public boolean isActive;
    public final SessionListener listener;
    public String receiverId;
    public String sessionKey;
    public int sdkVersion;
    public String sessionTag;
    public int sessionCount = 1;
    public int type;
    /**
     * All instances share the class-load time as their default start until startTime or
     * sessionStartTime is reassigned.
     */
    public long startTime = sessionStartTime;

    public AnalyticsSession(SessionListener sessionListener) {
        this.listener = sessionListener;
    }
}
