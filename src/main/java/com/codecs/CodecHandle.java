package com.codecs;

/** A started media codec, as BaseSampleSource.configureCodec hands it back. */
public interface CodecHandle {
}
