/*
 * Wraps the library's unseekable map with a fixed duration. Every time lookup answers 0, the data
 * end is unknown (-1), and the bitrate is a fixed negative value.
 */
package com.privevex;

import androidx.media3.extractor.SeekMap.Unseekable;

public final class UnseekableSeekMap extends Unseekable implements SeekMap {
    
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
    
    @Override
    public final long getTimeUs(long position) {
        return 0L;
    }
    
    @Override
    public final long getDataEndPosition() {
        return -1L;
    }
    
    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }
}
