/*
 * Single callback that takes no arguments and returns no result.
 */
package com.elrodex;

public interface Action {
    void run();
}
