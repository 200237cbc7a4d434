/*
 * Holds one kotlinx Symbol; it is a single shared object, so it is compared by identity.
 */
package com.norderel.dispatch;

import kotlinx.coroutines.internal.Symbol;

/**
 * Shared markers of the dispatch package: CLOSED is stored as a node's next to mark the end of a
 * closed list.
 */
public final class DispatchSupport {
    public static final Symbol CLOSED = new Symbol("CLOSED");

    private DispatchSupport() {
    }
}
