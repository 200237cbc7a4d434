/*
 * Configures MediaParser instances by setting string-keyed parameters, mostly to Boolean.TRUE and
 * once to a list of caption formats. It also reads from a MediaParser.InputReader. Unrelated
 * helpers set system bar appearance on a WindowInsetsController and create a route discovery
 * builder.
 */
package com.player.media;

import android.media.MediaParser;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsetsController;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;

public abstract class MediaParserHelper {
    public static void overrideInBandCaptions(MediaParser parser) {
        parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
    }

    public static void exposeCaptionFormats(MediaParser parser, ArrayList formats) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", formats);
    }

    public static void disableCuesSeeking(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    /**
     * The second argument is a mask, so only that one appearance flag changes and other bits keep
     * their state.
     */
    public static void setLightNavigationBarsAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 16);
    }

    public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(ImmutableList items) {
        // Passing false requests no active scan for the given preferred features.
        return new RouteDiscoveryPreference.Builder(items, false);
    }

    public static void exposeChunkIndexAsMediaFormat(MediaParser parser) {
        parser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    /**
     * The value is -1 when the input length is unknown, so callers must not use it as a size
     * without checking.
     */
    public static long getReaderLength(MediaParser.InputReader reader) {
        return reader.getLength();
    }

    /**
     * Returns the count of bytes read, which may be fewer than length, or -1 once input is
     * exhausted.
     */
    public static int readFromInput(MediaParser.InputReader reader, byte[] buffer, int offset, int length) throws IOException {
        return reader.read(buffer, offset, length);
    }

    /**
     * Throws ClassCastException when obj is not an InputReader.
     */
    public static MediaParser.InputReader asInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }

    public static void exposeDummySeekMap(MediaParser parser) {
        parser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    public static void setLightStatusBarsAppearance(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 8);
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void doNothing() {
    }
}
