/*
 * A callback that takes a single object of any type and returns nothing.
 */
package com.zenteren;

public interface Consumer {
    void accept(Object obj);
}
