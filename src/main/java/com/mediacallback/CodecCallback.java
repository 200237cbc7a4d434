package com.mediacallback;

/** Told of the events of a started codec. */
public interface CodecCallback {
}
