/*
 * Implements many unrelated callbacks in one class, and the kind fixed at construction changes
 * only createFactory. Static helpers encode ALPN protocol lists, turn strings and files into okio
 * paths, create media codecs by name and open GET connections. configureCodec creates, configures
 * and starts a MediaCodec in that order, and releases it if a step throws. The other callbacks set
 * card padding, apply window insets to relative padding, build decoders from configs, and supply
 * no-op logging and wall-clock time.
 */
package com.platform;

import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.Surface;
import android.view.View;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import okhttp3.Protocol;
import okio.Buffer;
import okio.Path;
import okio.FileSystem;
import com.syrevio.Decoder;
import com.syrevio.DecoderConfig;
import com.syrevio.DecoderImpl;
import com.syrevio.Factory;
import com.hashing.DigestHasher;
import androidx.core.view.WindowInsetsCompat;
import com.viewsupport.ViewPropertyStore;
import kotlin.collections.CollectionsKt;
import com.codecs.BaseSampleSource;
import com.codecs.CodecHandle;
import com.codecs.DataSourceConfig;
import com.brirelia.PlaybackCallback;
import com.jalderen.PlaybackListener;
import com.cardview.PaddingCalculator;
import com.cardview.RoundRectDrawableWithShadow;
import com.http.HttpConnectionWrapper;
import com.defaults.SimpleFactory;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * Shared implementation of several callback and factory interfaces; {@code kind} selects
 * what {@link #createFactory()} returns.
 */
public final class DefaultPlatform implements
    TimeSource,
    ILoggerFactory,
    com.hooks.Hook,
    com.listeners.Listener,
    PlaybackCallback,
    Factory,
    BaseSampleSource, ViewUtils.OnApplyWindowInsetsListener {
    /**
     * Only createFactory reads this. Every other method behaves the same for all values.
     */
    public final int kind;

    public DefaultPlatform(int kind) {
        this.kind = kind;
    }

    /**
     * Produces ALPN wire bytes: for each name from protocolNames (which drops HTTP/1.0), one
     * length byte followed by the UTF-8 name. For example, [HTTP_2, HTTP_1_1] gives 0x02 "h2" 0x08
     * "http/1.1".
     */
    public static byte[] toAlpnBytes(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        Iterator iterator = ((Iterable) DefaultPlatform.protocolNames(protocols)).iterator();

        // The outer loop runs only once: the inner loop drains the iterator, then the buffered
        // bytes are returned.
        while (true) {
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                int length = name.length();
                // each name is written with a one-byte length prefix
                buffer.writeByte(length);
                buffer.writeUtf8(name);
            }

            return buffer.readByteArray();
        }
    }

    /**
     * Gives false when the java.vm.name property is missing or differs in any way from "Dalvik".
     */
    public static boolean isDalvik() {
        String vmName = System.getProperty("java.vm.name");
        return "Dalvik".equals(vmName);
    }

    /**
     * Writes the string into an okio Buffer as UTF-8, reads it back and parses it with Path.get,
     * passing false as the second argument.
     */
    public static Path parseUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        FileSystem fs = FileSystem.SYSTEM;
        Buffer b = new Buffer();
        b.writeUtf8(url);
        return Path.get(b.readUtf8(), false);
    }

    /**
     * Passes the file's toString form to parseUrl, so the path stays relative or absolute as the
     * File was.
     */
    public static Path fromFile(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;
        String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return parseUrl(path);
    }

    /**
     * Takes the codec name from the DataSourceConfig held in the queue's config. The trace section
     * covers only the creation call.
     */
    public static MediaCodec createCodec(com.media.MediaQueue param) throws IOException {
        String codecName = ((DataSourceConfig) param.config).codecName;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    /**
     * Works in two passes. The first drops HTTP_1_0; the second maps each remaining protocol to
     * its toString name. Input order is kept and duplicates stay. The result is presized to the
     * filtered count, or to 10 when no size is known.
     */
    public static ArrayList protocolNames(List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ArrayList filtered = new ArrayList();
        Iterator iterator = protocols.iterator();

        while(iterator.hasNext()) {
            Object item;
            if((Protocol)(item = iterator.next()) != Protocol.HTTP_1_0) {
                filtered.add(item);
            }
        }

        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator filteredIterator = filtered.iterator();

        while(filteredIterator.hasNext()) {
            Protocol protocol = (Protocol)filteredIterator.next();
            String name = protocol.toString();
            names.add(name);
        }

        return names;
    }

    /**
     * Sends the GET before returning. A malformed URL or a connect failure surfaces as an
     * IOException.
     */
    public static HttpConnectionWrapper openConnection2(String url) throws IOException {
        HttpURLConnection  connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpConnectionWrapper(connection, 0);
    }

    /**
     * Runs create, configure and start, with configure and start each in its own trace section. On
     * an IOException or RuntimeException, an already created codec is released before the
     * exception is rethrown, so a half-set-up codec is not left open.
     */
    @Override
    public CodecHandle configureCodec(com.media.MediaQueue params) throws IOException {
        MediaCodec codec = null;

        try {
            codec = createCodec(params);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface)params.surface;
            int flags;
            // Flag 8 is chosen only when all three hold: no output surface, tunneling enabled in
            // the config, and SDK_INT of at least 35. In every other case the flag is 0.
            if(surface == null && ((DataSourceConfig)params.config).tunnelingEnabled && androidx.media3.common.util.Util.SDK_INT >= 35) {
                flags = 8;
            } else {
                flags = 0;
            }

            codec.configure((MediaFormat) params.format, surface, (MediaCrypto) params.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new PlaybackListener(codec, (com.mediacallback.CodecCallback) params.callback);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public void onFullScreenChanged(boolean z) {}

    /**
     * Every name gets the same no-op logger, so nothing is ever logged.
     */
    @Override
    public Logger getLogger(String s) {
        return NOPLogger.NOP_LOGGER;
    }

    /**
     * Wall-clock milliseconds, which can jump when the system clock is changed.
     */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public void onSizeChanged(int w, int h) {}

    /**
     * Copies the radius and the card's compat-padding and corner-overlap settings into the
     * drawable. Then it sets the padding from the drawable's current radius and shadow size.
     */
    public void setRadius(PlaybackListener pl, float radius) {
        RoundRectDrawableWithShadow drawable = (RoundRectDrawableWithShadow) (Drawable) pl.drawable;
        CardView provider = (CardView) pl.cardView;
        boolean compatPadding = provider.getUseCompatPadding();
        boolean preventCornerOverlap = provider.getPreventCornerOverlap();
        // The layout update and invalidation run only when at least one of the three values
        // differs from the drawable's stored one.
        if (radius != drawable.radius || drawable.addCompatPadding != compatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.radius = radius;
            drawable.addCompatPadding = compatPadding;
            drawable.preventCornerOverlap = preventCornerOverlap;
            drawable.updateLayout(null);
            drawable.invalidateSelf();
        }
        if (!provider.getUseCompatPadding()) {
            pl.setPadding(0, 0, 0, 0);
        } else {
            RoundRectDrawableWithShadow rd = (RoundRectDrawableWithShadow) (Drawable) pl.drawable;
            float currentRadius = rd.radius;
            float shadowSize = rd.shadowSize;
            // Padding is each calculated value rounded up and applied the same on both sides.
            // Without compat padding, the padding is zero instead.
            int horizontal = (int) Math.ceil(PaddingCalculator.horizontalPadding(currentRadius, shadowSize, provider.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(PaddingCalculator.verticalPadding(currentRadius, shadowSize, provider.getPreventCornerOverlap()));
            pl.setPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    /**
     * Kind 9 gives a hasher over a new SHA-256 digest. Every Java platform must provide SHA-256,
     * so the wrapped exception is not expected. Every other kind gives a SimpleFactory.
     */
    @Override
    public Object createFactory() {
        switch (kind) {
            case 9:
                try {
                    return new DigestHasher(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            default:
                return new SimpleFactory();
        }
    }

    /**
     * Grows the bottom of the passed padding by the bottom system-window inset and applies it as
     * relative padding. The padding object is modified in place.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding padding) {
        int bottom = padding.bottom;
        padding.bottom = bottom + insets.getSystemWindowInsetBottom();
        WeakHashMap map = ViewPropertyStore.map;
        boolean isRtl;
        // Layout direction 1 is right-to-left.
        if (view.getLayoutDirection() == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();

        // In RTL, start takes the right inset and end takes the left. For example, with left 10
        // and right 30, start grows by 30 and end by 10.
        padding.start += isRtl ? right : left;
        padding.end += isRtl ? left : right;
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    /**
     * The result has the same length as configs, with null wherever a config is null. Each other
     * slot gets a DecoderImpl built from 1 and the config's name and parameters.
     */
    @Override
    public Decoder[] createDecoders(DecoderConfig[] configs, com.selection.DecoderFactory decoderFactory) {
        Decoder[] decoders = new Decoder[configs.length];
        for (int i = 0; i < configs.length; i++) {
            DecoderConfig config = configs[i];
            decoders[i] = config == null ? null : new DecoderImpl(1, config.name, config.parameters);
        }
        return decoders;
    }

}
