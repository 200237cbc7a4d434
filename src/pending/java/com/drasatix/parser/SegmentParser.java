/*
 * Expands a manifest into a flat list of download entries, each pairing a start time with a data
 * spec. It walks periods, then adaptation sets, then representations. For each representation it
 * emits the initialization range, then the index range, then every media segment. A representation
 * without a built-in segment index gets one by running RepresentationLoadTask through the
 * inherited u2N, and the result is wrapped in s6F.
 */
package com.drasatix.parser;

import com.ERz.s6F;
import com.GCr.uZR;
import com.Ioo.tYG;
import com.Pn4.aZT;
import com.UTH.W5K;
import com.XkO.vkW;
import com.YnM.Pun;
import com.YnM.eww;
import com.izL.uNk;
import com.ovN.C56;
import com.ovN.byK;
import com.ovN.u2N;
import com.psK.IuK;
import com.psK.hoM;
import com.psK.mC9;
import com.psK.oHR;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Parses all segments from DASH {@link u2N}s.
 */
public final class SegmentParser extends oHR {
    /**
     * Created once per parser with 6, then queried with each representation's IuK for the entry
     * whose m64 is used as the MIME type.
     */
    public final com.Aaa.gzN segmentIndexCache = new com.Aaa.gzN(6);

    public SegmentParser(tYG playbackInfo, Pun dataSourceFactory, Executor executor) {
        super(playbackInfo, new com.ovN.Pun(), dataSourceFactory, executor);
    }

    @Override
    public final ArrayList Pun(eww dataSource, mC9 manifest, boolean allowIncompleteInstance) throws IOException, InterruptedException, ExecutionException {
        var dashManifest = (u2N) manifest;
        ArrayList<IuK> result = new ArrayList<>();

        for (int i = 0; i < dashManifest.byK.size(); i++) {
            C56 period = dashManifest.m64(i);
            // Base offset added to every entry from this period, so entries from later periods
            // follow earlier ones on one timeline.
            long periodOffsetUs = vkW.E6Y(period.gzN);
            // Bounds how many segments the index reports for this period.
            long periodDurationUs = dashManifest.u2N(i);

            List adaptationSets = period.u2N;
            for (int j = 0; j < adaptationSets.size(); j++) {
                com.ovN.m64 adaptationSet = (com.ovN.m64) adaptationSets.get(j);
                for (int k = 0; k < adaptationSet.u2N.size(); k++) {
                    byK representation = (byK) adaptationSet.u2N.get(k);
                    final uZR index;
                    try {
                        final uZR segmentIndex = representation.gzN();
                        if (segmentIndex != null) {
                            index = segmentIndex;
                        } else {
                            // A null load result leaves index null, which the check below turns
                            // into a missing-index error.
                            W5K chunkIndex = (W5K) u2N(new RepresentationLoadTask(dataSource, adaptationSet.gzN, representation), allowIncompleteInstance);
                            index = chunkIndex == null ? null : new s6F(chunkIndex, representation.V3Y, 1);
                        }
                        if (index == null) {
                            throw new hoM("Missing segment index");
                        }
                    } catch (IOException e) {
                        // When allowIncompleteInstance is true, an IOException skips only this
                        // representation; otherwise it propagates and ends the whole parse.
                        if (allowIncompleteInstance) {
                            // Gobble up and skip
                            continue;
                        }
                        throw e;
                    }

                    long segmentCount = index.getSegmentCount(periodDurationUs);
                    // -1 marks an index with no end, which can't become a finite list; this throw
                    // sits outside the try, so it aborts even when incomplete instances are
                    // allowed.
                    if (segmentCount == -1) {
                        throw new hoM("Unbounded segment index");
                    }

                    com.ovN.gzN format = segmentIndexCache.fF4(representation.IuK);
                    String mimeType = format.m64;

                    // Init Range
                    com.ovN.uZR initializationUri = representation.fF4;
                    // Initialization and index entries take only the period offset, not a segment
                    // time.
                    if (initializationUri != null) {
                        aZT dataSpec = com.v2o.hoM.C56(
                                representation,
                                mimeType,
                                initializationUri,
                                0,
                                uNk.of());
                        result.add(new IuK(periodOffsetUs, dataSpec));
                    }

                    // Index Range
                    com.ovN.uZR indexUri = representation.u2N();
                    if (indexUri != null) {
                        aZT dataSpec = com.v2o.hoM.C56(
                                representation,
                                mimeType,
                                indexUri,
                                0,
                                uNk.of());
                        result.add(new IuK(periodOffsetUs, dataSpec));
                    }

                    // Media segments.
                    long firstSegmentIndex = index.getFirstSegmentNum();
                    // Segment numbers run inclusively: a first number of 5 with a count of 3 gives
                    // 5, 6 and 7; a count of 0 adds no segments.
                    long lastSegmentIndex = firstSegmentIndex + segmentCount - 1;
                    for (long m = firstSegmentIndex; m <= lastSegmentIndex; m++) {
                        long segmentTimeUs = index.getTimeUs(m);
                        com.ovN.uZR segmentUri = index.getSegmentUrl(m);
                        aZT dataSpec = com.v2o.hoM.C56(
                                representation, mimeType, segmentUri, 0, uNk.of());
                        // For example, a period offset of 10000000 and a segment time of 2000000
                        // give an entry start of 12000000.
                        result.add(new IuK(periodOffsetUs + segmentTimeUs, dataSpec));
                    }
                }
            }
        }
        // Order follows the walk: initialization, index, then media segments by number for each
        // representation; nothing is sorted.
        return result;
    }

}
