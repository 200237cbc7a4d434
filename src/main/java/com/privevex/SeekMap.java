package com.privevex;


public interface SeekMap extends androidx.media3.extractor.SeekMap {
    /**
     * Maps a byte position in the media stream to the corresponding approximate
     * time in microseconds.
     *
     * @param timeUs Byte position in the stream
     * @return Corresponding time in microseconds
     */
    long getTimeUs(long timeUs);
    
    /**
     * Returns the end position of the data in bytes, or -1
     * if the end position is unknown.
     */
    long getDataEndPosition();
    
    /**
     * Average bitrate of the stream. UnseekableSeekMap returns a fixed negative value here.
     */
    int getAverageBitrate();
}
