/*
 * Load task that fetches a representation's initialization and index data and returns the
 * resulting chunk index, or null. It returns null at once when the representation has no
 * initialization uri, and also when loading leaves something other than a W5K. An output is chosen
 * from the format's MIME type, wrapped with the index value and format, and filled by
 * com.v2o.hoM.I9l. SegmentParser runs this task through u2N when a representation has no segment
 * index of its own.
 */
package com.drasatix.parser;

import com.NQE.hoM;
import com.TE2.C56;
import com.UTH.SIZ;
import com.UTH.W5K;
import com.UTH.f1U;
import com.XkO.wgg;
import com.YnM.eww;
import com.ovN.byK;
import com.ovN.uZR;

import java.io.IOException;

public final class RepresentationLoadTask extends wgg {

    public final int index;
    public final eww source;
    public final byK segment;

    public RepresentationLoadTask(eww dataSource, int i, byK representation) {
        source = dataSource;
        index = i;
        segment = representation;
    }

    @Override
    public final Object u2N() throws IOException {
        final byK representation = segment;
        final eww dataSource = source;
        final int dataType = index;

        W5K result = null;
        final uZR initializationUri = representation.fF4;

        if (initializationUri != null) {
            final androidx.media3.common.gzN format = representation.N5U;
            final String mimeType = format.byK;

            final com.s2x.uZR allocator = com.IuW.uZR.hoM_2;

            final SIZ output;
            // Types starting with video/webm or audio/webm get hoM built with 2; anything else,
            // for example video/mp4, gets C56 built with 32.
            if (mimeType != null
                    && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm"))) {
                output = new hoM(allocator, 2);
            } else {
                output = new C56(allocator, 32);
            }
            final com.Bbh.hoM trackOutput = new com.Bbh.hoM(output, dataType, format);

            try {
                uZR indexUri = representation.u2N();

                if (indexUri != null) {
                    // Try to merge the initialization and index ranges into one request.
                    final uZR rangedUri =
                            initializationUri.m64(indexUri, ((com.ovN.gzN) representation.IuK.get(0)).m64);
                    // If the ranges can't be merged, the initialization range is loaded on its own
                    // first and the index range follows; if they can, one request covers both.
                    if (rangedUri == null) {
                        com.v2o.hoM.I9l(dataSource, representation, trackOutput, initializationUri);
                    } else {
                        indexUri = rangedUri;
                    }

                    com.v2o.hoM.I9l(dataSource, representation, trackOutput, indexUri);
                }
            } catch (Throwable e) {
                // On any failure the wrapper's N5U is released before rethrowing; the success path
                // releases the output directly instead.
                trackOutput.N5U.release();
                throw e;
            }

            output.release();

            final f1U chunkIndex = trackOutput.f1U;

            if (chunkIndex instanceof W5K)
                result = (W5K) chunkIndex;
        }

        return result;
    }
}
