/*
 * Converts between time and byte position through a table whose entries give the byte offset at
 * each whole percent of durationUs, on a 0 to 256 scale of dataSize. The code indexes the table up
 * to entry 99. A null table makes the map unseekable; every seek then goes to dataStartPosition
 * plus dataOffset, and every time lookup gives 0. Both directions interpolate linearly between
 * neighbouring entries and treat the point after entry 99 as 256.
 */
package com.privevex;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;

public final class XingSeekMap implements SeekMap {
    
    /**
     * Position at which the data ends, or -1 if unknown.
     */
    public final long dataEndPosition;
    public final int dataOffset;
    public final long dataSize;
    public final long dataStartPosition;
    
    /**
     * Duration in microseconds.
     */
    public final long durationUs;
    
    /**
     * Average bitrate.
     */
    public final int averageBitrate;
    
    /**
     * Indexed lookup table of bytes.
     */
    public final long[] seekTable;
    
    /**
     * @param dataStartPosition The position (byte offset) of the start of media data.
     * @param durationUs        Duration in microseconds.
     * @param averageBitrate    Average bitrate.
     */
    public XingSeekMap(long dataStartPosition, int framesPerFrame, long durationUs, int averageBitrate,
            long dataSize, long[] seekTable) {
        this.dataStartPosition = dataStartPosition;
        this.dataOffset = framesPerFrame;
        this.durationUs = durationUs;
        this.averageBitrate = averageBitrate;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // An unknown size (-1) leaves the end unknown too, instead of adding -1 to the start.
        dataEndPosition = dataSize != -1L ? dataStartPosition + dataSize : -1L;
    }
    
    @Override
    public final boolean isSeekable() {
        return seekTable != null;
    }
    
    @Override
    public final SeekPoints getSeekPoints(long durationUs) {
        if (!isSeekable()) {
            SeekPoint startPorint = new SeekPoint(0L, dataStartPosition + dataOffset);
            return new SeekPoints(startPorint, startPorint);
        }
        durationUs = Util.constrainValue(durationUs, 0L, this.durationUs);
        // Example: durationUs 10000000 and a request of 2550000 give percent 25.5, so the offset
        // is interpolated halfway between entries 25 and 26.
        double percent = (durationUs * 100d) / this.durationUs;
        double offsetPercent = 0;
        if (percent <= 0) {
            offsetPercent = 0;
        } else if (percent >= 100) {
            offsetPercent = 256;
        } else {
            // Percent is strictly between 0 and 100 here, so prev is 0 to 99. The prev + 1 lookup
            // stays inside the table except at 99, which uses 256 instead.
            int prev = (int) percent;
            Assertions.checkNotNull(seekTable);
            double prevResult = seekTable[prev];
            double nextResult = (prev == 99) ? 256 : seekTable[prev + 1];
            offsetPercent = prevResult + (percent - prev) * (nextResult - prevResult);
        }
        // Get current byte offset
        long dataOffset = (long) Math.round((offsetPercent / 256) * dataSize);
        // Keeps the byte offset no lower than dataOffset and inside the data. For example,
        // offsetPercent 64 with dataSize 1000000 gives 250000 bytes.
        dataOffset = Util.constrainValue(dataOffset, this.dataOffset, dataSize - 1);
        SeekPoint sp = new SeekPoint(durationUs, dataStartPosition + dataOffset);
        return new SeekPoints(sp, sp);
    }
    
    @Override
    public final long getDurationUs() {
        return durationUs;
    }
    
    @Override
    public final long getTimeUs(long position) {
        long relativePosition = position - dataStartPosition;
        // Positions at or before dataOffset bytes past the start map to time 0.
        if (!isSeekable() || relativePosition <= dataOffset) return 0L;
        long[] seekTable = this.seekTable;
        Assertions.checkNotNull(seekTable);
        double offsetPercent = (relativePosition * 256d) / this.dataSize;
        // Finds the last whole percent whose table entry is at or below the scaled position,
        // clamped to index 0.
        int prev = Util.binarySearchFloor(seekTable, (long) offsetPercent, true, true);
        long prevTimeUs = (prev * durationUs) / 100;
        long prevOffset = seekTable[prev];
        int next = prev + 1;
        long nextTimeUs = (durationUs * next) / 100;
        long nextOffset = (prev == 99) ? 256 : seekTable[next];
        
        double scalePercent = 0;
        // Repeated table entries would make the divisor zero, so in that case the time snaps to
        // the start of the entry.
        if (prevOffset != nextOffset) {
            // Linearly interpolate in the entry to obtain a more precise result.
            scalePercent = (offsetPercent - prevOffset) / (nextOffset - prevOffset);
        }
        return Math.round(scalePercent * (nextTimeUs - prevTimeUs)) + prevTimeUs;
    }
    
    @Override
    public final long getDataEndPosition() {
        return dataEndPosition;
    }
    
    @Override
    public final int getAverageBitrate() {
        return averageBitrate;
    }
}
