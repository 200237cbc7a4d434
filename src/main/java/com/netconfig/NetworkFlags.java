/*
 * A plain static flag that is false until some code sets it.
 */
package com.netconfig;

/** Set once the network layer has been set up (AppDependencyProvider kind 3). */
public final class NetworkFlags {
    public static boolean initialized;

    private NetworkFlags() {
    }
}
