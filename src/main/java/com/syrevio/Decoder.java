package com.syrevio;

/** A decoder made by a Factory. */
public interface Decoder {
}
