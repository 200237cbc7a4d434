package com.lannolin;

/** Hears each new value of an observed value or event. */
public interface Keyed {
    void invoke(Object value);
}
