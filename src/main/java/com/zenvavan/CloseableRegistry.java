/*
 * Holds a volatile closed flag, a lock, and insertion-ordered collections of tagged values and
 * closeables. Its only method closes one AutoCloseable and skips null.
 */
package com.zenvavan;

import com.sync.SyncLock;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public volatile boolean closed;
    public final SyncLock lock = new SyncLock(29);
    public final LinkedHashMap taggedValues = new LinkedHashMap<>();
    public final LinkedHashSet closeables = new LinkedHashSet<>();

    // Rethrows any failure while closing as a RuntimeException.
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception closeException) {
                throw new RuntimeException(closeException);
            }
        }
    }
}
