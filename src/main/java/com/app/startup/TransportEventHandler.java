package com.app.startup;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.c.data.StaticImage;
import com.c.marketing.base.ItemInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.net.ping.AppUtils;
/*
import com.briritia.Encoding;
import com.entries.EntryBuilder;
*/
import com.helpers.Logger2;
import com.listener.ClickHandler;
import com.app.listeners.ViewClickListener;
import coil.ImageLoader;
/*
import com.alvanex.LogUtil;
import com.media.LoadInfo;
import com.media.MediaItem2;
import com.media.PositionInfo;
import com.metrics.DropCount;
import com.metrics.DropReason;
import com.metrics.GlobalStats;
import com.metrics.MetricsReport;
import com.metrics.SourceMetrics;
import com.metrics.StorageStats;
import com.metrics.TimeSpan;
import com.persistence.LocalEventStore;
import com.persistence.StoreConfig;
import com.persistence.StoreFunction;
import com.persistence.StoredEvent;
import com.player.PlayerHolder;
import com.priority.PriorityCodes;
import com.reports.MetricsBuilder;
*/
import com.request.ImageRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.R;
import com.solrenix.film.main.ui.MainActivity;
/*
import com.scheduling.EventScheduler;
import com.selection.TrackInfo;
import com.selection.TrackInfoFactory;
import com.selection.TrackParameters;
import com.sync.GuardedBlock;
import com.tracks.TrackSet;
import com.transport.Destination;
import com.transport.LoggedEvent;
import com.transport.Payload;
*/

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each method reads source, payload and extra as different types, so the instance must come from
 * the constructor matching the interface it is used through.
 */
// public final class TransportEventHandler implements ViewClickListener, com.obvara.Listener2, com.obvara.Listener, TrackInfoFactory, StoreFunction, GuardedBlock {
public final class TransportEventHandler implements ViewClickListener {
    public final int kind;

    public final Object source;

    public final Object payload;

    public final Object extra;

    /**
     * For invoke: source is the event, payload the position info, and extra the IOException.
     */
    // Left out: copies ExoPlayer analytics load-error internals (LoadInfo/PositionInfo, no public classes); nothing builds kind 1.
    /*
    public TransportEventHandler(com.analytics.Event event, LoadInfo loadInfo, PositionInfo positionInfo, IOException error, boolean flag) {
        this.kind = 1;
        this.source = event;
        this.payload = positionInfo;
        this.extra = error;
    }
    */

    /**
     * first goes into extra and second into payload. create reads them back in that order, so the
     * two must change together.
     */
    // Left out: copies ExoPlayer DefaultTrackSelector internals (TrackInfo factory, no public classes); nothing builds kind 3.
    /*
    public TransportEventHandler(TrackParameters parameters, String first, String second) {
        this.kind = 3;
        this.source = parameters;
        this.extra = first;
        this.payload = second;
    }
    */

    /**
     * Generic form used by execute, accept, apply and onViewClicked. The field types must suit
     * whichever of these will be called.
     */
    public TransportEventHandler(Object source, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.extra = extra;
    }

    // @Override
    public Object execute() {
        // Left out: copies datatransport SQLiteEventStore/DefaultScheduler internals (no public classes); the app never builds this kind.
        /*

        EventScheduler scheduler = (EventScheduler) this.source;

        LocalEventStore store = (LocalEventStore) scheduler.eventStore;

        // getClass() acts as a null check, throwing NullPointerException before any work is done.
        store.getClass();

        Destination destination = (Destination) this.payload;

        LoggedEvent event = (LoggedEvent) this.extra;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("Storing event with priority=");

        stringBuilder.append(destination.priority);

        stringBuilder.append(", name=");

        stringBuilder.append(event.transportName);

        stringBuilder.append(" for destination ");

        stringBuilder.append(destination.backendName);

        Log.d("TransportRuntime.".concat("SQLiteEventStore"), stringBuilder.toString());

        Long rowId = (Long) store.inTransaction(new TransportEventHandler(store, 4, event, destination));

        // Throws if inTransaction yields null. A cache-full drop returns -1, not null, so
        // scheduling still runs in that case.
        rowId.getClass();

        scheduler.workScheduler.schedule(destination, 1, false);

        return null;
        */
        throw new UnsupportedOperationException("execute");
    }

    // @Override
    public void accept(Object input) {
        // Left out: copies ExoPlayer ListenerSet event internals (no public classes); the app never builds this kind.
        /*
        // source is a PlayerHolder, payload a MediaItem2 and extra a PositionInfo.
        com.media.Listener listener = (com.media.Listener) input;

        int index = ((PlayerHolder) this.source).index;

        PositionInfo positionInfo = (PositionInfo) this.extra;

        listener.onUpdate(index, (MediaItem2) this.payload, positionInfo);
        */
        throw new UnsupportedOperationException("accept");
    }

    // @Override
    public Object apply(Object input) {
        // Left out: copies datatransport SQLiteEventStore internals (kinds 4, 5 and the metrics default; no public classes); only the left-out execute builds kind 4.
        /*
        switch (this.kind) {

            case 4: {
                // Runs inside store.inTransaction. Returns the new events row id, or -1 when the
                // store is full.
                SQLiteDatabase db = (SQLiteDatabase) input;
                LocalEventStore store = (LocalEventStore) this.source;

                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // For example, 2,560 pages of 4,096 bytes gives 10,485,760 bytes.
                long totalSize = pageSize * pageCount;
                StoreConfig config = store.config;
                long maxSize = config.maxStorageBytes;
                LoggedEvent event = (LoggedEvent) this.payload;
                String transportName = event.transportName;

                Long result;
                // Reaching the limit exactly also counts as full. The event is dropped and counted
                // as CACHE_FULL under its transport name.
                if (totalSize >= maxSize) {

                    store.recordDropped(1L, DropReason.CACHE_FULL, transportName);
                    result = -1L;

                } else {

                    Destination destination = (Destination) this.extra;

                    // Reuses this destination's transport_contexts row when one exists. Otherwise
                    // a new row is inserted, and its id links the event.
                    Long head = LocalEventStore.findContextId(db, destination);

                    long contextId;
                    if (head != null) {
                        contextId = head;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", destination.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityCodes.toValue(destination.priority)));
                        contextValues.put("next_request_ms", Integer.valueOf(0));
                        byte[] extras = destination.extras;
                        if (extras != null) {
                            // Flag 0 is Base64.DEFAULT, whose output can contain line breaks.
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = db.insert("transport_contexts", null, contextValues);
                    }
                    Payload encodedPayload = event.payload;
                    byte[] msg = encodedPayload.bytes;
                    int maxBlobSize = config.maxBlobBytes;
                    // Payloads up to maxBlobBytes inclusive stay inline. Larger ones leave the
                    // payload column empty and go to event_payloads.
                    boolean inline = msg.length <= maxBlobSize;
                    ContentValues values = new ContentValues();

                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", transportName);
                    values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                    values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                    values.put("payload_encoding", encodedPayload.encoding.name);
                    values.put("code", event.code);
                    values.put("num_attempts", Integer.valueOf(0));
                    values.put("inline", Boolean.valueOf(inline));
                    values.put("payload", inline ? msg : new byte[0]);
                    long insertRow = db.insert("events", null, values);

                    // Payloads above the blob limit are stored as numbered chunks.
                    if (!inline) {
                        // For example, 2,500 bytes with a 1,000-byte limit gives 3 chunks: 0–999,
                        // 1000–1999 and 2000–2499. Sequence numbers start at 1.
                        int chunkCount = (int) Math.ceil((double) msg.length / maxBlobSize);
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] bls = Arrays.copyOfRange(msg, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, msg.length));
                            ContentValues eventPayloadValues = new ContentValues();
                            eventPayloadValues.put("event_id", Long.valueOf(insertRow));
                            eventPayloadValues.put("sequence_num", Integer.valueOf(sequence));
                            eventPayloadValues.put("bytes", bls);
                            db.insert("event_payloads", null, eventPayloadValues);
                        }
                    }
                    // Adds one event_metadata row per metadata entry, keyed by the new event id.
                    Map unmodifiableMap = Collections.unmodifiableMap(event.metadata);
                    Iterator iterator = unmodifiableMap.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry divider = (Map.Entry) iterator.next();

                        ContentValues eventMetadataValues = new ContentValues();
                        eventMetadataValues.put("event_id", Long.valueOf(insertRow));
                        eventMetadataValues.put("name", (String) divider.getKey());
                        eventMetadataValues.put("value", (String) divider.getValue());

                        db.insert("event_metadata", null, eventMetadataValues);
                    }
                    result = insertRow;
                }
                return result;
            }
            case 5: {
                // Expected columns: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4 encoding, 5
                // inline payload, 6 code, 7 inline flag. Each row is appended to the list in
                // payload as a StoredEvent.
                Cursor cursor = (Cursor) input;

                LocalEventStore store = (LocalEventStore) this.source;

                store.getClass();
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);

                    boolean inline = cursor.getInt(7) != 0;

                    EntryBuilder eventBuilder = new EntryBuilder(8);

                    eventBuilder.metadata = new HashMap<>();

                    String string = cursor.getString(1);

                    if (string != null) {
                        eventBuilder.transportName = string;
                        eventBuilder.eventMillis = cursor.getLong(2);
                        eventBuilder.uptimeMillis = cursor.getLong(3);

                        if (inline) {
                            String encodingName = cursor.getString(4);
                            // A NULL encoding column falls back to DEFAULT_ENCODING.
                            Encoding encoding = encodingName == null ? LocalEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            eventBuilder.payload = new Payload(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            Encoding encoding = encodingName == null ? LocalEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                            SQLiteDatabase database = store.getDatabase();
                            // Ordering by sequence_num rejoins chunks in the order they were
                            // split. Column 5 is not read for chunked events.
                            Cursor chunkCursor = database.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                            try {
                                // Reassemble the chunked payload in sequence order.
                                int totalLength = 0;
                                ArrayList arrayList = new ArrayList();

                                while (chunkCursor.moveToNext()) {
                                    byte[] blob = chunkCursor.getBlob(0);
                                    arrayList.add(blob);
                                    totalLength += blob.length;
                                }
                                // Sizes are summed first so the buffer is allocated once. With no
                                // chunk rows the payload is empty.
                                byte[] joined = new byte[totalLength];
                                int offset = 0;

                                for (int k = 0; k < arrayList.size(); k++) {
                                    byte[] chunk = (byte[]) arrayList.get(k);
                                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                                    offset += chunk.length;
                                }
                                eventBuilder.payload = new Payload(encoding, joined);
                            } finally {
                                chunkCursor.close();
                            }
                        }

                        // A NULL code column leaves the builder's code unset.
                        if (!cursor.isNull(6)) {
                            eventBuilder.code = cursor.getInt(6);
                        }
                    } else {
                        // One row with a NULL name aborts the whole read. Events already appended
                        // remain in the list.
                        throw new NullPointerException("Null transportName");
                    }
                    LoggedEvent event = eventBuilder.buildEvent();

                    Destination destination = (Destination) this.extra;

                    StoredEvent storedEvent = new StoredEvent(eventId, destination, event);
                    ((ArrayList) this.payload).add(storedEvent);
                }
                return null;
            }
            default: {
                // Rows are (source name, reason code, count). Counts are grouped per source into
                // the HashMap in payload and returned as a MetricsReport built with the
                // MetricsBuilder in extra.
                Cursor cursor = (Cursor) input;
                LocalEventStore store = (LocalEventStore) this.source;

                store.getClass();

                HashMap droppedBySource = (HashMap) this.payload;
                while (cursor.moveToNext()) {
                    String sourceName = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // REASON_UNKNOWN skips the chain. Unrecognised codes log a warning and are
                    // reported as REASON_UNKNOWN.
                    if (reasonCode != reason.getNumber()) {
                        if (reasonCode == DropReason.MESSAGE_TOO_OLD.getNumber()) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == DropReason.CACHE_FULL.getNumber()) {
                            reason = DropReason.CACHE_FULL;
                        } else if (reasonCode == DropReason.PAYLOAD_TOO_BIG.getNumber()) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == DropReason.MAX_RETRIES_REACHED.getNumber()) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == DropReason.INVALID_PAYLOD.getNumber()) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == DropReason.SERVER_ERROR.getNumber()) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            LogUtil.warn("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    if (!droppedBySource.containsKey(sourceName)) {
                        droppedBySource.put(sourceName, new ArrayList<>());
                    }
                    ((List) droppedBySource.get(sourceName)).add(new DropCount(count, reason));
                }

                MetricsBuilder builder = (MetricsBuilder) this.extra;
                // HashMap iteration makes the order of sources in the report unspecified.
                Iterator iterator = droppedBySource.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int sourceId = SourceMetrics.ID;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List list = Collections.unmodifiableList((List) entry.getValue());
                    SourceMetrics sourceMetrics = new SourceMetrics(key, list);
                    ((ArrayList) builder.sources).add(sourceMetrics);
                }

                long now = store.clock.getTime();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                TimeSpan timeSpan;
                try {
                    // Expects global_log_event_state to hold a row. The reported span runs from
                    // its last upload time to now.
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUpload = stateCursor.getLong(0);
                        timeSpan = new TimeSpan(lastUpload, now);
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                builder.timeSpan = timeSpan;

                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long totalSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The reported limit is StoreConfig.DEFAULT's, while kind 4 checks store.config
                // when deciding to drop.
                long maxSize = StoreConfig.DEFAULT.maxStorageBytes;
                StorageStats storageStats = new StorageStats(totalSize, maxSize);
                builder.globalStats = new GlobalStats(storageStats);
                builder.namespace = (String) store.namespaceProvider.get();
                return new MetricsReport((TimeSpan) builder.timeSpan, Collections.unmodifiableList((ArrayList) builder.sources),
                        (GlobalStats) builder.globalStats, (String) builder.namespace);
            }
        }
        */
        throw new UnsupportedOperationException("kind " + this.kind);
    }

    /**
     * Adds one TrackInfo per track in group. supports needs at least group.length entries.
     */
    // Left out: copies ExoPlayer DefaultTrackSelector internals (TrackSet/TrackInfo, no public classes); nothing builds kind 3.
    /*
    @Override
    public ImmutableList create(int rendererIndex, TrackSet group, int[] supports) {
        Builder builder = ImmutableList.builder();
        for (int i = 0; i < group.length; i++) {
            int j = supports[i];
            String str = (String) this.extra;
            builder.add(new TrackInfo(rendererIndex, group, i, (TrackParameters) this.source, j, str, (String) this.payload));
        }

        return builder.build();
    }
    */

    // @Override
    public void invoke(Object input) {
        // Left out: copies ExoPlayer analytics listener internals (no public classes); nothing builds kind 1.
        /*
        ((com.analytics.Listener) input).onLoadError((com.analytics.Event) this.source, (PositionInfo) this.payload, (IOException) this.extra);
        */
        throw new UnsupportedOperationException("kind 1");
    }

    @Override
    public void onViewClicked(View view) {
        // source is an ItemInfo, payload a MainActivity and extra the string handed to
        // ClickHandler.
        MainActivity mainActivity = (MainActivity) this.payload;

        ImageView imageView = (ImageView) view.findViewById(R.id.fl_img);
        imageView.setOnClickListener(new ClickHandler(mainActivity, (String) this.extra, 1));

        // The start time is taken before the request is built and is given to MarkResultCallback.
        long startTime = System.currentTimeMillis();

        AppUtils.logError("markFl start");

        StaticImage staticimage = com.solrenix.film.video.ui.home.AdRowsKt.imageStatic((ItemInfo) this.source);

        ImageLoader loader = Logger2.imageLoaderOf(imageView, "getContext(...)");

        Context ctx = imageView.getContext();

        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");

        ImageRequestBuilder request = new ImageRequestBuilder(ctx);

        request.data = staticimage.imageUrl();

        request.target = Logger2.targetOf(request, imageView, staticimage, "group", "imageIndex");

        request.listener = new MarkResultCallback(startTime, startTime);

        loader.enqueue(request.build());

        ImageView closeBtn = (ImageView) view.findViewById(R.id.fl_close);
        // Closing clears the MAIN_GAME flag through MenuClickListener kind 0.
        closeBtn.setOnClickListener(new MenuClickListener(0));

    }


}
