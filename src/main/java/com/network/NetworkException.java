/*
 * Checked IOException with a fixed non-English message and no cause. CacheInterceptor throws it
 * when offline with no usable cache.
 */
package com.network;

import java.io.IOException;

public final class NetworkException extends IOException {
    public NetworkException() {
        super("网络异常，请检查网络状态");
    }
}
