/*
 * Mutable int load state, shared by the adapter and its footer.
 */
package com.peldero;

public final class LoadState {
    public int state;
}
