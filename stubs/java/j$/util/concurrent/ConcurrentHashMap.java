/*
 * Stand-in for j$.util.concurrent.ConcurrentHashMap, the desugared map that Android's core library
 * desugaring rewrites uses to (desugar_jdk_libs ships it under another name, so the registry doesn't
 * serve this package). It is java.util.concurrent.ConcurrentHashMap.
 */
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
    }

    public ConcurrentHashMap(int initialCapacity, float loadFactor, int concurrencyLevel) {
        super(initialCapacity, loadFactor, concurrencyLevel);
    }
}
