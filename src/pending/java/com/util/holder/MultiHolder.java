/*
 * A single holder type serves many unrelated jobs: the constructor used fixes `kind` and fills the
 * three untyped slots `primary`, `secondary` and `tertiary` with the objects for one job. Methods
 * cast those slots to the types their job expects, so a method called on an instance built for
 * another job fails with a `ClassCastException`. The jobs include sending requests over a cast
 * connection, reading styled attributes, and a name-indexed buffer cache. Others are a caption
 * timeline, image decode options, symbol bit extraction and periodic curve sampling. The rest are
 * line reading, object pooling, closed-caption track setup and extractor sniffing, where
 * `extractStream` must run before `getCurrentPosition` returns a real position.
 */
package com.util.holder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.ui.BaseItemBinding;
import com.tracks.TrackIdSource;
import com.sizing.FabSize;
import com.buffers.CachedBuffer;
import com.text.TextJoiner;
import com.lanvotro.TwilightState;
import com.support.SchedulerProvider;
import com.media.Lockable;
import com.media.CastManager;
import com.extract.OutputSink;
import com.extract.UnrecognizedFormatException;
import com.defaults.DefaultValues;
import com.imaging.RequestUtils;
import com.extractor.ExtractorSink;
import com.extractor.TrackSink;
import com.extractor.ExtractorFactory;
import com.imageload.Options;
import com.imageload.ErrorResult;
import com.imageload.NullRequestDataException;
import com.imageload.ImageRequest;
import com.tasks.ResultSource;
import com.jalderen.PlayerController;
import com.castclient.CastClient;
import com.telvavel.ResultConsumer;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.collect.ItemListBuilder;
import com.collect.ListUtil;
import com.collect.ItemList;
import com.audio.SilenceSkipper;
import com.gardelia.CastConnection;
import com.gestures.GestureView;
import com.parcel.ParcelUtils;
import com.checks.Checks;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The four interfaces are satisfied by the same slots, so each interface method only works on
 * instances whose slots hold the types that method casts to.
 */
public class MultiHolder implements FabSize, com.subtitle.Subtitle, com.inject.Provider, ResultConsumer {

    public static MultiHolder sharedInstance;
    /**
     * `kind` is set once by every constructor and chooses the branch taken in `accept`, `get` and
     * `toString`.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Only `kind` is set here and all slots start null, so callers must fill the public slots
     * before `accept` runs: `primary` as the connection and the others as the request values.
     */
    public MultiHolder(int kind, boolean cardView) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // Kind 28 sends a launch request; every other kind sends a message made of the two strings
        // in `secondary` and `tertiary`.
        switch (this.kind) {
            case 28:
                sendLaunchRequest(obj, obj2);
                return;
            default: {
                com.google.android.gms.common.internal.m64 client = (CastClient) obj;
                ResultSource source = (ResultSource) obj2;
                CastConnection connection = (CastConnection) this.primary;
                // Throws before any parcel is built, so nothing is sent to a disconnected device.
                Checks.checkState("Not connected to device", connection.isConnected());
                com.zalvanex.BaseProxy proxy = (com.castclient.CastDeviceProxy) client.oLR();
                Parcel parcel = proxy.obtainParcel();
                parcel.writeString((String) this.secondary);
                parcel.writeString((String) this.tertiary);
                int flag = ParcelUtils.FLAG;
                // A literal 0 follows the two strings in the parcel.
                parcel.writeInt(0);
                // Transaction code 14 is used here, while `sendLaunchRequest` uses 13.
                proxy.transact(parcel, 14);
                // Holding `connection.lock` makes the test and the replacement of `pendingResult`
                // one step for all code that locks the same object, so an earlier result is failed
                // with code 2477 rather than silently overwritten.
                synchronized (connection.lock) {
                    if (connection.pendingResult != null) {
                        connection.failPending(2477);
                    }
                    connection.pendingResult = source;
                }
                return;
            }
        }
    }

    /**
     * `tertiary` must hold the `LaunchOptions` and `secondary` the string written before them.
     */
    private void sendLaunchRequest(Object obj, Object obj2) {
        com.google.android.gms.common.internal.m64 client = (CastClient) obj;
        ResultSource source = (ResultSource) obj2;
        CastConnection connection = (CastConnection) this.primary;
        Checks.checkState("Not connected to device", connection.isConnected());
        com.zalvanex.BaseProxy proxy = (com.castclient.CastDeviceProxy) client.oLR();
        Parcel parcel = proxy.obtainParcel();
        parcel.writeString((String) this.secondary);
        ParcelUtils.writeParcelable(parcel, (LaunchOptions) this.tertiary);
        proxy.transact(parcel, 13);
        // A launch still waiting for its result is failed before the new one is recorded.
        synchronized (connection.lock) {
            if (connection.pendingResult != null) {
                connection.failPending(2477);
            }
            connection.pendingResult = source;
        }
    }

    /**
     * Being `static synchronized`, concurrent callers create their holders one at a time.
     */
    public static synchronized MultiHolder ofHandle(GestureView view) {
        return new MultiHolder(view);
    }

    /**
     * The listener receives this holder, the view is kept in `secondary` and a reusable `RectF` in
     * `tertiary`; the detector is built from the view's own context.
     */
    public MultiHolder(GestureView view) {
        this.kind = 0;
        com.listeners.GestureListener listener = new com.listeners.GestureListener(this, 1);
        this.secondary = (View) view;
        this.tertiary = new RectF();
        this.primary = new GestureDetector(((View) view).getContext(), listener);
    }

    /**
     * The hardware bitmap service is chosen by SDK level: on 26 or 27 without a device block, the
     * legacy service; on 28 or later without a block, the configurable one enabled. In every other
     * case (below 26, or blocked) it is the configurable one disabled. For example, SDK 27
     * unblocked gives the legacy service, and SDK 30 blocked gives the disabled one.
     */
    public MultiHolder(com.memory.ImageMemory memory, com.imaging.LoaderOptions options) {
        this.kind = 18;
        this.primary = memory;
        this.secondary = options;
        int sdk = Build.VERSION.SDK_INT;
        com.imaging.HardwareBitmapService service;
        if (sdk >= 26) {
            if (!com.imaging.DeviceChecks.hardwareBlocked) {
                service = sdk != 26 && sdk != 27
                        ? new com.imaging.ConfigurableHardwareBitmapService(true)
                        : new com.imaging.LegacyHardwareBitmapService();
                this.tertiary = service;
                return;
            }
        } else {
            boolean blocked = com.imaging.DeviceChecks.hardwareBlocked;
        }
        service = new com.imaging.ConfigurableHardwareBitmapService(false);
        this.tertiary = service;
    }

    /**
     * Returns true whenever the SDK is below 26 or the config is not `HARDWARE`, since then there
     * is nothing to restrict. For `HARDWARE` it is false if the request disallows hardware. It is
     * also false for a view target whose view is attached to a window but not
     * hardware-accelerated; all other targets pass.
     */
    public static boolean canDecodeHardware(ImageRequest request, Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE) {
            if (request.allowHardware) {
                Object target = request.target;
                if (!(target instanceof com.target.ViewTarget)) {
                    return true;
                }
                View view = ((com.target.ViewTarget) target).view;
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public MultiHolder(com.injection.CallFactory call, com.lanvotro.CallInfo callInfo) {
        this.kind = 14;
        this.primary = call;
        this.secondary = callInfo;
        // `tertiary` is a `ConcurrentHashMap` so it can be shared across threads without external
        // locking.
        this.tertiary = new ConcurrentHashMap();
    }

    /**
     * The captions are kept in an unmodifiable copy, so later changes to the caller's list do not
     * alter this timeline.
     */
    public MultiHolder(ArrayList<com.cues.TimedCaption> arrayList) {
        this.kind = 22;
        this.primary = Collections.unmodifiableList(new ArrayList(arrayList));
        this.secondary = new long[(arrayList.size() * 2)];
        // `secondary` stores each caption's start and end at indices 2i and 2i+1, so caption i's
        // interval can be read back by index in `getCues`.
        for (int i = 0; i < arrayList.size(); i++) {
            com.cues.TimedCaption timedCaption = (com.cues.TimedCaption) arrayList.get(i);
            int i2 = i * 2;
            long[] times = (long[]) this.secondary;
            times[i2] = timedCaption.startTimeUs;
            times[i2 + 1] = timedCaption.endTimeUs;
        }
        long[] times = (long[]) this.secondary;
        // `tertiary` is a sorted copy of every boundary: captions [0,5) and [2,3) give `secondary`
        // {0,5,2,3} and `tertiary` {0,2,3,5}.
        long[] copyOf = Arrays.copyOf(times, times.length);
        this.tertiary = copyOf;
        Arrays.sort(copyOf);
    }

    public MultiHolder(PlayerController controller, CastManager manager) {
        this.kind = 19;
        this.tertiary = controller;
        this.primary = manager;
    }

    public MultiHolder(Object primary, int kind, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * The same as the four-slot constructor, but it takes the slots in tertiary, primary,
     * secondary order.
     */
    public MultiHolder(Object tertiary, Object primary, Object secondary, int kind, boolean marker) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * `secondary` (the chosen extractor) and `tertiary` (the stream input) stay null until
     * `extractStream` fills them.
     */
    public MultiHolder(ExtractorFactory factory) {
        this.kind = 16;
        this.primary = factory;
    }

    /**
     * The caller owns the `TypedArray` and must call `recycleTypedArray` once all reads are done.
     */
    public MultiHolder(Context context, TypedArray typedArray) {
        this.kind = 10;
        this.primary = context;
        this.secondary = typedArray;
    }

    public MultiHolder(int kind) {
        this.kind = kind;
        // Kind 12 holds animator tuples and their shared listener, and kind 17 holds a fresh
        // random id. Any other kind builds the buffer cache used by `registerKey`, the lookup
        // methods and the kind-7 `toString`.
        switch (kind) {
            case 12:
                this.primary = new ArrayList<>();
                this.secondary = null;
                this.tertiary = new com.anim.ListenerAdapter(this, 7);
                return;
            case 17: {
                String id = UUID.randomUUID().toString();
                com.intrinsics.NullChecks.checkExpressionValue(id, "randomUUID().toString()");
                this.primary = com.ids.IdFactory.fromString(id);
                this.secondary = DefaultValues.NONE;
                this.tertiary = new ArrayList<>();
                return;
            }
            default:
                this.primary = new HashMap<>();
                this.secondary = new com.common.StringMap(true);
                this.tertiary = new ArrayList<>();
                return;
        }
    }

    public MultiHolder(com.matrix.BitGrid bits) throws com.decoding.FormatException {
        this.kind = 13;
        int rows = bits.height;
        // Rows must be even and between 8 and 144, and columns must be even; anything else is
        // rejected before the version table is searched.
        if (rows >= 8 && rows <= 144 && (rows & 1) == 0) {
            int columns = bits.width;
            if ((columns & 1) == 0) {
                com.datamatrix.SymbolVersion[] versions = com.datamatrix.SymbolVersion.VERSIONS;
                // The first of the 30 table versions whose row and column counts both equal the
                // grid's is used; if none matches, a `FormatException` is thrown.
                for (int v = 0; v < 30; v++) {
                    com.datamatrix.SymbolVersion version = versions[v];
                    int versionRows = version.rows;
                    if (versionRows == rows) {
                        int versionColumns = version.columns;
                        if (versionColumns == columns) {
                            this.tertiary = version;
                            if (rows != versionRows) {
                                throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
                            }
                            int regionRows = version.regionRows;
                            int regionsDown = versionRows / regionRows;
                            int regionColumns = version.regionColumns;
                            int regionsAcross = versionColumns / regionColumns;
                            // Copy the data regions without their alignment patterns into one matrix.
                            com.matrix.BitGrid data = new com.matrix.BitGrid(regionsAcross * regionColumns, regionsDown * regionRows);
                            for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                                int rowOffset = regionRow * regionRows;
                                for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                                    int columnOffset = regionColumn * regionColumns;
                                    for (int r = 0; r < regionRows; r++) {
                                        // Each region is read with a one-module border skipped on
                                        // every side, hence the +2 stride and the +1 offset. With
                                        // 14 region rows, region row 1 reads symbol rows 17 to 30
                                        // and writes data rows 14 to 27.
                                        int readRow = (regionRows + 2) * regionRow + 1 + r;
                                        int writeRow = rowOffset + r;
                                        for (int c = 0; c < regionColumns; c++) {
                                            if (bits.get((regionColumns + 2) * regionColumn + 1 + c, readRow)) {
                                                data.set(columnOffset + c, writeRow);
                                            }
                                        }
                                    }
                                }
                            }
                            this.primary = data;
                            // `secondary` is a blank grid of the same size in which `readModule`
                            // marks every module it visits.
                            this.secondary = new com.matrix.BitGrid(data.width, data.height);
                            return;
                        }
                    }
                }
                throw com.decoding.FormatException.getFormatInstance();
            }
        }
        throw com.decoding.FormatException.getFormatInstance();
    }

    /**
     * A `NullRequestDataException` prefers the fallback drawable and drops to the error drawable
     * only when no fallback resolves. Every other throwable goes straight to the error drawable,
     * and the result may still hold null.
     */
    public static ErrorResult createFallbackResult(ImageRequest request, Throwable ignore) {
        Drawable d;
        if (ignore instanceof NullRequestDataException) {
            d = RequestUtils.getDrawable(request, request.fallbackResId, request.defaults.fallback);
            if (d == null) {
                d = RequestUtils.getDrawable(request, request.errorResId, request.defaults.error);
            }
        } else {
            d = RequestUtils.getDrawable(request, request.errorResId, request.defaults.error);
        }
        return new ErrorResult(d, request, ignore);
    }

    public MultiHolder(Context context, LocationManager locationManager) {
        this.kind = 9;
        this.tertiary = new TwilightState();
        this.primary = context;
        this.secondary = locationManager;
    }

    public MultiHolder(List<androidx.media3.common.gzN> formats) {
        this.kind = 5;
        this.primary = formats;
        // One output slot per caption format; `createTracks` fills them in the same order.
        this.secondary = new TrackSink[formats.size()];
        this.tertiary = new com.support.CallbackHolder(new com.lornetra.PlayerCallbackAdapter(this, 13));
    }

    public MultiHolder(com.ui.ItemBinding qrBinding, com.viewmodel.ScreenModel qrViewModel, BaseItemBinding qrPresent) {
        this.kind = 4;
        this.tertiary = qrBinding;
        this.secondary = qrViewModel;
        this.primary = qrPresent;
    }

    /**
     * Collects the name of each missing required property so one exception reports all of them.
     * With both missing, the message is "Missing required properties: backendName priority";
     * `secondary` (the bytes) is optional and may be null.
     */
    public com.transport.SendContext build() {
        String str = "";
        if (primary == null) {
            str = str + " backendName";
        }
        if ((com.priority.PriorityLevel) tertiary == null) {
            str = str + " priority";
        }
        if (str.isEmpty()) {
            return new com.transport.SendContext((String) primary, (byte[]) secondary, (com.priority.PriorityLevel) tertiary);
        }
        throw new IllegalStateException("Missing required properties:" + str);
    }

    /**
     * Rejecting null here keeps `build` from reporting a name that the caller did set.
     */
    public void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = str;
    }

    public MultiHolder(com.ranges.ArgumentRange range, List[] lists, Method invokeMethod) {
        this.kind = 8;
        com.intrinsics.NullChecks.checkParameter(range, "argumentRange");
        this.primary = range;
        this.secondary = lists;
        this.tertiary = invokeMethod;
    }

    /**
     * The processor chain is the caller's effects followed by the silence skipper and then the
     * speed processor. Two effects give an array of length 4 with the skipper at index 2 and the
     * speed processor at 3.
     */
    public MultiHolder(com.audiofx.SoundProcessor[] effects) {
        this.kind = 26;
        SilenceSkipper sonicAudioProcessor = new SilenceSkipper();
        com.audiofx.SpeedProcessor teeAudioProcessor = new com.audiofx.SpeedProcessor();
        // The speed processor starts at unit speed and pitch, with unset formats, empty buffers
        // and a pending output rate of -1 until it is configured.
        teeAudioProcessor.speed = 1.0f;
        teeAudioProcessor.pitch = 1.0f;
        com.audiofx.FormatInfo notSet = com.audiofx.FormatInfo.NOT_SET;
        teeAudioProcessor.pendingInputFormat = notSet;
        teeAudioProcessor.pendingOutputFormat = notSet;
        teeAudioProcessor.inputFormat = notSet;
        teeAudioProcessor.outputFormat = notSet;
        ByteBuffer byteBuffer = com.audiofx.SoundProcessor.EMPTY_BUFFER;
        teeAudioProcessor.buffer = byteBuffer;
        teeAudioProcessor.shortBuffer = byteBuffer.asShortBuffer();
        teeAudioProcessor.outputBuffer = byteBuffer;
        teeAudioProcessor.pendingOutputSampleRate = -1;
        com.audiofx.SoundProcessor[] effectsArray = new com.audiofx.SoundProcessor[(effects.length + 2)];
        this.primary = effectsArray;
        System.arraycopy(effects, 0, effectsArray, 0, effects.length);
        this.secondary = sonicAudioProcessor;
        this.tertiary = teeAudioProcessor;
        effectsArray[effects.length] = sonicAudioProcessor;
        effectsArray[effects.length + 1] = teeAudioProcessor;
    }

    /**
     * `tertiary` holds the one-line lookahead that `hasNextLine` fills and `nextLine` consumes.
     */
    public MultiHolder(ArrayDeque<String> deque, BufferedReader bufferedReader) {
        this.kind = 15;
        this.secondary = deque;
        this.primary = bufferedReader;
    }

    public MultiHolder(com.audio.AudioOutput output) {
        this.kind = 27;
        this.tertiary = output;
        // The handler is bound to the constructing thread's `Looper`, so this must be created on a
        // thread that has one.
        this.primary = new Handler(Looper.myLooper());
        this.secondary = new com.audio.OutputCallback(this);
    }

    public static MultiHolder obtainStyledAttributes(Context context, AttributeSet attrs, int[] styleable) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        return new MultiHolder(context, a);
    }

    public static MultiHolder obtainStyledAttributesWithDefault(Context context, AttributeSet attrs, int[] styleable, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable, defStyle, 0);
        return new MultiHolder(context, a);
    }

    /**
     * After this call `secondary` must not be read again, because the recycled array may be reused
     * by the platform.
     */
    public void recycleTypedArray() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * A name that is not registered gets a new buffer with ordinal -1 that is not stored in the
     * cache.
     */
    public CachedBuffer getOrCreate(String str) {
        CachedBuffer byName = getByName(str);
        return byName == null ? new CachedBuffer(str, -1) : byName;
    }

    public CachedBuffer getByName(String str) {
        return (CachedBuffer) ((com.common.StringMap) this.secondary).get(str);
    }

    public int getIndexByName(String str) {
        CachedBuffer byName = getByName(str);
        return byName == null ? -1 : byName.ordinal;
    }

    /**
     * The buffer is stored in the buffer map and the name map. When i is at or beyond the list
     * size, `tertiary` is padded with nulls until index i exists: with size 2 and i = 4 the loop
     * adds three nulls, giving size 5.
     */
    public CachedBuffer registerKey(int i, String str) {
        CachedBuffer buffer = new CachedBuffer(str, i);
        ((HashMap) this.primary).put(buffer, buffer);
        ((com.common.StringMap) this.secondary).put(str, buffer);
        int size = i - ((ArrayList) this.tertiary).size();
        for (int i2 = 0; i2 <= size; i2++) {
            ((ArrayList) this.tertiary).add(null);
        }
        if (((ArrayList) this.tertiary).get(i) == null) {
            ((ArrayList) this.tertiary).add(i, buffer);
        }
        return buffer;
    }

    /**
     * Delegates the best-match search over bytes i to i2 to the name map and unwraps the matched
     * buffer, or returns null when nothing matches.
     */
    public CachedBuffer findBestEntry(byte[] bArr, int i, int i2) {
        Map.Entry bestEntry = ((com.common.StringMap) this.secondary).getBestEntry(bArr, i, i2);
        if (bestEntry != null) {
            return (CachedBuffer) bestEntry.getValue();
        }
        return null;
    }

    /**
     * Cached buffers are returned as they are, and other buffers are looked up for an equal
     * registered one. Without a match, a `BufferView` is returned unchanged and any other buffer
     * is wrapped in a new `ByteArrayBuffer` over its array and length.
     */
    public com.buffers.Buffer toCacheEntry(com.buffers.Buffer buffer) {
        if (buffer instanceof CachedBuffer) {
            return buffer;
        }
        com.buffers.ByteArrayBuffer entry = (CachedBuffer) ((HashMap) this.primary).get(buffer);
        if (entry == null) {
            if (buffer instanceof com.buffers.BufferView) {
                return buffer;
            }
            com.buffers.AbstractBuffer source = (com.buffers.AbstractBuffer) buffer;
            byte[] array = source.array();
            int length = source.length();
            entry = new com.buffers.ByteArrayBuffer(0, length, 0, array);
        }
        return entry;
    }

    /**
     * Returns the registered ordinal, or -1 when the buffer matches no registered entry.
     */
    public int getKeyIndex(com.buffers.Buffer buffer) {
        if (buffer instanceof CachedBuffer) {
            return ((CachedBuffer) buffer).ordinal;
        }
        com.buffers.Buffer cacheEntry = toCacheEntry(buffer);
        if (cacheEntry != null && (cacheEntry instanceof CachedBuffer)) {
            return ((CachedBuffer) cacheEntry).ordinal;
        }
        return -1;
    }

    @Override
    public int getEventTimeCount() {
        // Counts every start and end boundary, so n captions give 2n event times.
        return ((long[]) this.tertiary).length;
    }

    @Override
    public long getEventTime(int i) {
        // Both bounds are checked so an index outside the sorted boundary array fails in the
        // argument check.
        com.util.Assert.checkArgument(i >= 0);
        long[] times = (long[]) this.tertiary;
        com.util.Assert.checkArgument(i < times.length);
        return times[i];
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        long[] times = (long[]) this.tertiary;
        // An index past the last boundary means no later event exists, which is reported as -1.
        int index = com.util.Searches.ceilIndex(times, j, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public List getCues(long j) {
        int i = 0;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < ((List) this.primary).size(); i2++) {
            long[] times = (long[]) this.secondary;
            int i3 = i2 * 2;
            // A caption is active when its start is at or before j and its end is after j, so
            // [0,5) is active at 4 but not at 5.
            if (times[i3] <= j && j < times[i3 + 1]) {
                com.cues.TimedCaption timedCaption = (com.cues.TimedCaption) ((List) this.primary).get(i2);
                // A caption whose line equals -Float.MAX_VALUE is set aside for stacking;
                // positioned captions are returned unchanged.
                if (timedCaption.caption.line == -3.4028235E38f) {
                    arrayList2.add(timedCaption);
                } else {
                    arrayList.add(timedCaption.caption);
                }
            }
        }
        // Captions without a line position are stacked from the bottom in order.
        Collections.sort(arrayList2, new com.ixleza.OrderComparator(17));
        while (i < arrayList2.size()) {
            com.captions.CaptionBuilder builder = ((com.cues.TimedCaption) arrayList2.get(i)).caption.buildUpon();
            // The first stacked caption gets line -1, the second -2, and so on, each with line
            // type 1.
            builder.line = (-1) - i;
            builder.lineType = 1;
            arrayList.add(builder.build());
            i++;
        }
        return arrayList;
    }

    /**
     * `secondary` holds sorted positions with periods in the parallel `primary` array. A missing
     * position's negative search result is turned into its insertion point: inserting 0.5 into
     * {0,1} gives index 1 and positions {0,0.5,1}.
     */
    public void insertSorted(double d, float f) {
        int length = ((float[]) this.primary).length + 1;
        int binarySearch = Arrays.binarySearch((double[]) this.secondary, d);
        if (binarySearch < 0) {
            binarySearch = -binarySearch - 1;
        }
        this.secondary = Arrays.copyOf((double[]) this.secondary, length);
        this.primary = Arrays.copyOf((float[]) this.primary, length);
        // `tertiary` is replaced by a zeroed array of the new length.
        this.tertiary = new double[length];
        double[] positions = (double[]) this.secondary;
        System.arraycopy(positions, binarySearch, positions, binarySearch + 1, (length - binarySearch) - 1);
        ((double[]) this.secondary)[binarySearch] = d;
        ((float[]) this.primary)[binarySearch] = f;
    }

    /**
     * The input is clamped to [0,1]. An exact match at index 0 gives 0, and an exact match at a
     * later index gives 1. Otherwise the result is the integral of a period that varies linearly
     * between the neighbouring positions, added to `tertiary[lower]`.
     */
    public double interpolateCurve(double d) {
        if (d < 0.0d) {
            d = 0.0d;
        } else if (d > 1.0d) {
            d = 1.0d;
        }
        int binarySearch = Arrays.binarySearch((double[]) this.secondary, d);
        if (binarySearch > 0) {
            return 1.0d;
        }
        if (binarySearch != 0) {
            int insertion = -binarySearch;
            int upper = insertion - 1;
            float[] periods = (float[]) this.primary;
            float upperPeriod = periods[upper];
            int lower = insertion - 2;
            float lowerPeriod = periods[lower];
            double[] positions = (double[]) this.secondary;
            double upperPosition = positions[upper];
            double lowerPosition = positions[lower];
            // With positions {0,1}, periods {2,2}, a zeroed `tertiary` and d = 0.5, the slope is 0
            // and the result is 0.5 × 2 = 1.0.
            double slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition);
            return (d * d - lowerPosition * lowerPosition) * slope / 2.0d
                    + ((d - lowerPosition) * (lowerPeriod - slope * lowerPosition) + ((double[]) this.tertiary)[lower]);
        }
        return 0.0d;
    }

    /**
     * One whole unit of the integrated value is one full sine cycle, so a value of 1.0 gives
     * sin(2π), about 0.
     */
    public double sampleSine(double d) {
        return Math.sin(interpolateCurve(d) * 6.283185307179586d);
    }

    public MultiHolder(String name) {
        this.kind = 11;
        // `secondary` and `tertiary` both start as the same head node; `toString` walks the chain
        // starting from the head's `tertiary`.
        this.tertiary = this.secondary = new CastManager(9);
        this.primary = name;
    }

    @Override
    public int getTargetHeight() {
        // -1 defers to the size in `primary`, and 0 or -2 uses the measured height of the button
        // held by `secondary`. Any other value is returned as it is.
        int i = ((ExtendedFloatingActionButton) this.tertiary).NaU;
        if (i == -1) {
            return ((com.shrink.ShrinkSize) this.primary).getTargetHeight();
        }
        return (i == 0 || i == -2) ? ((ExtendedFloatingActionButton) ((com.extend.ExtendSize) this.secondary).primary).getMeasuredHeight() : i;
    }

    @Override
    public int getTargetWidth() {
        // Follows the same rule as `getTargetHeight`, using the button's `suI` value and asking
        // `secondary` for its width.
        int i = ((ExtendedFloatingActionButton) this.tertiary).suI;
        if (i == -1) {
            return ((com.shrink.ShrinkSize) this.primary).getTargetWidth();
        }
        return (i == 0 || i == -2) ? ((com.extend.ExtendSize) this.secondary).getTargetWidth() : i;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.tertiary).HT8;
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.tertiary).Ovs_2;
    }

    /**
     * Takes the lookahead and clears it, so the next `hasNextLine` reads a fresh line.
     */
    public String nextLine() throws IOException {
        if (hasNextLine()) {
            String str = (String) this.tertiary;
            this.tertiary = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    /**
     * Sources are tried in order: the lookahead, then queued deque lines as they are, then reader
     * lines trimmed with blank ones skipped. At end of stream it returns false with the lookahead
     * left null.
     */
    public boolean hasNextLine() throws IOException {
        if (this.tertiary != null) {
            return true;
        }
        if (!((ArrayDeque) this.secondary).isEmpty()) {
            String str = (String) ((ArrayDeque) this.secondary).poll();
            // A null element in the deque throws here instead of becoming a null lookahead.
            str.getClass();
            this.tertiary = str;
            return true;
        }
        do {
            String readLine = ((BufferedReader) this.primary).readLine();
            this.tertiary = readLine;
            if (readLine == null) {
                return false;
            }
            this.tertiary = ((String) readLine).trim();
        } while (((String) this.tertiary).isEmpty());
        return true;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // A stored 0 in either dimension becomes -2, which is
        // `ViewGroup.LayoutParams.WRAP_CONTENT`.
        return new ViewGroup.LayoutParams(((ExtendedFloatingActionButton) this.tertiary).suI == 0 ? -2 : ((ExtendedFloatingActionButton) this.tertiary).suI, ((ExtendedFloatingActionButton) this.tertiary).NaU == 0 ? -2 : ((ExtendedFloatingActionButton) this.tertiary).NaU);
    }

    // Packs the eight modules of a codeword around (row, column) into one value, first module highest.
    public int computeEdgeBits(int row, int column, int numRows, int numColumns) {
        // Each of the eight module reads shifts the bits left, so only (row, column) set gives 1
        // and only (row-2, column-2) set gives 128.
        int twoRowsUp = row - 2;
        int twoColumnsLeft = column - 2;
        int bits = (readModule(twoRowsUp, twoColumnsLeft, numRows, numColumns) ? 1 : 0) << 1;
        int oneColumnLeft = column - 1;
        bits = (readModule(twoRowsUp, oneColumnLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        int oneRowUp = row - 1;
        bits = (readModule(oneRowUp, twoColumnsLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readModule(oneRowUp, oneColumnLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readModule(oneRowUp, column, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readModule(row, twoColumnsLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (readModule(row, oneColumnLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        if (readModule(row, column, numRows, numColumns)) {
            return bits | 1;
        }
        return bits;
    }

    // Wraps positions outside the matrix to the opposite side, marks the module as read and returns it.
    public boolean readModule(int row, int column, int numRows, int numColumns) {
        // Wrapping a row also shifts the column by 4 - ((numRows + 4) & 7): with 10 rows, (14 & 7)
        // is 6, so the column moves by -2.
        if (row < 0) {
            row += numRows;
            column += 4 - (numRows + 4 & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - (numColumns + 4 & 7);
        }
        ((com.matrix.BitGrid) this.secondary).set(column, row);
        // The module is marked in `secondary` before its value is read from `primary`, so every
        // visited position is recorded.
        return ((com.matrix.BitGrid) this.primary).get(column, row);
    }

    /**
     * The object is flagged released and reset through `secondary` before going back to the pool;
     * the pool's own accept or reject result is returned.
     */
    public boolean releaseObject(Object obj) {
        if (obj instanceof com.pooling.Poolable) {
            ((com.pooling.Poolable) obj).getVerifier().released = true;
        }
        ((com.pooling.Resetter) this.secondary).reset(obj);
        return ((com.pools.ObjectPool) this.tertiary).release(obj);
    }

    public Object acquire() {
        // A pooled object is reused when one is available; only an empty pool makes the factory
        // create one, which is logged at verbose level (2).
        Object obj = ((com.pools.ObjectPool) this.tertiary).acquire();
        if (obj == null) {
            obj = ((com.pooling.ObjectFactory) this.primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(obj.getClass()));
            }
        }
        // The released flag is cleared on every acquire, whether the object came from the pool or
        // is new.
        if (obj instanceof com.pooling.Poolable) {
            ((com.pooling.Poolable) obj).getVerifier().released = false;
        }
        return obj;
    }

    @Override
    public Object get() {
        // Kind 23 builds an upload scheduler from three providers; every other kind builds a
        // transport service with fresh clocks.
        switch (this.kind) {
            case 23: {
                Context context = (Context) ((com.inject.InstanceFactory) this.primary).instance;
                com.platform.TimeSource timeSource = (com.platform.TimeSource) ((com.valnelix.TimeSourceProvider) this.secondary).get();
                com.scheduling.SchedulerConfig config = (com.scheduling.SchedulerConfig) ((com.configs.SchedulerConfigProvider) this.tertiary).get();
                return new com.scheduling.UploadScheduler(context, timeSource, config);
            }
            default: {
                com.time.EventClock eventClock = new com.time.EventClock(0);
                com.time.UptimeClock uptimeClock = new com.time.UptimeClock();
                com.backends.EventStore eventStore = (com.backends.EventStore) ((com.factories.EventStoreProvider) this.primary).get();
                com.scheduling.WorkScheduler scheduler = (com.scheduling.WorkScheduler) ((SchedulerProvider) this.secondary).get();
                com.scheduling.Uploader uploader = (com.scheduling.Uploader) ((com.injection.LazyProvider) this.tertiary).get();
                return new com.transport.TransportService(eventClock, uptimeClock, eventStore, scheduler, uploader);
            }
        }
    }

    /**
     * A resource id is resolved through `ResourceDrawables`; otherwise the `TypedArray`'s own
     * drawable is returned.
     */
    public Drawable loadDrawable(int i) {
        if (((TypedArray) this.secondary).hasValue(i)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
            if (resourceId != 0) {
                return com.common.ResourceDrawables.getDrawable((Context) this.primary, resourceId);
            }
        }
        return ((TypedArray) this.secondary).getDrawable(i);
    }

    /**
     * Unlike `loadDrawable`, this returns null when the attribute has no resource id, and it
     * resolves under the drawable manager's lock.
     */
    public Drawable resolveDrawable(int i) {
        if (((TypedArray) this.secondary).hasValue(i)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
            if (resourceId != 0) {
                com.support.DrawableManager manager = com.support.DrawableManager.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public ColorStateList resolveColorStateList(int i) {
        int resourceId;
        ColorStateList list;
        // The resource-id lookup wins only when it yields a non-null list; otherwise the
        // `TypedArray`'s own list is returned.
        if (((TypedArray) this.secondary).hasValue(i) && (resourceId = ((TypedArray) this.secondary).getResourceId(i, 0)) != 0 && (list = com.colors.ColorResources.getColorStateList((Context) this.primary, resourceId)) != null) {
            return list;
        }
        return ((TypedArray) this.secondary).getColorStateList(i);
    }

    public Typeface loadFont(int i, int i2, com.support.FontCallback callback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
        if (resourceId != 0) {
            // A single `TypedValue` is created lazily in `tertiary` and reused by later font
            // loads.
            if (this.tertiary == null) {
                this.tertiary = new TypedValue();
            }
            TypedValue value = (TypedValue) this.tertiary;
            ThreadLocal cache = com.bridedex.FontResources.typedValueCache;
            Context context = (Context) this.primary;
            // Null is returned when the attribute has no resource id or the context is restricted.
            if (!context.isRestricted()) {
                return com.bridedex.FontResources.loadFont(context, resourceId, value, i2, callback, true, false);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                return "CACHE[bufferMap=" + ((HashMap) this.primary) + ",stringMap=" + ((com.common.StringMap) this.secondary) + ",index=" + ((ArrayList) this.tertiary) + ']';
            // Entries are printed as name{a=1, b=x}; an entry with no name prints only its value.
            case 11: {
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                CastManager entry = (CastManager) ((CastManager) this.secondary).tertiary;
                String str = "";
                while (entry != null) {
                    Object value = entry.secondary;
                    boolean unconditional = entry instanceof com.tostring.ValueHolder;
                    sb.append(str);
                    String name = (String) entry.primary;
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // Wrapping the value in a one-element array lets `deepToString` print
                        // primitive arrays: int[]{1,2} gives "[[1, 2]]", and the outer brackets
                        // are cut to "[1, 2]".
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                    }
                    entry = (CastManager) entry.tertiary;
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            }
            case 21:
                return "pos =" + Arrays.toString((double[]) this.secondary) + " period=" + Arrays.toString((float[]) this.primary);
            default:
                return super.toString();
        }
    }

    public void attachAnimator(int[] iArr, ValueAnimator valueAnimator) {
        com.animation.StateTuple tuple = new com.animation.StateTuple(iArr, valueAnimator);
        // The shared listener is attached before the tuple is stored, so the new animator reports
        // to it once listed.
        valueAnimator.addListener((com.anim.ListenerAdapter) this.tertiary);
        ((ArrayList) this.primary).add(tuple);
    }

    public void switchToLocalPlayback() {
        CastManager manager = (CastManager) this.primary;
        // With no manager in `primary` nothing happens; otherwise playback returns to local using
        // the controller's audio stream type, and `secondary` is cleared.
        if (manager != null) {
            int streamType = ((PlayerController) this.tertiary).audio.streamType;
            Lockable lockable = (Lockable) manager.primary;
            AudioAttributes.Builder builder = new AudioAttributes.Builder();
            builder.setLegacyStreamType(streamType);
            lockable.mediaSession.setPlaybackToLocal(builder.build());
            this.secondary = null;
        }
    }

    public long getCurrentPosition() {
        com.extractor.StreamInput input = (com.extractor.StreamInput) this.tertiary;
        // Returns -1 until `extractStream` has created an input.
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    public Options buildOptions(ImageRequest request, com.sizes.ImageSize size) {
        // The requested config gives way to ARGB_8888 in three cases. The first is when
        // transformations are present and the config is not in the supported list. The others are
        // when `canDecodeHardware` refuses, or when the service refuses hardware for this size.
        Bitmap.Config config = !request.transformations.isEmpty() && !com.arrays.ArrayUtils.contains(com.imaging.BitmapConfigs.SUPPORTED, request.bitmapConfig)
                || !canDecodeHardware(request, request.bitmapConfig)
                || !((com.imaging.HardwareBitmapService) this.tertiary).allowHardware(size) ? Bitmap.Config.ARGB_8888 : request.bitmapConfig;
        com.imageload.CachePolicy networkPolicy = ((com.imaging.LoaderOptions) this.secondary).networkEnabled ? request.networkCachePolicy : com.imageload.CachePolicy.DISABLED;
        // RGB_565 is allowed only when requested, with no transformations and a config other than
        // ALPHA_8.
        boolean allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        com.dimension.Extent width = size.width;
        com.sizes.UndefinedExtent undefined = com.sizes.UndefinedExtent.INSTANCE;
        // FIT is used whenever either dimension is undefined, since the requested scale needs
        // both.
        com.sizes.ScaleMode scale = !width.equals(undefined) && !size.height.equals(undefined) ? request.scale : com.sizes.ScaleMode.FIT;
        return new Options(request.context, config, size, scale, RequestUtils.allowInexactSize(request), allowRgb565, request.premultipliedAlpha,
                request.diskCacheKey, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, networkPolicy);
    }

    public void createTracks(ExtractorSink sink, TrackIdSource idSource) {
        int i = 0;
        while (true) {
            TrackSink[] outputs = (TrackSink[]) this.secondary;
            if (i >= outputs.length) {
                return;
            }
            // Each format gets a newly generated track id and a sink from the extractor, with
            // track type 3.
            idSource.generateNewId();
            idSource.ensureInitialized();
            TrackSink output = sink.track(idSource.trackId, 3);
            androidx.media3.common.gzN format = (androidx.media3.common.gzN) ((List) this.primary).get(i);
            String mimeType = format.My4;
            // Only the CEA-608 and CEA-708 MIME types are accepted by the check.
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            com.util.Assert.checkWithMessage("Invalid closed caption MIME type provided: " + mimeType, valid);
            String id = format.m64;
            // A format without its own id takes the id source's format id.
            if (id == null) {
                idSource.ensureInitialized();
                id = idSource.formatId;
            }
            com.formats.FormatBuilder builder = new com.formats.FormatBuilder();
            builder.id = id;
            builder.containerMimeType = com.formats.MimeTypeNormalizer.normalize("video/mp2t");
            builder.sampleMimeType = com.formats.MimeTypeNormalizer.normalize(mimeType);
            builder.selectionFlags = format.Pun_2;
            builder.language = format.hoM;
            builder.accessibilityChannel = format.Klf_2;
            builder.initializationData = format.QcT;
            com.outputs.TrackFormats.applyFormat(builder, output);
            outputs[i] = output;
            i++;
        }
    }

    public void extractStream(com.nornedex.DataReader reader, Uri uri, Map<String, List<String>> map, long position, long length, OutputSink output) throws UnrecognizedFormatException {
        com.extractor.StreamInput input = new com.extractor.StreamInput(reader, position, length);
        // Each call replaces the stored input, so `getCurrentPosition` reports the newest stream.
        // An extractor chosen by an earlier call is kept, and the method returns without running
        // `init` again.
        this.tertiary = input;
        if (this.secondary != null) {
            return;
        }
        com.extractor.StreamExtractor[] extractors = ((ExtractorFactory) this.primary).createExtractors(uri, map);
        ItemListBuilder listBuilder = ItemList.builderWithExpectedSize(extractors.length);
        // A single extractor is used without sniffing. With several, they are sniffed in order and
        // the first that accepts wins, while failure details are collected for the error.
        if (extractors.length != 1) {
            for (com.extractor.StreamExtractor extractor : extractors) {
                try {
                    if (extractor.sniff(input)) {
                        this.secondary = extractor;
                        break;
                    }
                    listBuilder.add(extractor.getSniffFailureDetails());
                } catch (EOFException e) {
                    // The input ended while sniffing; the next extractor is tried.
                } finally {
                    // Sniffing must leave the read position unchanged unless an extractor was
                    // chosen; the peek position is reset after every attempt.
                    com.util.Assert.checkState(this.secondary != null || input.position == position);
                    input.peekPosition = 0;
                }
            }
            // When no extractor accepts the stream, the exception names every candidate and
            // carries the collected sniff failures.
            if (this.secondary == null) {
                throw new UnrecognizedFormatException("None of the available extractors (" + new TextJoiner(", ").join(ListUtil.transform(ItemList.copyOf(extractors), new com.functions.FunctionAdapter(26))) + ") could read the stream.", Objects.requireNonNull(uri), listBuilder.build());
            }
        } else {
            this.secondary = extractors[0];
        }
        ((com.extractor.StreamExtractor) this.secondary).init(output);
    }
}
