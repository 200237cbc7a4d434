package com.selection;

/** Handed to com.syrevio.Factory.createDecoders for decoders that need one built for them. */
public interface DecoderFactory {
}
