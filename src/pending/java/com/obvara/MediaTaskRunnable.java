/*
 * Runs one of many deferred callbacks, spanning playback events, network replies, session
 * connection, font loading and UI work, each picked by kind and fed from the untyped fields.
 * Callers build the task with the constructor that matches the kind and hand it to whatever
 * executes it. run does the casts, so a kind paired with the wrong argument types fails with
 * ClassCastException only when run executes. Several cases throw NullPointerException through
 * throw null when their first argument is missing. Cases 5, 8 and 13 catch failures and report or
 * log them instead of letting them escape.
 */
package com.obvara;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Pair;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.window.SurfaceSyncGroup;

import androidx.media3.session.MediaSessionService;

import com.video.ProviderAdapter;
import com.audio.AudioListenerHolder;
import com.audiolistener.AudioListener;
import com.backend.TransportBackend;
import com.backendimpl.BackendAdapter;
import com.selrevel.RecyclerBindingAdapter;
import com.melsatia.ScheduleCallback;
import kotlin.jvm.internal.Intrinsics;
import com.collect.ItemList;
import com.collect.QueueState;
import com.cynoza.ContentInfoHelper;
import com.ixleza.DispatchRunnable;
import com.ixlefen.EmojiRepo;
import com.ixlefen.ExecutorAwareCallback;
import com.ixlefen.FontLoader;
import com.guard.SyncGuard;
import com.http.HttpCall;
import com.http.HttpCallback;
import com.http.Response;
import com.mediaitem.MediaItem2;
import com.mediautil.MediaConstants;
import com.mediautil.MediaLog;
import com.netlog.LogWriter;
import com.permission.PermissionRequestStep;
import com.pipeline.MediaPipeline;
import com.jalderen.DetailController;
import com.jalderen.PipelineHost;
import com.jalderen.QueuePlayer;
import com.jalderen.ReuseEvaluation;
import com.remote.RemoteUser;
import com.renderer.VideoListener;
import com.requester.PermissionRequester;
import com.talmefen.DataChannel;
import com.talmefen.InterleavedListener;
import com.talmefen.RtpLoadable;
import com.talmefen.RtspPeriod;
import com.talmefen.TrackLoader;
import com.scheduling.PersistTask;
import com.media.session.client.BinderHolder;
import com.session.ConnectRequest;
import com.media.session.client.ControllerInfo;
import com.media.session.client.ControllerProxy;
import com.session.SessionStub;
import com.source.DataSourceConfig;
import com.source.SampleStream;
import com.torvelia.FontInitializer;
import com.store.StoreGuard;
import com.surface.SurfaceSyncCompat;
import com.sync.SyncCallback;
import com.timeline.PeriodInfo;
import com.tracking.MediaQueue;
import com.transition.EffectController;
import com.transition.TransitionEffect;
import com.transport.EventScheduler;
import com.transportdata.TransportContext;
import com.transportdata.TransportEvent;
import com.uris.ExternalContentUris;
import com.dortara.VideoListenerHolder;
import com.bindings2.ViewBindings;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.solrenix.film.video.data.VodDanmakuConfig;
import com.solrenix.film.video.data.VodDanmakuList;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.xbill.DNS.Message;
import org.xbill.DNS.SimpleResolver;

/**
 * One Runnable type for many posted tasks. kind selects the action, and first, second and third
 * (and fourth, for kind 13) carry its arguments, cast per case. A kind with no case falls to the
 * default branch, which expects a SampleStream, a DataSourceConfig and an Exception.
 */
public final class MediaTaskRunnable implements Runnable {
    /**
     * Fixed per instance. The two typed constructors set 8 and 13, and the generic one takes it as
     * its second parameter.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Used only by kind 13, as the ScheduleCallback; the other constructors leave it null.
     */
    public final Object fourth;

    public MediaTaskRunnable(SessionStub stub, ControllerProxy controllerProxy, RemoteUser remoteUser, ConnectRequest request, boolean flag) {
        this.kind = 8;
        this.first = stub;
        this.second = controllerProxy;
        this.third = remoteUser;
        this.fourth = null;
    }

    /**
     * Kind 13: first is the scheduler, second the context, third the event, fourth the callback.
     */
    public MediaTaskRunnable(EventScheduler scheduler, TransportContext transportContext, ScheduleCallback callback, TransportEvent event) {
        this.kind = 13;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
        this.fourth = callback;
    }

    /**
     * Parameter order is first object, then kind, then the second and third objects.
     */
    public MediaTaskRunnable(Object obj, int kind, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Cases 0, 11, 12 and 14 only forward their three fields to the static dispatcher
                // method named in the call, with no checks of their own.
                AudioRendererEventListener.EventDispatcher.hoM((AudioRendererEventListener.EventDispatcher) this.first,
                        (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 1: {
                PipelineHost host = (PipelineHost) this.first;
                if (host == null) {
                    throw null;
                }
                List items = ((QueueState) this.second).getPeriods();
                MediaPipeline pipeline = host.pipeline;
                QueuePlayer player = pipeline.player;
                if (player == null) {
                    throw null;
                }
                MediaQueue mediaQueue = pipeline.queue;
                if (mediaQueue == null) {
                    throw null;
                }
                // The periods are copied before the current period is computed below, because
                // findCurrentPeriod reads this list.
                mediaQueue.periods = ItemList.copyOf(items);
                // An empty list leaves playingPeriod and readingPeriod as they were and skips the
                // check on third. Otherwise the first item becomes the playing period, and third,
                // which must be non-null, becomes the reading one.
                if (!items.isEmpty()) {
                    mediaQueue.playingPeriod = (MediaItem2) items.get(0);
                    MediaItem2 mediaItem2 = (MediaItem2) this.third;
                    if (mediaItem2 == null) {
                        throw null;
                    }
                    mediaQueue.readingPeriod = mediaItem2;
                }
                // An existing current period is kept, and only a null one is recomputed from the
                // player and the new list. Timelines are refreshed in both cases.
                if ((MediaItem2) mediaQueue.currentPeriod == null) {
                    mediaQueue.currentPeriod = MediaQueue.findCurrentPeriod(player, (ItemList) mediaQueue.periods, (MediaItem2) mediaQueue.playingPeriod, (PeriodInfo) mediaQueue.period);
                }
                mediaQueue.updateTimelines(player.getCurrentTimeline());
                return;
            }
            case 2: {
                MediaPipeline mediaPipeline = (MediaPipeline) ((DetailController) this.first).owner.pipeline;
                Pair pair = (Pair) this.second;
                // second is a Pair of an Integer and a MediaItem2. Both halves and third go to the
                // pipeline reached through the controller's owner.
                mediaPipeline.reportError((Integer) pair.first, (MediaItem2) pair.second, (Exception) this.third);
                return;
            }
            case 3: {
                RtpLoadable loadable = (RtpLoadable) this.first;
                String lastRtspSessionId = (String) this.second;
                TrackLoader trackLoader = (TrackLoader) loadable.loadInfo.loader;
                // The session id is set on the loader before track setup runs. A non-null
                // interleaved listener is first registered under the channel's local port and
                // switches the period to TCP, while a null listener leaves usingTcp unchanged.
                trackLoader.sessionId = lastRtspSessionId;
                DataChannel dataChannel = (DataChannel) this.third;
                InterleavedListener interleavedBinaryDataListener = dataChannel.getInterleavedBinaryDataListener();
                RtspPeriod period = trackLoader.period;
                if (interleavedBinaryDataListener != null) {
                    period.client.messageChannel.listeners.put(Integer.valueOf(dataChannel.getLocalPort()), interleavedBinaryDataListener);
                    period.usingTcp = true;
                }
                period.maybeSetupTracks();
                return;
            }
            case 4:
                SimpleResolver.m64((SimpleResolver) this.first, (CompletableFuture) this.second, (Message) this.third);
                return;
            case 5: {
                FontInitializer initializer = (FontInitializer) this.first;
                ViewBindings viewBindings = (ViewBindings) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                if (initializer == null) {
                    throw null;
                }
                try {
                    EmojiRepo emojiConfig = RecyclerBindingAdapter.createEmojiFontConfig(initializer.context);
                    // A missing config raises a RuntimeException inside the try, so it reaches the
                    // same catch as any load failure.
                    if (emojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoader fontLoader = (FontLoader) emojiConfig.config;
                    // The executor is stored under the loader's lock before load is called, so it
                    // is in place when loading begins.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    emojiConfig.config.load(new ExecutorAwareCallback(viewBindings, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // Any Throwable, including that RuntimeException, goes to viewBindings and the
                    // executor is shut down, so nothing propagates out of run.
                    viewBindings.onError(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 6: {
                HttpCall call = (HttpCall) ((LogWriter) this.first).call;
                // A cancelled call reports an IOException with message Canceled to onFailure, and
                // the Response in third is never delivered.
                if (call.transmitter.isCanceled()) {
                    ((HttpCallback) this.second).onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    ((HttpCallback) this.second).onResponse(call, (Response) this.third);
                    return;
                }
            }
            case 7: {
                HttpCall call = (HttpCall) ((LogWriter) this.first).call;
                ((HttpCallback) this.second).onFailure(call, (Throwable) this.third);
                return;
            }
            case 8: {
                RemoteUser remoteUser = (RemoteUser) this.third;
                SessionStub stub = (SessionStub) this.first;
                ControllerProxy controllerProxy = (ControllerProxy) this.second;
                // The proxy leaves the pending set before the connection is attempted, whatever
                // the outcome.
                stub.pendingControllers.remove(controllerProxy);
                // Stays true unless hoM returns normally. The finally block then disconnects the
                // controller when the service reference is empty or hoM throws, and it also runs
                // after the return inside the try.
                boolean notifyDisconnected = true;
                try {
                    MediaSessionService mediaSessionService = (MediaSessionService) stub.serviceRef.get();
                    if (mediaSessionService != null) {
                        ControllerInfo controllerInfo = new ControllerInfo(remoteUser, new BinderHolder(controllerProxy));
                        try {
                            mediaSessionService.hoM(controllerInfo);
                            notifyDisconnected = false;
                        } catch (Exception e) {
                            MediaLog.warn("MSessionService", "Failed to add a session to session service", e);
                        }
                    }
                    return;
                } finally {
                    if (notifyDisconnected) {
                        try {
                            controllerProxy.sendDisconnect();
                        } catch (RemoteException unused) {
                        }
                    }
                }
            }
            case 9: {
                int i = XuVodDanmakuView.defaultState;
                // The list in second supplies the config that is passed along with the items in
                // third.
                VodDanmakuConfig font = ((VodDanmakuList) this.second).getFont();
                ((XuVodDanmakuView) this.first).addDanmakuItems(font, (List) this.third);
                return;
            }
            case 10: {
                VideoListenerHolder videoListenerHolder = (VideoListenerHolder) this.first;
                if (videoListenerHolder == null) {
                    throw null;
                }
                int i2 = MediaConstants.sdkLevel;
                ((VideoListener) videoListenerHolder.listener).onInputFormatChanged((androidx.media3.common.gzN) this.second, (ReuseEvaluation) this.third);
                return;
            }
            case 11:
                DrmSessionEventListener.EventDispatcher.Pun((DrmSessionEventListener.EventDispatcher) this.first,
                        (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 12:
                VideoRendererEventListener.EventDispatcher.cP1((VideoRendererEventListener.EventDispatcher) this.first,
                        (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 13: {
                TransportContext transportContext = (TransportContext) this.second;
                String backendName = transportContext.backendName;
                TransportEvent event = (TransportEvent) this.third;
                EventScheduler scheduler = (EventScheduler) this.first;
                if (scheduler == null) {
                    throw null;
                }
                // The scheduler's shared static logger records both the missing-backend warning
                // and caught errors.
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend logs a warning and reports the error to the
                    // callback, and the event is not persisted.
                    if (backend == null) {
                        String warning = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(warning);
                        ((ScheduleCallback) this.fourth).onSchedule(new IllegalArgumentException(warning));
                    } else {
                        // The backend decorates the event first. The decorated event is then
                        // persisted inside the guard's critical section through a kind 7
                        // PersistTask carrying the context.
                        TransportEvent decorated = ((BackendAdapter) backend).decorate(event);
                        SyncGuard guard = scheduler.guard;
                        // onSchedule(null) signals success and runs only after runCriticalSection
                        // returns. Because it sits inside the try, an exception it throws reaches
                        // the catch, and onSchedule is called again with that exception.
                        PersistTask persistTask = new PersistTask(scheduler, 7, transportContext, decorated);
                        ((StoreGuard) guard).runCriticalSection(persistTask);
                        ((ScheduleCallback) this.fourth).onSchedule(null);
                    }
                } catch (Exception e) {
                    // Any scheduling error is logged and reported to the callback, never thrown
                    // from run.
                    logger.warning("Error scheduling event " + e.getMessage());
                    ((ScheduleCallback) this.fourth).onSchedule(e);
                }
                return;
            }
            case 14:
                MediaSourceEventListener.EventDispatcher.Pun((MediaSourceEventListener.EventDispatcher) this.first,
                        (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                return;
            case 15: {
                ProviderAdapter providerAdapter = (ProviderAdapter) this.first;
                if (providerAdapter == null) {
                    throw null;
                }
                // A view not attached to a window gets null here, and the case then does nothing,
                // so the runnable in third does not run.
                AttachedSurfaceControl rootSurfaceControl = ((SurfaceView) this.second).getRootSurfaceControl();
                if (rootSurfaceControl != null) {
                    SurfaceSyncGroup group = SurfaceSyncCompat.create();
                    // The sync group is stored on the adapter and the root surface control is
                    // added to it before third runs. The new transaction is applied on draw only
                    // after that.
                    providerAdapter.source = group;
                    MediaLog.checkState(group.add(rootSurfaceControl, new SyncCallback(3)));
                    ((DispatchRunnable) this.third).run();
                    ContentInfoHelper.applyTransactionOnDraw(rootSurfaceControl, ExternalContentUris.newTransaction());
                    return;
                }
                return;
            }
            case 16: {
                ViewGroup container = (ViewGroup) this.first;
                // The Kotlin null checks reject a missing container or effect before any work. The
                // view transition is ended on the container before the controller hears that the
                // effect is complete.
                Intrinsics.checkNotNull(container, "$container");
                TransitionEffect effect = (TransitionEffect) this.third;
                Intrinsics.checkNotNull(effect, "this$0");
                container.endViewTransition((View) this.second);
                ((EffectController) effect.info.controller).onEffectComplete(effect);
                return;
            }
            case 17: {
                PermissionRequestStep permissionRequestStep = (PermissionRequestStep) this.first;
                if (permissionRequestStep == null) {
                    throw null;
                }
                // first, checked above, is passed along with the activity in second and the
                // permission list in third.
                PermissionRequester.requestWithFragment((Activity) this.second, (List) this.third, permissionRequestStep);
                return;
            }
            case 18: {
                // Mirrors case 10 for the audio listener: second is the new format and third the
                // reuse evaluation.
                AudioListenerHolder audioListenerHolder = (AudioListenerHolder) this.first;
                if (audioListenerHolder == null) {
                    throw null;
                }
                int i3 = MediaConstants.sdkLevel;
                ((AudioListener) audioListenerHolder.listener).onInputFormatChanged((androidx.media3.common.gzN) this.second, (ReuseEvaluation) this.third);
                return;
            }
            default: {
                SampleStream sampleStream = (SampleStream) this.first;
                int index = sampleStream.index;
                DataSourceConfig dataSourceConfig = (DataSourceConfig) this.second;
                Exception exc = (Exception) this.third;
                dataSourceConfig.onLoadError(index, sampleStream.tag, exc);
                return;
            }
        }
    }
}
