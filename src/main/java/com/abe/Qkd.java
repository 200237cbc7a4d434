/*
 * A Java interface whose default onChanged forwards to gzN, so implementers write only gzN.
 */
package com.abe;

import androidx.lifecycle.Observer;

/** A LiveData observer whose callback is written as gzN(value). */
public interface Qkd extends Observer<Object> {
    void gzN(Object value);

    @Override
    default void onChanged(Object value) {
        gzN(value);
    }
}
