/*
 * onChanged forwards each value to invoke, so an implementer supplies only invoke, for example as
 * a lambda.
 */
package com.lannolin;

/** Hears each new value of an observed value or event (a LiveData observer). */
public interface Keyed extends androidx.lifecycle.Observer<Object> {
    void invoke(Object value);

    @Override
    default void onChanged(Object value) {
        invoke(value);
    }
}
