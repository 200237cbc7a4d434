/*
 * Single-method interface; implementations receive the configs and a DecoderFactory.
 */
package com.syrevio;

/** Makes one decoder for each configuration, null where the configuration is null. */
public interface Factory {
    Decoder[] createDecoders(DecoderConfig[] configs, com.selection.DecoderFactory decoderFactory);
}
