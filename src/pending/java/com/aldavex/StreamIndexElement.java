/*
 * Collects one StreamIndex element's attributes, its chunk list and its child track formats, then
 * builds a gzN object from them. uZR runs for each start tag. For the element itself it reads and
 * checks attributes and creates a fresh chunk list; for each "c" child it appends start times,
 * filling gaps and repeats. m64 gathers child formats, and gzN() rescales the start times by
 * timeScale and hands everything over. uZR must see the element's own tag before any "c" tag,
 * since the chunk list is null until then.
 */
package com.aldavex;

import com.Ioo.I9l;
import com.XkO.vkW;
import com.ZwB.mC9;
import com.aldavex.gzN;
import com.aldavex.hoM;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;

public final class StreamIndexElement extends mC9 {
    /**
     * Raw start times as boxed Long, in parse order; created only when the element's own tag is
     * parsed.
     */
    public ArrayList chunkStartTimes;
    /**
     * Duration read from the last chunk's d; it also supplies the inferred start of a following
     * chunk that lacks t.
     */
    public long chunkDuration;
    public int displayHeight;
    public int displayWidth;
    public final String indexName;
    public String language;
    public int maxHeight;
    public int maxWidth;
    public String name;
    public long timeScale;
    public final LinkedList trackFormats;
    public String subType;
    public int type;
    public String url;

    public StreamIndexElement(mC9 parent, String indexName) {
        super(parent, indexName, "StreamIndex");
        this.indexName = indexName;
        this.trackFormats = new LinkedList();
    }

    @Override
    public final Object gzN() {
        // Copies the collected formats into an array of exactly their count.
        androidx.media3.common.gzN[] trackFormats = new androidx.media3.common.gzN[this.trackFormats.size()];
        this.trackFormats.toArray(trackFormats);

        String url = this.url;
        int type = this.type;
        String subType = this.subType;
        long timeScale = this.timeScale;
        String name = this.name;
        int maxWidth = this.maxWidth;
        int maxHeight = this.maxHeight;
        int displayWidth = this.displayWidth;
        int displayHeight = this.displayHeight;
        String language = this.language;

        ArrayList chunkStartTimes = this.chunkStartTimes;
        int ignoredValue = vkW.m64_3;
        RoundingMode roundingMode = RoundingMode.DOWN;
        int firstIndex = chunkStartTimes.size();
        long[] scaledStartTimes = new long[firstIndex];
        // The branch is chosen by timeScale. 10000000 is a multiple of 1000000 and takes the first
        // branch, 10000 divides 1000000 and takes the second, and 44100 fits neither, so each
        // start time is handled on its own below.
        if (timeScale >= 1000000L && timeScale % 1000000L == 0) {
            long divisor = com.gh7.m64.My4(timeScale, 1000000L, RoundingMode.UNNECESSARY);
            int i = 0;
            while (i < firstIndex) {
                scaledStartTimes[i] = com.gh7.m64.My4(((Long) chunkStartTimes.get(i)).longValue(), divisor, roundingMode);
                i++;
            }
        } else if (timeScale < 1000000L && 1000000L % timeScale == 0) {
            long multiplier = com.gh7.m64.My4(1000000L, timeScale, RoundingMode.UNNECESSARY);
            int i = 0;
            while (i < firstIndex) {
                scaledStartTimes[i] = com.gh7.m64.pxp(((Long) chunkStartTimes.get(i)).longValue(), multiplier);
                i++;
            }
        } else {
            int i = 0;
            while (i < firstIndex) {
                long longValue = ((Long) chunkStartTimes.get(i)).longValue();
                // A zero start time is skipped and stays 0, the array's default.
                if (longValue != 0) {
                    if (timeScale >= longValue && timeScale % longValue == 0) {
                        scaledStartTimes[i] = com.gh7.m64.My4(1000000L, com.gh7.m64.My4(timeScale, longValue, RoundingMode.UNNECESSARY), roundingMode);
                    } else if (timeScale < longValue && longValue % timeScale == 0) {
                        scaledStartTimes[i] = com.gh7.m64.pxp(1000000L, com.gh7.m64.My4(longValue, timeScale, RoundingMode.UNNECESSARY));
                    } else {
                        scaledStartTimes[i] = vkW.Wpz(longValue, 1000000L, timeScale, roundingMode);
                    }
                }
                i++;
            }
        }
        long chunkDuration = this.chunkDuration;
        return new gzN(this.indexName, url, type, subType, timeScale, name, maxWidth, maxHeight, displayWidth, displayHeight, language, trackFormats, chunkStartTimes, scaledStartTimes,
                vkW.qDb(chunkDuration, 1000000L, timeScale, RoundingMode.DOWN));
    }

    @Override
    public final boolean hoM(String name) {
        // Only the name "c" returns true.
        return "c".equals(name);
    }

    @Override
    public final void m64(Object child) {
        // Children of any other type are ignored.
        if (child instanceof androidx.media3.common.gzN) {
            this.trackFormats.add((androidx.media3.common.gzN) child);
        }
    }

    @Override
    public final void uZR(XmlPullParser parser) throws I9l {
        if ("c".equals(parser.getName())) {
            int size = this.chunkStartTimes.size();
            long startTime = mC9.C56(parser, "t", -9223372036854775807L);
            // For example, <c t="0" d="20"/> followed by <c d="20" r="3"/>: the second chunk has
            // no t, so its start is 0 + 20 = 20. Then r=3 adds 40 and 60, giving 0, 20, 40, 60.
            if (startTime == -9223372036854775807L) {
                if (size == 0) {
                    startTime = 0;
                } else {
                    // Inference needs the previous duration; a chunkDuration of -1 throws instead.
                    if (this.chunkDuration == -1) {
                        throw I9l.createForMalformedManifest(
                                "Unable to infer start time", null);
                    }
                    size = size - 1;
                    startTime = ((Long) this.chunkStartTimes.get(size)).longValue() + this.chunkDuration;
                }
            }
            this.chunkStartTimes.add(Long.valueOf(startTime));
            // Read after the start is stored, so it applies both to this chunk's repeats and to
            // the next chunk's inferred start.
            this.chunkDuration = mC9.C56(parser, "d", -9223372036854775807L);
            long repeatCount = mC9.C56(parser, "r", 1L);
            if (repeatCount > 1 && this.chunkDuration == -9223372036854775807L) {
                throw I9l.createForMalformedManifest(
                        "Repeated chunk with unspecified duration", null);
            }
            // Repeats start at i = 1 because the first occurrence was already added above.
            for (int i = 1; i < repeatCount; i++) {
                this.chunkStartTimes.add(Long.valueOf((((long) i) * this.chunkDuration) + startTime));
            }
            return;
        }
        String typeValue = parser.getAttributeValue(null, "Type");
        if (typeValue == null) {
            throw new hoM("Type");
        }
        // Type names match case-insensitively, with audio as 1, video as 2 and text as 3; any
        // other value throws, and a missing one threw above.
        if ("audio".equalsIgnoreCase(typeValue)) {
            this.type = 1;
        } else if ("video".equalsIgnoreCase(typeValue)) {
            this.type = 2;
        } else if ("text".equalsIgnoreCase(typeValue)) {
            this.type = 3;
        } else {
            throw I9l.createForMalformedManifest("Invalid key value[" + typeValue + "]", null);
        }
        aZT(this.type, "Type");
        // Subtype is required only for text; for other types it may stay null.
        if (this.type == 3) {
            String subTypeValue = parser.getAttributeValue(null, "Subtype");
            if (subTypeValue == null) {
                throw new hoM("Subtype");
            }
            this.subType = subTypeValue;
        } else {
            this.subType = parser.getAttributeValue(null, "Subtype");
        }
        aZT(this.subType, "Subtype");
        this.name = parser.getAttributeValue(null, "Name");
        aZT(this.name, "Name");
        String urlValue = parser.getAttributeValue(null, "Url");
        if (urlValue == null) {
            throw new hoM("Url");
        }
        this.url = urlValue;
        this.maxWidth = mC9.DVv(parser, "MaxWidth");
        this.maxHeight = mC9.DVv(parser, "MaxHeight");
        this.displayWidth = mC9.DVv(parser, "DisplayWidth");
        this.displayHeight = mC9.DVv(parser, "DisplayHeight");
        this.language = parser.getAttributeValue(null, "Language");
        aZT(this.language, "Language");
        this.timeScale = mC9.DVv(parser, "TimeScale");
        // When DVv yields -1, timeScale falls back to the value u2N returns for the same key,
        // unboxed from Long.
        if (this.timeScale == -1) {
            this.timeScale = (Long) u2N("TimeScale");
        }
        // A new list each time the element tag is read, discarding any earlier chunks.
        this.chunkStartTimes = new ArrayList<>();
    }
}
