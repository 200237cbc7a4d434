/*
 * Single callback that LineCheckFragment invokes from onViewCreated.
 */
package com.fenvelin;

public interface LineCheckListener {
    void check();
}
