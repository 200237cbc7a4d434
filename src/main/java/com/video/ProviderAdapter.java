package com.video;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.FragmentActivity;

import com.c.download.ExDownloadService;
import com.solrenix.film.video.data.ThreadVideoDetail;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.data.VideoVod;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;



import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
// Left out with the library copies below (their packages don't exist):
/*
import com.selrevel.FeatureUsageTracker;
import com.selrevel.SdkFeature;
import com.common.DictionaryListener;
import com.descriptor.ClassLookup;
import com.insets.ViewInsets;
import com.insets.ViewSupport;
*/
// Used only by the left-out code below:
/*
import android.animation.Animator;
import android.app.Activity;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import com.selrevel.ClientCastController;
import com.google.android.gms.common.Feature;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationView;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import org.xmlpull.v1.XmlPullParser;
*/

/**
 * One adapter serves many roles. The kind says which role it plays, and source holds the object
 * that role casts to. Calling a method that does not belong to the current kind fails with
 * ClassCastException when source is cast.
 */
// Left out: the interfaces of the left-out methods below (copies of library internals: kotlin-reflect class finders and annotation visitors, material's insets and menu callbacks, media3's DASH segment index and manifest parser, ExoPlayer's audio sink, Cast and Play-services remote calls, androidx.core's content-info and font queries; none of those packages exist); the app builds the download notification (kind 26) and openVideo only.
/*
public final class ProviderAdapter implements com.inject.ValueProvider, ClassLookup, com.permissions.IntentLauncher,
        com.menu.MenuCallback, com.insets.InsetsListener, com.finder.ClassFinder, com.remote.RemoteCall,
        com.remote.ResultListener, com.drasatix.SegmentIndex, com.viewutils.PaddingInsetsListener,
        com.telvavel.ResultConsumer, com.loader.LoadListener, com.annotations.ArgumentVisitor,
        com.graph.NeighborLookup, com.bridedex.FontQuery, com.loadable.StreamParser {
*/
public final class ProviderAdapter {
    public final int kind;
    public Object source;

    public ProviderAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Kind 28. source is null when no provider answers for the uri, and queryProvider and close
     * both allow for that.
     */
    public ProviderAdapter(Context context, Uri uri) {
        this.kind = 28;
        this.source = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Only kind 27 fills source, with an XML parser factory. For any other kind source stays null
     * here. A failure to create the factory is rethrown unchecked.
     */
    public ProviderAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 27:
                try {
                    this.source = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                return;
        }
    }

    // Left out: copies of library internals (androidx.core's content info, a Play-services connection, a cache entry, kotlin-reflect's package fragment); the app never builds these kinds.
    /*
    public ProviderAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 22;
        // The implementation is chosen by API level, 25 and up versus earlier. Both receive the
        // same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.source = new com.inputcontent.ContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.source = new com.inputcompat.LegacyContentInfo(uri, clipDescription, uri2);
        }
    }

    public ProviderAdapter(com.connection.ConnectionContext connectionContext, com.telvavel.ClientKey clientKey) {
        this.kind = 5;
        this.source = connectionContext;
    }

    */
    /**
     * Marks the loader active and looks up its key while holding the store's monitor. Returns null
     * when nothing matches, otherwise a new handle on every call.
     */
    /*
    public final com.cache.EntryHandle lookupEntry() {
        com.common.EntryLoader loader = (com.common.EntryLoader) this.source;
        com.cache.EntryStore store = (com.cache.EntryStore) loader.store;
        com.cache.Entry entry;
        // Both steps run under this one lock, so they are atomic with respect to other code that
        // also synchronizes on the store.
        synchronized (store) {
            loader.setActive(true);
            entry = store.find(((com.cache.EntryKey) loader.key).value);
        }
        if (entry != null) {
            return new com.cache.EntryHandle(entry);
        }
        return null;
    }

    public ProviderAdapter(com.fragments.PackageFragmentImpl packageFragment) {
        this.kind = 4;
        com.ixtafen.Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
        this.source = packageFragment;
    }
    */

    /**
     * Reuses the single builder in source, so each call overwrites the previous title, style,
     * progress and flags. A title resource of 0 means no title, and a null message removes the
     * big-text style.
     */
    public final Notification buildNotification(Context context, int i, String str, int i2, int i3, int i4, boolean z, boolean z2, boolean z3) {
        NotificationCompat.Builder builder = (NotificationCompat.Builder) this.source;
        builder.setSmallIcon(i);
        builder.setContentTitle(i2 == 0 ? null : context.getResources().getString(i2));
        builder.setContentIntent(null);
        NotificationCompat.BigTextStyle style = null;
        if (str != null) {
            style = new NotificationCompat.BigTextStyle().bigText(str);
        }
        builder.setStyle(style);
        builder.setProgress(i3, i4, z);
        builder.setOngoing(z2);
        builder.setShowWhen(z3);
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        }
        return builder.build();
    }

    // Left out: copies of library internals (material's BottomAppBar insets and NavigationView menu callbacks, ExoPlayer's audio sink error, kotlin-reflect's class finder and annotation visitors, a content-provider query); the app never builds their kinds.
    /*
    @Override
    public final ViewInsets applyBottomAppBarInsets(View view, ViewInsets insets, com.viewutils.InitialPadding padding) {
        BottomAppBar bottomAppBar = (BottomAppBar) this.source;
        if (bottomAppBar.UfZ) {
            bottomAppBar.GFk = insets.systemBottom();
        }
        boolean z = bottomAppBar.q4T;
        boolean z2 = false;
        boolean z3 = false;
        if (z) {
            z2 = bottomAppBar.XkO != insets.systemLeft();
            bottomAppBar.XkO = insets.systemLeft();
        }
        if (bottomAppBar.MoR) {
            z3 = bottomAppBar.PfE != insets.systemRight();
            bottomAppBar.PfE = insets.systemRight();
        }
        if (z2 || z3) {
            // Running animations are cancelled before the recompute, so none of them finishes
            // against the old values.
            Animator animator = bottomAppBar.FfK;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = com.selrevel.Dkg;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.Qkd();
            bottomAppBar.I9l();
        }
        return insets;
    }

    */
    /**
     * Always logs first. If the holder has no handler, the error is only logged and no listener
     * hears of it.
     */
    /*
    public final void onAudioSinkError(Exception exc) {
        com.mediautil.MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", exc);
        com.obvara.AudioListenerHolder audioListenerHolder = ((com.audio.AudioRenderer) this.source).eventDispatcher;
        Handler handler = (Handler) audioListenerHolder.handler;
        if (handler != null) {
            handler.post(new com.audio.AudioEventTask(audioListenerHolder, exc, 1));
        }
    }

    @Override
    public final com.finder.FoundClass findClass(com.names.ClassRef classId) {
        com.ixtafen.Intrinsics.checkNotNullParameter(classId, "classId");
        for (com.descriptor.PackagePart part : (ArrayList<com.descriptor.PackagePart>) com.descriptor.PackageParts.collect((com.descriptor.PackagePartProvider) this.source, classId.packageName)) {
            if (part instanceof com.deser.DeserializedPart) {
                com.finder.FoundClass found = ((com.deser.DeserializedPart) part).finder.findClass(classId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public final boolean onNavigationItemSelected(com.menu.MenuModel menu, MenuItem menuItem) {
        ((NavigationView) this.source).getClass();
        return false;
    }

    @Override
    public final void visitClassLiteral(com.names.Identifier name, com.literals.ClassLiteral literal) {
    }

    @Override
    public final void visitEnd() {
    }

    @Override
    public final com.annotations.ArgumentVisitor visitAnnotation(com.names.ClassRef classRef, com.names.Identifier name) {
        return null;
    }

    @Override
    public final void onCancelled(com.menu.MenuModel menu) {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Sends the request argument as call 18, then an empty call 17, then completes the sink
        // with null without reading a reply. If either transact throws, the sink is never
        // completed.
        com.google.android.gms.common.internal.m64 client = (com.castclient.CastGmsClient) obj;
        com.remote.ResultSink sink = (com.remote.ResultSink) obj2;
        com.zalvanex.BaseProxy proxy = (com.castclient.CastService) client.oLR();
        com.castfeatures.CastRequest request = (com.castfeatures.CastRequest) this.source;
        Parcel parcel = proxy.obtainData();
        com.selrevel.ParcelCodec.writeValue(parcel, request.argument);
        proxy.transact(parcel, 18);
        com.zalvanex.BaseProxy proxy2 = (com.castclient.CastService) client.oLR();
        proxy2.transact(proxy2.obtainData(), 17);
        sink.setResult(null);
    }

    public final void refreshLayout() {
        ((com.panel.PanelController) this.source).panel.refresh();
    }

    @Override
    public final void visitEnum(com.names.Identifier name, com.names.ClassRef enumClass, com.names.Identifier entryName) {
    }

    @Override
    public final Cursor queryProvider(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.source;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }
    */

    @Override
    public final String toString() {
        // Only kind 4 has its own form: the fragment followed by the keys of its member map.
        switch (this.kind) {
            case 4:
                // Left out: kind 4 copies kotlin-reflect's package fragment; the app never builds kind 4.
                /*
                com.fragments.PackageFragmentImpl packageFragment = (com.fragments.PackageFragmentImpl) this.source;
                return packageFragment + ": " + ((Map) com.melrolin.LazyValues.getValue(packageFragment.membersLazy, com.fragments.PackageFragmentImpl.DELEGATED_PROPERTIES[0])).keySet();
                */
                throw new UnsupportedOperationException("kind 4");
            default:
                return super.toString();
        }
    }

    // Left out: copies of library internals (a content-provider client, kotlin-reflect's supertypes, Cast remote calls, media3's DASH single-segment index and manifest parser, an activity-result launcher, view insets); the app never builds their kinds.
    /*
    @Override
    public final void close() {
        // A null source means no client was acquired, so there is nothing to release.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.source;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public final Iterable computeSupertypes(Object obj) {
        Collection supertypes = ((com.descriptor.ClassNode) obj).getTypeConstructor().getSupertypes();
        com.ixtafen.Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        Iterable iterable = (Iterable) supertypes;
        ArrayList arrayList = new ArrayList();
        for (com.welnezo.TypeRef typeRef : (Iterable<com.welnezo.TypeRef>) iterable) {
            com.descriptor.Classifier declaration = typeRef.getConstructor().getDeclaration();
            com.descriptor.ClassNode mapped = null;
            com.descriptor.Classifier original = null;
            if (declaration != null) {
                original = declaration.getOriginal();
            }
            com.descriptor.ClassNode classNode = original instanceof com.descriptor.ClassNode ? (com.descriptor.ClassNode) original : null;
            if (classNode != null) {
                mapped = ((com.mapping.ClassMapper) this.source).map(classNode);
                if (mapped == null) {
                    mapped = classNode;
                }
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    @Override
    public final void onLaunchApplication(com.remote.RemoteResult result) {
        com.castcore.CastConnection.reportResult((com.castcore.CastConnection) ((com.ixleza.ResultForwarder) this.source).connection, "launchApplication", result);
    }

    @Override
    public final Object get() {
        String packageName = ((Context) ((com.inject.ContextModule) this.source).context).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final long getAvailableSegmentCount(long j, long j2) {
        return 1L;
    }

    @Override
    public final long getDurationUs(long j, long j2) {
        return j2;
    }

    @Override
    public final long getFirstAvailableSegmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public final long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public final long getNextSegmentAvailableTimeUs(long j, long j2) {
        // No time is ever known for a next segment. Every call returns -Long.MAX_VALUE.
        return -9223372036854775807L;
    }

    @Override
    public final long getSegmentCount(long j) {
        return 1L;
    }

    @Override
    public final long getSegmentNum(long j, long j2) {
        return 0L;
    }

    @Override
    public final com.ovN.uZR getSegmentUrl(long j) {
        return (com.ovN.uZR) this.source;
    }

    @Override
    public final long getTimeUs(long j) {
        return 0L;
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final void launchIntentForResult(Intent intent) {
        ((Activity) this.source).startActivityForResult(intent, 1025);
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.source;
        // reading the field makes sure the helper class is initialized
        WeakHashMap viewMap = ViewSupport.viewMap;
        ViewInsets insets2 = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(collapsingToolbarLayout.Ovs_2, insets2)) {
            collapsingToolbarLayout.Ovs_2 = insets2;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.impl.consumeSystemInsets();
    }

    @Override
    public final Object parseManifest(Uri uri, com.upstream.SourceInputStream stream) throws IOException {
        // Each call creates a fresh parser from the shared factory. A null encoding lets the
        // parser detect it from the stream. Malformed XML becomes a manifest error, while stream
        // read failures propagate as IOException.
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.source).newPullParser();
            newPullParser.setInput(stream, null);
            return (com.aldavex.Manifest) new com.aldavex.ManifestReader(uri.toString()).read(newPullParser);
        } catch (XmlPullParserException e) {
            throw com.parsing.ManifestError.createForMalformedManifest(null, e);
        }
    }
    */

    /**
     * Opens the url of the item at index i. If getOrNull gives no item, or the item has no vod,
     * nothing happens. Kind 0 launches from the detail activity, 1 from the sub-fragment's
     * activity, and all other kinds from the thread activity.
     */
    public final void openVideo(int i) {
        switch (this.kind) {
            case 0:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.source;
                VideoDetail videoDetail = (VideoDetail) com.collections.CollectionUtils.getOrNull(i, videoDetailActivity.videoList);
                if (videoDetail != null) {
                    VideoVod vod = videoDetail.getVod();
                    if (vod != null) {
                        String url = vod.getUrl();
                        Bundle bundle = new Bundle();
                        Uri parse = Uri.parse(url);
                        com.pridalio.ToastUtil.openUri(videoDetailActivity, parse, bundle, null, com.alvanex.Logger2.toRouteOptions(parse, "parse(...)"));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoSubFragment videoSubFragment = (VideoSubFragment) this.source;
                VideoDetail videoDetail2 = (VideoDetail) com.collections.CollectionUtils.getOrNull(i, videoSubFragment.videoList);
                if (videoDetail2 != null) {
                    VideoVod vod2 = videoDetail2.getVod();
                    if (vod2 != null) {
                        String url2 = vod2.getUrl();
                        Bundle bundle2 = new Bundle();
                        FragmentActivity activity = videoSubFragment.requireActivity();
                        Uri parse2 = Uri.parse(url2);
                        com.pridalio.ToastUtil.openUri(activity, parse2, bundle2, null, com.alvanex.Logger2.toRouteOptions(parse2, "parse(...)"));
                        return;
                    }
                    return;
                }
                return;
            default:
                ThreadVideoActivity threadVideoActivity = (ThreadVideoActivity) this.source;
                ThreadVideoDetail threadVideoDetail = (ThreadVideoDetail) com.collections.CollectionUtils.getOrNull(i, threadVideoActivity.threadDetails);
                if (threadVideoDetail != null) {
                    String vodDetailUrl = threadVideoDetail.getVodDetailUrl();
                    Bundle bundle3 = new Bundle();
                    Uri parse3 = Uri.parse(vodDetailUrl);
                    com.pridalio.ToastUtil.openUri(threadVideoActivity, parse3, bundle3, null, com.alvanex.Logger2.toRouteOptions(parse3, "parse(...)"));
                    return;
                }
                return;
        }
    }

    // Left out: copies Cast/Play-services internals (cast analytics, feature usage tracking); the app never builds that kind.
    /*
    @Override
    public final void initCastAnalytics(Object obj) {
        com.castcore.CastContextHolder holder = (com.castcore.CastContextHolder) this.source;
        BaseBundle bundle = (Bundle) obj;
        if (ClientCastController.ANALYTICS_ENABLED) {
            Context context = holder.context;
            com.welvevel.CastApiClient castApiClient = holder.apiClient;
            com.castcore.CastOptionsHolder options = holder.options;
            com.selrevel.SessionStore sessionStore = holder.sessionStore;
            com.selrevel.DeviceRegistry deviceRegistry = holder.deviceRegistry;
            ClientCastController clientCastController = new ClientCastController(context, castApiClient, options, sessionStore, deviceRegistry);
            // An explicit mode int wins over the boolean. Without it, the boolean maps true to 1
            // and false or absent to 0. For example, a bundle with only the boolean set to true
            // gives mode 1.
            int i = bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE") ? bundle.getInt("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_MODE", 0) : bundle.containsKey("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED") && bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED", false) ? 1 : 0;
            boolean z = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED", false);
            if (i != 0 || z) {
                String packageName = context.getPackageName();
                Locale locale = Locale.ROOT;
                String prefsName = com.strings.StringConcat.concat(packageName, ".client_cast_analytics_data");
                // Bundle.getLong reads a missing key as 0. So an absent or 0 value selects upload
                // mode 1, and any other value selects 2.
                clientCastController.uploadMode = bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0L ? 1 : 2;
                com.transport.TransportEngine.initialize(context);
                com.transport.TransportEngine engine = com.transport.TransportEngine.getInstance();
                com.cct.CctTarget target = com.cct.CctTarget.INSTANCE;
                engine.getClass();
                Set encodings;
                if (target instanceof com.transport.EncodedTarget) {
                    target.getClass();
                    encodings = Collections.unmodifiableSet(com.cct.CctTarget.SUPPORTED_ENCODINGS);
                } else {
                    encodings = Collections.singleton(new com.briritia.PayloadEncoding("proto"));
                }
                com.transportbuild.ScopeBuilder scopeBuilder = com.transport.TransportScope.builder();
                target.getClass();
                scopeBuilder.backendName = "cct";
                String endPoint = target.endPoint;
                String apiKey = target.apiKey;
                // Extras are "1$", then the endpoint, a backslash and the key, in UTF-8, with a
                // null key written as empty. Extras stay null only when both values are null.
                scopeBuilder.extras = (apiKey == null && endPoint == null) ? null : com.helpers.Outlined.concat("1$", endPoint, "\\", apiKey == null ? "" : apiKey).getBytes(Charset.forName("UTF-8"));
                com.transport.TransportScope scope = scopeBuilder.build();
                com.briritia.PayloadEncoding encoding = new com.briritia.PayloadEncoding("proto");
                // Fails before the transport is stored if the target cannot carry proto payloads,
                // so the controller never holds an unusable transport.
                if (!encodings.contains(encoding)) {
                    throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, encodings));
                }
                clientCastController.transport = new com.factory.EncodedTransportFactory(scope, 23, encoding, engine);
                if (bundle.containsKey("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE")) {
                    clientCastController.bucketSize = bundle.getLong("com.google.android.gms.cast.FLAG_ANALYTICS_LOGGING_BUCKET_SIZE");
                }
                // The preference file is named per package and opened in private mode (0).
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(prefsName, 0);
                // Dictionaries are fetched only for session analytics. The listener gets the mode,
                // package and preferences it needs to store the result.
                if (i != 0) {
                    String[] keys = {"com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"};
                    com.apicall.CallBuilder callBuilder = com.apicall.CallBuilder.builder();
                    callBuilder.runner = new com.castcalls.DictionaryCall(castApiClient, keys, 1);
                    callBuilder.features = new Feature[]{com.castfeatures.CastFeatures.ANALYTICS_FEATURE};
                    callBuilder.autoResolveMissingFeatures = false;
                    callBuilder.methodKey = 8426;
                    castApiClient.doCall(0, callBuilder.build()).addSuccessListener(new DictionaryListener(clientCastController, packageName, i, sharedPreferences));
                }
                if (z) {
                    com.checks.Require.nonNull(sharedPreferences);
                    // reading the field makes sure the tracker class is initialized
                    com.castclient.CastLogger logger = FeatureUsageTracker.LOG;
                    FeatureUsageTracker tracker;
                    // The tracker is created lazily, once. Later calls reuse the first instance
                    // and ignore the controller and preferences passed this time.
                    synchronized (FeatureUsageTracker.class) {
                        if (FeatureUsageTracker.instance == null) {
                            FeatureUsageTracker.instance = new FeatureUsageTracker(sharedPreferences, clientCastController, packageName);
                        }
                        tracker = FeatureUsageTracker.instance;
                    }
                    HashSet detected = tracker.detectedFeatures;
                    SharedPreferences prefs = tracker.prefs;
                    String storedVersion = prefs.getString("feature_usage_sdk_version", null);
                    String storedPackage = prefs.getString("feature_usage_package_name", null);
                    // The in-memory sets and last report time are reset before reloading, so
                    // nothing left from an earlier init survives into this one.
                    detected.clear();
                    HashSet reported = tracker.reportedFeatures;
                    reported.clear();
                    tracker.lastReportTime = 0L;
                    String sdkVersion = FeatureUsageTracker.SDK_VERSION;
                    boolean equals = sdkVersion.equals(storedVersion);
                    String trackerPackage = tracker.packageName;
                    // Stored timestamps are trusted only when both the saved SDK version and the
                    // saved package match. Otherwise every timestamp key and the last report time
                    // are wiped, and the current identity is saved.
                    if (equals && trackerPackage.equals(storedPackage)) {
                        tracker.lastReportTime = prefs.getLong("feature_usage_last_report_time", 0L);
                        long currentTimeMillis = System.currentTimeMillis();
                        HashSet staleKeys = new HashSet<>();
                        for (String key : prefs.getAll().keySet()) {
                            if (key.startsWith("feature_usage_timestamp_")) {
                                // A stored 0 counts as unset and never expires.
                                long timestamp = prefs.getLong(key, 0L);
                                // entries older than 14 days are dropped
                                if (timestamp != 0L && currentTimeMillis - timestamp > 1209600000L) {
                                    staleKeys.add(key);
                                    continue;
                                }
                                // 41 is the length of either prefix below
                                if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                    // A reported feature also counts as detected. Names that do
                                    // not parse are skipped, but their keys stay in storage.
                                    SdkFeature feature = FeatureUsageTracker.parseFeature(key.substring(41));
                                    if (feature != null) {
                                        reported.add(feature);
                                        detected.add(feature);
                                    }
                                    continue;
                                }
                                if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                    SdkFeature feature = FeatureUsageTracker.parseFeature(key.substring(41));
                                    if (feature != null) {
                                        detected.add(feature);
                                    }
                                }
                            }
                        }
                        // Expired keys are removed only after the scan ends. Then the first report
                        // is queued on the tracker's handler.
                        tracker.removeKeys(staleKeys);
                        com.checks.Require.nonNull(tracker.handler);
                        com.checks.Require.nonNull(tracker.reportTask);
                        tracker.handler.post(tracker.reportTask);
                    } else {
                        HashSet staleKeys = new HashSet<>();
                        for (String key : prefs.getAll().keySet()) {
                            if (key.startsWith("feature_usage_timestamp_")) {
                                staleKeys.add(key);
                            }
                        }
                        staleKeys.add("feature_usage_last_report_time");
                        tracker.removeKeys(staleKeys);
                        prefs.edit().putString("feature_usage_sdk_version", sdkVersion)
                                .putString("feature_usage_package_name", trackerPackage).apply();
                    }
                    // Cast context use is recorded on every init that enables feature tracking,
                    // after stored state has been loaded or reset.
                    FeatureUsageTracker.recordUsage(SdkFeature.CAST_CONTEXT);
                }
            }
        }
    }
    */

    public ProviderAdapter(ExDownloadService exDownloadService) {
        this.kind = 26;
        this.source = new NotificationCompat.Builder(exDownloadService.getApplicationContext(), "download_channel");
    }

    // Left out: copies kotlin-reflect's annotation argument visitors; the app never builds that kind.
    /*
    @Override
    public final com.annotations.ArrayArgumentVisitor visitArray(com.names.Identifier name) {
        // Only the array argument named "b" is collected. Returning null for every other name
        // ignores them.
        if ("b".equals(name.asString())) {
            return new com.visitors.ArrayCollector(this, 2);
        }
        return null;
    }

    @Override
    public final void visit(com.names.Identifier name, Object value) {
    }
    */
}
