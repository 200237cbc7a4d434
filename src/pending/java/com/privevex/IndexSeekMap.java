package com.privevex;

import com.media.MediaConstants;
import com.seeking.SeekPoint;
import com.seeking.SeekPoints;

public final class IndexSeekMap implements SeekMap {
    /**
     * timesUs and offsets are parallel arrays. Both must be the same length and sorted ascending.
     */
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
        int index = MediaConstants.binarySearchFloor(timesUs, time, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[index], offsets[index]);
        // A single point is returned when the floor entry is at or after the requested time, or is
        // the last entry. Otherwise the two points bracket the time.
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
        int index = MediaConstants.binarySearchFloor(offsets, position, true);
        // Returns the time of the indexed point at or before the position, without interpolating.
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
