/*
 * Maps between playback time and byte position using two parallel arrays, timesUs and offsets,
 * where entry i pairs a time with its byte offset. Both lookups use a floor binary search that
 * stays in bounds, so the arrays must be non-empty, of equal length and sorted ascending. Every
 * request is treated as seekable.
 */
package com.privevex;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.extractor.SeekMap.SeekPoints;

public final class IndexSeekMap implements SeekMap {
    public final long[] timesUs;
    public final long[] offsets;
    public final long durationUs;
    public final long dataEndPosition;
    public final int averageBitrate;
    
    public IndexSeekMap(long[] timesUs, long[] offsets, long durationUs, long dataEndPosition,
            int bitRate) {
        this.durationUs = durationUs;
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.dataEndPosition = dataEndPosition;
        this.averageBitrate = bitRate;
    }
    
    @Override
    public final boolean isSeekable() {
        return true;
    }
    
    @Override
    public final SeekPoints getSeekPoints(long time) {
        // Floor search clamped to index 0. For example, timesUs {0, 1000000, 2000000} and time
        // 1500000 give index 1, so the result pairs 1000000 with 2000000.
        int index = Util.binarySearchFloor(timesUs, time, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[index], offsets[index]);
        // One point is enough when the floor entry is at or past the target, or has no successor.
        if (timesUs[index] >= time || index == timesUs.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[index + 1], offsets[index + 1]);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
    }
    
    @Override
    public final long getDurationUs() {
        return durationUs;
    }
    
    @Override
    public final long getTimeUs(long position) {
        int index = Util.binarySearchFloor(offsets, position, true, true);
        return timesUs[index];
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
