package com.lornetra;




// Left out with the library copies below (their packages don't exist):
/*
import com.player.PlayerHandle;
import com.holders.PlayerHolder;
import com.queue.MediaQueue;
import com.media.PlaybackSettings;
import com.media.EventFlags;
import com.media.MediaState;
import com.media.ListIteratorBase;
import com.source.MediaItem2;
import com.source.Listener;
import com.source.MediaSourceBuilder;
import com.source.PositionInfo;
import com.alvanex.DropReason;
import com.extractor.Lockable;
import com.extractor.ExtractorProvider;
import com.util.IterationCallback;
import com.util.Listener2;
import com.transport.BaseSampleSource;
*/
// Used only by the left-out code below:
/*
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import androidx.media3.common.PlaybackException;
import com.media.DetailController;
import com.velvinia.binding.FragmentVodListBinding;
import com.app.refresh.LayoutProvider;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.bradanix.ThreadListFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
*/

/**
 * Adapter keyed by kind, holding two objects whose types change with the branch taken.
 */
// Left out: the interfaces of the left-out methods below (copies of transport-runtime's event store, ExoPlayer's track selector, listener set and analytics collector, media3's subtitle extractors; none of those packages exist); the app builds kinds 16 and 21 only.
/*
public final class EventStoreAdapter implements DefaultTrackSelector.TrackInfo.Factory, Listener2, IterationCallback, ExtractorProvider, com.util.Listener, com.eventstore.CriticalSection, com.listeners.RefreshListener, com.hooks.AnalyticsHook, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
*/
public final class EventStoreAdapter implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    // Selects which callback body runs for the shared target and data.
    public final int kind;
    public final Object target;
    public final Object data;

    /**
     * The long argument is dropped; this constructor always builds the rendered-first-frame (kind
     * 9) form.
     */
    public EventStoreAdapter(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime event, Object obj, long j) {
        this.kind = 9;
        this.target = event;
        this.data = obj;
    }

    public EventStoreAdapter(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    // Left out: copies of library internals (transport-runtime's SQLite event store and uploader, ExoPlayer's DefaultTrackSelector (private TrackInfo), ListenerSet and AnalyticsCollector, media3's subtitle extractor factory) and a refresh callback whose interface doesn't exist; the app never builds their kinds.
    /*
    @Override
    public Object execute() {
        switch (this.kind) {
            case 28:
                com.eventstore.EventStore eventStore = (com.eventstore.EventStore) ((com.upload.EventUploader) this.target).eventStore;
                eventStore.getClass();
                Iterable iterable = (Iterable) this.data;
                // Skips the statement for an empty id set, since "IN ()" with nothing inside is
                // not valid SQL.
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + com.eventstore.EventStore.toIdList(iterable);
                    eventStore.getDatabase().compileStatement(statement).execute();
                }
                return null;
            default:
                com.upload.EventUploader uploader = (com.upload.EventUploader) this.target;
                uploader.getClass();
                // Records each invalid payload count against its key as a dropped event.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.data).entrySet()) {
                    ((com.eventstore.EventStore) uploader.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public void onRefresh(LayoutProvider layoutProvider) {
        ((FragmentVodListBinding) this.target).refreshLayout.finishRefresh(false);
        ((ThreadListFragment) this.data).onFirstShow(true);
    }

    @Override
    public void accept(Object obj) {
        Listener listener = (Listener) obj;
        PlayerHolder playerHolder = (PlayerHolder) this.target;
        listener.onFormatChanged(playerHolder.windowIndex, (MediaItem2) playerHolder.mediaItem, (PositionInfo) this.data);
    }

    // Loads the stored events of one context, then attaches their metadata.
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        com.eventstore.EventStore eventStore = (com.eventstore.EventStore) this.target;
        eventStore.getClass();
        ArrayList arrayList = new ArrayList();
        BaseSampleSource baseSampleSource = (BaseSampleSource) this.data;
        Long contextId = com.eventstore.EventStore.getContextId(sQLiteDatabase, baseSampleSource);
        if (contextId != null) {
            // Reads at most loadBatchSize rows; the callback adds each event to arrayList.
            com.eventstore.EventStore.tryWithCursor(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.config.loadBatchSize)), new com.torvelia.CursorCallback(eventStore, 5, arrayList, baseSampleSource));
        }
        HashMap hashMap = new HashMap();
        // Builds a literal list such as "event_id IN (3,7,9)"; with no events it becomes "IN ()"
        // and the query still runs.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((com.eventstore.PersistedEvent) arrayList.get(i)).id);
            // The comma is left off after the last id, so 3 ids give "3,7,9".
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long j = query.getLong(0);
                Set set = (Set) hashMap.get(Long.valueOf(j));
                if (set == null) {
                    set = new HashSet();
                    // Groups metadata rows by event id, so each id maps to a set of name and value
                    // pairs.
                    hashMap.put(Long.valueOf(j), set);
                }
                set.add(new com.eventstore.EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            query.close();
        }
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            com.eventstore.PersistedEvent persisted = (com.eventstore.PersistedEvent) listIterator.next();
            // Events without metadata rows are kept unchanged; the rest are rebuilt in place so
            // the list order stays the same.
            if (hashMap.containsKey(Long.valueOf(persisted.id))) {
                MediaQueue builder = persisted.event.toBuilder();
                long j2 = persisted.id;
                for (com.eventstore.EventMetadata metadata : (Set<com.eventstore.EventMetadata>) hashMap.get(Long.valueOf(j2))) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                com.transport.LoggedEvent event = builder.build();
                // The rebuilt event keeps the original id and context.
                listIterator.set(new com.eventstore.PersistedEvent(j2, persisted.context, event));
            }
        }
        return arrayList;
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        switch (this.kind) {
            case 0:
                return DefaultTrackSelector.gzN((DefaultTrackSelector.Parameters) this.target, (int[]) this.data, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.Pun((DefaultTrackSelector.Parameters) this.target, (String) this.data, i, trackGroup, iArr);
        }
    }

    @Override
    public Lockable[] createExtractors(Uri uri, Map map) {
        MediaSourceBuilder mediaSourceBuilder = (MediaSourceBuilder) this.target;
        com.parsers.ParserFactory parserFactory = mediaSourceBuilder.parserFactory;
        androidx.media3.common.gzN format = (androidx.media3.common.gzN) this.data;
        // Formats the parser factory supports are read as subtitle samples; all others go through
        // a plain extractor.
        return new Lockable[]{parserFactory.supportsFormat(format) ? new com.subtitles.SubtitleReader(mediaSourceBuilder.parserFactory.create(format), null) : new com.source.PlainExtractor(format)};
    }

    @Override
    public ExtractorProvider withDefaults() {
        // These builder methods change nothing and return this instance.
        return this;
    }

    @Override
    public ExtractorProvider setTranscodingEnabled(boolean z) {
        return this;
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        com.analytics.Listener listener = (com.analytics.Listener) obj;
        switch (i) {
            case 2:
                listener.onMediaStateChanged((com.analytics.Event) this.target, (MediaState) this.data);
                return;
            case 3:
                listener.onPlayerError((com.analytics.Event) this.target, (PlaybackException) this.data);
                return;
            case 5:
                listener.onDecoderStats((com.analytics.Event) this.target, (com.player.DecoderStats) this.data);
                return;
            case 6:
                listener.onError((com.analytics.Event) this.target, (Exception) this.data);
                return;
            case 7:
                listener.onSettingsChanged((com.analytics.Event) this.target, (PlaybackSettings) this.data);
                return;
            case 8:
                com.analytics.Event event = (com.analytics.Event) this.target;
                ListIteratorBase listIteratorBase = (ListIteratorBase) this.data;
                listener.onValueChanged(event, listIteratorBase);
                // This read has no effect after the listener call.
                int value = listIteratorBase.value;
                return;
            case 9:
                listener.onRenderedFirstFrame((com.analytics.Event) this.target, this.data);
                return;
            default:
                listener.onControllerChanged((com.analytics.Event) this.target, (DetailController) this.data);
                return;
        }
    }

    @Override
    public ExtractorProvider setParserFactory(com.parsers.ParserFactory parserFactory) {
        return this;
    }

    @Override
    public void onIterationFinished(Object obj, EventFlags flags) {
        com.analytics.Listener listener = (com.analytics.Listener) obj;
        // Sends the gathered flags together with the pipeline's event times as a single batched
        // callback.
        listener.onEvents((PlayerHandle) this.data, new com.eventinfo.EventSet(flags, ((com.analytics.MediaPipeline) this.target).eventTimes));
    }
    */

    // The discover rank and release pages hand their TagTab arrays without a kind.
    public EventStoreAdapter(Object tabs, Object host) {
        this(tabs, host, 21);
    }

    // Kinds 16 (home) and 21 (discover): the tab at a position shows the text of the Tab (or the
    // name of the TagTab) at that position in the array the pager was built from, and carries it
    // as its tag for the tab-selected callbacks.
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        Object item = ((Object[]) this.target)[position];
        tab.setTag(item);
        tab.setText(item instanceof com.c.data.Tab ? ((com.c.data.Tab) item).getText() : ((com.c.data.TagTab) item).getName());
        // The tab-selected callbacks read the item back from the tab (VodTabCallback kind 0).
        tab.setTag(item);
    }
}
