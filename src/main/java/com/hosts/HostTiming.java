/*
 * Holds one static int for all callers, and the private constructor means the class is never
 * instantiated.
 */
package com.hosts;

/** Count that HostInterceptor reads around a logic-host request; nothing in the app moves it. */
public final class HostTiming {
    public static int counter;

    private HostTiming() {
    }
}
