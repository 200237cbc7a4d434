/*
 * Immutable pair of a name and an untyped parameters object, both fixed at construction.
 */
package com.syrevio;

/** Names a decoder and the parameters it is made with. */
public final class DecoderConfig {
    public final String name;
    public final Object parameters;

    public DecoderConfig(String name, Object parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
