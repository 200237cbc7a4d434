/*
 * Forwards calls from several unrelated callback interfaces to one delegate object, with the type
 * code choosing the behaviour where one method serves several callers. Refresh and load-more calls
 * reach comment dialogs or a refresh page. run() does event-store database work inside
 * transactions. Progress and requirement callbacks go to download classes, and getScore rates a
 * codec against a format. send posts a gzip-compressed JSON batch over HTTP and turns the reply
 * into a response object. The delegate's class must match whatever each method casts it to.
 */
package com.bradanix;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class BaseDataBinding implements com.listener.LoadMoreListener, com.listener.RefreshListener, com.sync.GuardedTask, com.function.Function, com.retry.RetryableCall, RequirementsWatcher.Listener, CacheWriter.ProgressListener, com.codec.ScoreProvider {
    // Selects which of the shared callback behaviours this instance performs.
    public final int type;
    /**
     * Target of every forwarded call; each method casts it to the class it expects, so a delegate
     * of the wrong class fails with ClassCastException only when that method is called.
     */
    public final Object delegate;

    public BaseDataBinding(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public void onRefresh(com.app.refresh.LayoutProvider it) {
        ((RefreshPage) delegate).loadData(false);
    }

    @Override
    public void onLoadMore(com.app.refresh.LayoutProvider provider) {
        // Type 0 routes to the reply dialog; any other type routes to the comment dialog, both
        // with the same argument.
        switch (type) {
            case 0:
                CommentReplyDialog commentReplyDialog = (CommentReplyDialog) delegate;
                commentReplyDialog.loadComments(true);
                break;
            default:
            ((com.video.comment.CommentDialog) delegate).loadComments(true);
            break;
        }
    }

    @Override
    public Object run() {
        final Object target = delegate;
        switch (type) {
            // Any type other than 6, 7 or 8 lands here: the store's guarded query yields backend
            // contexts, and each one is handed to the scheduler with the values 1 and false.
            default: {
                final com.scheduling.WorkInitializer initializer = (com.scheduling.WorkInitializer) target;
                for (com.transport.BackendContext expectedBackend : (Iterable<com.transport.BackendContext>) ((com.store.EventStore) initializer.store).runGuarded(new com.util.DispatchFunction(12))) {
                    initializer.scheduler.schedule(expectedBackend, 1, false);
                }
                return null;
            }
            case 6: {
                final com.store.EventStore store = (com.store.EventStore) target;
                int defaultValue = com.metrics.MetricsReport.defaultValue;
                final com.common.MetricsBuilder builder = new com.common.MetricsBuilder(18, false);
                builder.timeWindow = null;
                builder.sourceMetrics = new ArrayList<>();
                builder.globalMetrics = null;
                builder.namespace = "";
                final HashMap hashMap = new HashMap<>();
                final SQLiteDatabase database = store.getDatabase();
                // The dropped-event rows are read inside a transaction, and the handler builds the
                // report from them using the map and builder. If reading throws, the finally block
                // still ends the transaction without marking it successful.
                database.beginTransaction();
                try {
                    com.metrics.MetricsReport metrics = (com.metrics.MetricsReport) com.store.EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new com.app.startup.TransportEventHandler(store, 6, hashMap, builder));
                    database.setTransactionSuccessful();
                    return metrics;
                }
                finally {
                    database.endTransaction();
                }
            }
            case 7: {
                final com.store.EventStore store = (com.store.EventStore) target;
                // Cutoff timestamp for expiry: a clock of 1,000,000 ms and a cleanup age of
                // 600,000 ms give 400,000, so only rows with timestamp_ms below 400,000 qualify.
                final long n = store.clock.getTime() - store.config.eventCleanupAge;
                final SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    final String[] array = { String.valueOf(n) };
                    final Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", array);
                    try {
                        // Each row is one transport's count of expired events, recorded as dropped
                        // with reason MESSAGE_TOO_OLD; this must run before the delete below
                        // removes the rows being counted.
                        while (rawQuery.moveToNext()) {
                            store.recordDroppedEvents(rawQuery.getInt(0), com.metrics.DropReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                    }
                    finally {
                        rawQuery.close();
                    }
                    // Reuses the same cutoff array as the count query, so the rows deleted are the
                    // ones just counted; the number deleted is the result.
                    final int delete = database.delete("events", "timestamp_ms < ?", array);
                    database.setTransactionSuccessful();
                    return delete;
                }
                finally {
                    database.endTransaction();
                }
            }
            case 8: {
                final com.store.EventStore store = (com.store.EventStore) ((com.scheduling.MetricsUploadTask) target).eventStore;
                final SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                }
                finally {
                    database.endTransaction();
                }
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        // Passes the track to the extractor's modifyTrack and returns its result unchanged.
        return ((FragmentedMp4Extractor)this.delegate).modifyTrack((Track)o);
    }

    @Override
    public int getScore(final Object o) {
        final com.codec.CodecInfo codecInfo = (com.codec.CodecInfo) o;
        final androidx.media3.common.gzN format = (androidx.media3.common.gzN) this.delegate;
        final String formatType = format.My4;
        final String codecType = codecInfo.mimeType;
        boolean mimeMatches = true;
        // The codec's MIME type must equal either the format's own type or its alternative type;
        // failing both rules it out before the support checks run.
        if (!codecType.equals(formatType) && !codecType.equals(com.codec.CodecUtil.getAlternativeMimeType(format))) {
            mimeMatches = false;
        }
        // The score is binary: 1 only when the type matches and the codec both supports the format
        // and is compatible with it, otherwise 0.
        if (mimeMatches && codecInfo.isFormatSupported(format, false) && codecInfo.isCompatible(format)) {
            return 1;
        }
        else {
            return 0;
        }
    }

    @Override
    public void onProgress(final long n, final long n2, final long n3) {
        switch (this.type) {
            case 4: {
                final com.download.DownloadTask task = (com.download.DownloadTask) this.delegate;
                final com.download.ProgressListener listener = task.listener;
                if (listener != null) {
                    // Percentage is the second value over the first times 100, e.g. 50 of 200
                    // gives 25.0; a first value of -1 or 0 yields -1.0 instead of a division. The
                    // third value is not used here.
                    listener.onProgress(n, n2, (n == -1L || n == 0L) ? -1.0f : (n2 * 100.0f / n));
                    break;
                }
                break;
            }
            default: {
                // Other types pass all three values straight to the downloader's static handler.
                ProgressiveDownloader.m64((ProgressiveDownloader)this.delegate, n, n2, n3);
                break;
            }
        }
    }

    @Override
    public void onRequirementsStateChanged(final RequirementsWatcher requirementsWatcher, final int n) {
        DownloadManager.gzN((DownloadManager)this.delegate, requirementsWatcher, n);
    }

    public com.response.HttpResponse send(final com.request.HttpRequest request) throws IOException {
        final com.backend.TransportBackend backend = (com.backend.TransportBackend) this.delegate;
        final URL url = (URL) request.url;
        com.alvanex.Logging.debug("CctTransportBackend", "Making request to: %s", url);
        final HttpURLConnection httpURLConnection = (HttpURLConnection)url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; 301, 302 and 307 are returned below with the
        // Location URL for the caller to handle.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.3 android/");
        // Declares a gzip body, matching the GZIPOutputStream used for writing below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String str = (String) request.apiKey;
        // The key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Closing the gzip stream at the end of this block writes its trailer, which happens
        // before the response is read below.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            final com.briritia.DataEncoder encoder = backend.encoder;
            final com.payload.BatchedRequest batchedRequest = (com.payload.BatchedRequest) request.body;
            final BufferedWriter out = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            final com.json.EncoderSettings settings = (com.json.EncoderSettings) encoder.settings;
            final com.json.JsonEncoderContext context = new com.json.JsonEncoderContext(out, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
            context.add(batchedRequest);
            context.finish();
            // Flushes the context's JSON writer so buffered output is pushed on before the streams
            // close.
            context.jsonWriter.flush();
        }
        catch (final ConnectException | UnknownHostException ex) {
            // Connection and host-lookup failures are caught first, since they are also
            // IOExceptions, and come back as status 500 instead of being thrown.
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't open connection, returning with 500", ex);
            return new com.response.HttpResponse(500, null, 0L);
        }
        catch (final com.briritia.EncodeException | IOException ex) {
            // Encoding failures and any other I/O error while writing come back as status 400.
            Log.e("TransportRuntime.".concat("CctTransportBackend"), "Couldn't encode request, returning with 400", ex);
            return new com.response.HttpResponse(400, null, 0L);
        }
        // From here on nothing is caught, so an error while reading the status or body propagates
        // as IOException.
        final int responseCode = httpURLConnection.getResponseCode();
        Log.i("TransportRuntime.".concat("CctTransportBackend"), com.alvanex.Logger2.withPrefix(responseCode, "Status Code: "));
        Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime.".concat("CctTransportBackend"), "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            final String headerField = httpURLConnection.getHeaderField("Location");
            return new com.response.HttpResponse(responseCode, new URL(headerField), 0L);
        }
        if (responseCode != 200) {
            // Any other non-200 status returns with no redirect URL and a wait of 0.
            return new com.response.HttpResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the server labels it gzip, and the parsed reply's
        // nextRequestWaitMillis becomes the response's third value.
        try (InputStream responseStream = httpURLConnection.getInputStream();
             InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(responseStream)
                     : responseStream) {
            return new com.response.HttpResponse(responseCode, null, com.payload.LogResponse.fromJson(new BufferedReader(new InputStreamReader(bodyStream))).nextRequestWaitMillis);
        }
    }
}
