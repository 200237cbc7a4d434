/*
 * Serves two roles, chosen by how the holder is built. Built from ServiceCallbacks, getDiskCache
 * builds a single disk cache under the app cache directory with double-checked locking. It falls
 * back to a no-op cache when that directory cannot be made. For memoizing, value must hold a
 * supplier before the first get; get calls it once under the lock, moves the result to delegate,
 * and swaps value for the ComputedSupplier marker.
 */
package com.valnelix;

import android.content.Context;

import com.appcontext.ContextHolder;
import com.cacheconfig.DiskCacheConfig;
import com.ixleza.ServiceCallbacks;
import com.audio.AudioListenerHolder;
import com.elteren.DebugChecks;
import com.selrevel.ComputedSupplier;
import com.selrevel.ValueProvider;
import com.diskcache.DiskCache;
import com.platform.NoOpDiskCache;

import java.io.File;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DiskCacheHolder implements ValueProvider {

    /**
     * Volatile, so the unlocked first reads in getDiskCache and get see a fully published object.
     */
    public volatile Object value;
    /**
     * Fixed at construction; only toString branches on it.
     */
    public final int kind;
    /**
     * Holds the ServiceCallbacks, a CopyOnWriteArraySet from the int constructor, or the memoized
     * result once get has run.
     */
    public Object delegate;

    // Kind 1 holds the disk cache callbacks, kind 2 memoizes the supplier kept in value.
    public DiskCacheHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // Kind 2 leaves delegate null until get stores the supplier's result.
                return;
            default:
                delegate = new CopyOnWriteArraySet<>();
                return;
        }
    }

    public DiskCacheHolder(ServiceCallbacks serviceCallbacks) {
        this.kind = 1;
        this.delegate = serviceCallbacks;
    }

    public DiskCache getDiskCache() {
        DiskCache diskCache = (DiskCache) this.value;
        // The fast path skips the lock once a cache exists. The second read inside the lock stops
        // two threads from each building one.
        if (diskCache == null) {
            synchronized (this) {
                diskCache = (DiskCache) this.value;
                if (diskCache == null) {
                    diskCache = createDiskCache();
                }
                this.value = diskCache;
            }
        }
        return diskCache;
    }

    private DiskCache createDiskCache() {
        DiskCache noOpDiskCache;
        // Reaches the Context through the callbacks' sensorHandler field, which must be a
        // ContextHolder.
        Context context = ((ContextHolder) ((ServiceCallbacks) this.delegate).sensorHandler).context;
        File cacheDir = context.getCacheDir();
        File file = null;
        // getCacheDir can return null, which leaves file null and selects the no-op cache.
        if (cacheDir != null) {
            file = new File(cacheDir, "image_manager_disk_cache");
        }
        // mkdirs returns false when the folder already exists, so the exists and isDirectory
        // checks accept an existing directory. A regular file at that path fails both checks.
        if (file != null && (file.mkdirs() || (file.exists() && file.isDirectory()))) {
            DiskCacheConfig config = new DiskCacheConfig();
            AudioListenerHolder threadPool = new AudioListenerHolder(16);
            config.threadPool = threadPool;
            config.directory = file;
            // 250 MiB is 250 * 1024 * 1024 = 262,144,000 bytes, which fits in an int.
            config.maxSize = 250 * 1024 * 1024;
            config.sizer = new AudioListenerHolder(17);
            // The filled-in config object is itself returned as the DiskCache.
            return config;
        }
        // Reached when the cache directory is missing or cannot be created.
        noOpDiskCache = new NoOpDiskCache();

        return noOpDiskCache;
    }

    // Computes the value once; afterwards value holds the computed marker and delegate the result.
    @Override
    public Object get() {
        ValueProvider supplier = (ValueProvider) this.value;
        ComputedSupplier computed = ComputedSupplier.INSTANCE;
        // Once value is the marker, delegate is read without locking. This is safe because
        // delegate is written before the volatile write of value.
        if (supplier != computed) {
            synchronized (this) {
                // Rechecked under the lock so only one thread calls the supplier; any waiting
                // threads then fall through and return delegate.
                if ((ValueProvider) this.value != computed) {
                    // If the supplier throws, value still holds the supplier, so a later get tries
                    // again.
                    Object result = delegate = ((ValueProvider) this.value).get();
                    // Written after delegate, so any reader that sees the marker also sees the
                    // result.
                    this.value = computed;
                    return result;
                }
            }
        }
        return delegate;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 2:
                Object obj = (ValueProvider) this.value;
                // Before computing, the supplier itself is printed. After computing, a result of 5
                // prints as Suppliers.memoize(<supplier that returned 5>).
                if (obj == ComputedSupplier.INSTANCE) {
                    obj = DebugChecks.concat3("<supplier that returned ", String.valueOf(this.delegate), ">");
                }
                return DebugChecks.concat3("Suppliers.memoize(", String.valueOf(obj), ")");
            default:
                // Other kinds use Object's default text.
                return super.toString();
        }
    }
}
