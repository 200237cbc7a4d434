/*
 * Declares one step: build a codec from the queue parameters, failing with IOException.
 */
package com.codecs;

import java.io.IOException;

/** Creates, configures and starts a media codec for the parameters given. */
public interface BaseSampleSource {
    CodecHandle configureCodec(com.media.MediaQueue params) throws IOException;
}
