/*
 * Immutable value object: kind, name and parameters are final and set once in the constructor, and
 * the class has no behaviour of its own.
 */
package com.syrevio;

/** A decoder fixed on one configuration; kind tells how it was chosen. */
public final class DecoderImpl implements Decoder {
    public final int kind;
    public final String name;
    public final Object parameters;

    public DecoderImpl(int kind, String name, Object parameters) {
        this.kind = kind;
        this.name = name;
        this.parameters = parameters;
    }
}
