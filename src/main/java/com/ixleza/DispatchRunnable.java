package com.ixleza;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.lornetra.PlayerCallbackAdapter;
import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.ChangeImageTransform;
import androidx.transition.Transition;
/*
import com.anim.TransitionEndListener;
*/
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import com.callbackset.CallbackSet;
import com.userconfig.CallbackDispatcher;
/*
import com.dispatching.Dispatcher;
import com.eventrouting.EventRouter;
import com.obvara.EventWrapper;
*/
import com.floatbuilder.AudioListenerHolder;
import com.floatcallbacks.FloatCallbacks;
import com.floatenums.SidePattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.melsatia.DispatchFunction2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
/*
import com.lannolin.LifecycleTracker;
import com.lifecycleowner.FragmentStateHolder;
import com.pending.PendingCallbacks;
*/
import com.permission.PermissionFragment;
/*
import com.presenter.Presenter;
import com.presentercallbacks.PresenterCallback;
import com.preview.PreviewHolder;
import com.previewer.PreviewItem;
import com.previewer.PreviewPresenter;
import com.progress.ProgressTracker;
*/
import kotlin.reflect.KProperty;
/*
import com.selection.SelectionCallback;
import com.selection.SelectionHolder;
import com.support.StringHelper;
import com.timer.TimerOwner;
import com.timer.TimerState;
import com.transitions.SharedElementTransition;
*/
import com.video.VideoSubFragment;
/*
import com.viewbindings.ViewBindingHolder;
*/
import com.viewbindings.ViewBindings;
/*
import com.views.ViewRef;
*/
import com.velvinia.binding.FragmentVodListBinding;
import com.lzf.easyfloat.data.FloatConfig;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.solrenix.film.video.widget.controller.VideoThreadController;

/*
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
*/
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.Iterator;

/**
 * Runnable that dispatches on branch, casting target to the type the branch expects; unknown
 * numbers unbind a ViewBindingHolder and 0 falls through to the floating window setup after the
 * switch.
 */
public final class DispatchRunnable implements Runnable {
    public final int branch;
    public final Object target;

    public DispatchRunnable(Object object, int n) {
        this.branch = n;
        this.target = object;
    }

    @Override
    public final void run() {
        Object object = this.target;
        switch (this.branch) {
            default: {
                // Left out: a view-binding holder's unbinder (com.viewbindings.ViewBindingHolder) that exists in no served library or app class; the app builds only kinds 0, 6, 7 and 23.
                /*
                ((ViewBindingHolder)object).unbinder.unbind();
                return;
                */
                throw new UnsupportedOperationException("kind default");
            }
            case 28: {
                // Left out: a presenter/dispatcher pair (com.presenter, com.presentercallbacks, com.dispatching) that exists in no served library or app class; the app never builds kind 28.
                /*
                Presenter presenter = (Presenter)object;
                presenter.getClass();
                PresenterCallback callback = new PresenterCallback(presenter, 9);
                ((Dispatcher)presenter.dispatcher).enqueue(callback);
                return;
                */
                throw new UnsupportedOperationException("kind 28");
            }
            case 27: {
                // Left out: com.pending.PendingCallbacks exists in no served library or app class; the app never builds kind 27.
                /*
                ((PendingCallbacks)object).dispatchPendingCallbacks();
                return;
                */
                throw new UnsupportedOperationException("kind 27");
            }
            case 26: {
                // Left out: an event router (com.obvara.EventWrapper, com.eventrouting) that exists in no served library or app class; the app never builds kind 26.
                /*
                EventWrapper eventWrapper = (EventWrapper)object;
                EventRouter router = eventWrapper.router;
                router.getClass();
                router.route(eventWrapper);
                return;
                */
                throw new UnsupportedOperationException("kind 26");
            }
            case 25: {
                PermissionFragment permissionFragment = (PermissionFragment)object;
                AudioListenerHolder audioListenerHolder = PermissionFragment.pendingHolder;
                Activity activity = permissionFragment.getActivity();
                // Does nothing while the fragment is detached, leaving the pending holder in
                // place.
                if (activity != null) {
                    boolean bl = ViewBindings.hasOverlayPermission(activity);
                    String msg = Intrinsics.stringPlus("PermissionFragment onActivityResult: ", bl);
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Intrinsics.checkNotNullParameter(msg.toString(), "msg");
                    audioListenerHolder = PermissionFragment.pendingHolder;
                    if (audioListenerHolder != null) {
                        if (bl) {
                            audioListenerHolder.onGranted();
                        } else {
                            audioListenerHolder.onDenied("No permission exception. You need to turn on overlay permissions.");
                        }
                    }
                    // The holder is cleared before the fragment is removed so a later result
                    // cannot call it twice; commitAllowingStateLoss lets removal proceed after
                    // state is saved.
                    PermissionFragment.pendingHolder = null;
                    permissionFragment.getFragmentManager().beginTransaction().remove((Fragment)permissionFragment).commitAllowingStateLoss();
                }
                return;
            }
            case 24: {
                // Left out: HlsSampleStreamWrapper.Callback is package-private in ExoPlayer's HLS module; the app never builds kind 24.
                /*
                ((HlsSampleStreamWrapper.Callback)object).onPrepared();
                return;
                */
                throw new UnsupportedOperationException("kind 24");
            }
            case 23: {
                // Left out: reads Kotlin's synthetic $$delegatedProperties (unused local).
                /*
                KProperty[] properties = ThreadVideoActivity.delegatedProperties;
                */
                ((ThreadVideoActivity)object).playAt(0);
                return;
            }
            case 22: {
                ((FragmentVodListBinding)object).list.scrollToPosition(0);
                return;
            }
            case 21: {
                // Left out: calls a private member of material's CarouselLayoutManager (renamed tGx); the app never builds kind 21.
                /*
                ((CarouselLayoutManager)object).tGx();
                return;
                */
                throw new UnsupportedOperationException("kind 21");
            }
            case 20: {
                // Left out: timer types (com.timer) that exist in no served library or app class; the app never builds kind 20.
                /*
                TimerState timerState = (TimerState)object;
                // Five minutes have passed since the last reset
                if (timerState.elapsedMillis >= 300000L) {
                    ((TimerOwner)timerState.host.owner).expired = true;
                    timerState.elapsedMillis = 0L;
                }
                return;
                */
                throw new UnsupportedOperationException("kind 20");
            }
            case 19: {
                // Left out: com.progress.ProgressTracker exists in no served library or app class; the app never builds kind 19.
                /*
                ((ProgressTracker)object).update();
                return;
                */
                throw new UnsupportedOperationException("kind 19");
            }
            case 18: {
                // Left out: copies the photo-preview library's internals (com.wgw.photo.preview.hoM, renamed members); the app never builds kind 18.
                /*
                int[] flags = {2};
                ((com.wgw.photo.preview.hoM)object).IuK.m64(flags);
                return;
                */
                throw new UnsupportedOperationException("kind 18");
            }
            case 17: {
                // Left out: copies the photo-preview library's shared-element transition internals (com.transitions, com.anim); the app never builds kind 17.
                /*
                ((SharedElementTransition)((TransitionEndListener)object).owner).complete(true);
                return;
                */
                throw new UnsupportedOperationException("kind 17");
            }
            case 16: {
                // Left out: copies the photo-preview library's shared-element transition internals (com.transitions, com.anim); the app never builds kind 16.
                /*
                SharedElementTransition transition = (SharedElementTransition)object;
                transition.getClass();
                TransitionSet transitionSet = new TransitionSet();
                transitionSet.setDuration(transition.duration);
                transitionSet.addTransition(new ChangeBounds());
                transitionSet.addTransition(new Fade());
                transitionSet.setInterpolator(SharedElementTransition.INTERPOLATOR);
                transitionSet.addListener(new TransitionEndListener(transition, 1));
                Object value = transition.state.value;
                ImageView imageView = transition.imageView;
                // The image transition is added only when there is a drawable to animate;
                // otherwise fadeOnly keeps its prior value.
                if (imageView.getDrawable() != null) {
                    transition.fadeOnly = false;
                    Transition imageTransition = new ChangeImageTransform();
                    imageTransition.addTarget(imageView);
                    transitionSet.addTransition(imageTransition);
                }
                View contentView = transition.contentView;
                // beginDelayedTransition must run before the layout changes below so they are
                // animated rather than applied at once.
                TransitionManager.beginDelayedTransition((ViewGroup)contentView.getParent(), transitionSet);
                contentView.setTranslationX(0.0F);
                contentView.setTranslationY(0.0F);
                // -1 is MATCH_PARENT, so both views grow to fill their parent at zero offset.
                SharedElementTransition.setLayoutSize(contentView, -1, -1);
                imageView.setTranslationX(0.0F);
                imageView.setTranslationY(0.0F);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                SharedElementTransition.setLayoutSize(imageView, -1, -1);
                return;
                */
                throw new UnsupportedOperationException("kind 16");
            }
            case 15: {
                // Left out: copies the photo-preview library's internals (com.wgw.photo.preview.m64, renamed members); the app never builds kind 15.
                /*
                com.wgw.photo.preview.m64 preview = (com.wgw.photo.preview.m64)object;
                if (preview.gzN.getDrawable() == null) {
                    // The placeholder is shown only while the preview has no image loaded.
                    preview.u2N.setVisibility(0);
                }
                return;
                */
                throw new UnsupportedOperationException("kind 15");
            }
            case 14: {
                // Left out: copies the photo-preview library's presenter internals (com.preview, com.previewer); the app never builds kind 14.
                /*
                PreviewHolder previewHolder = (PreviewHolder)object;
                PreviewPresenter presenter = (PreviewPresenter)previewHolder.presenter;
                if (presenter != null) {
                    FrameLayout container = (FrameLayout)previewHolder.container;
                    presenter.bind((PreviewItem)previewHolder.item, container, true);
                }
                return;
                */
                throw new UnsupportedOperationException("kind 14");
            }
            case 13: {
                // Left out: copies androidx.fragment internals (renamed androidx.fragment.app.hoM, private members); the app never builds kind 13.
                /*
                Iterator iterator = ((androidx.fragment.app.hoM)object).My4.iterator();
                if (iterator.hasNext()) {
                    // Any element present is thrown as an error; an empty collection returns
                    // normally.
                    throw StringHelper.nextAsError(iterator);
                }
                return;
                */
                throw new UnsupportedOperationException("kind 13");
            }
            case 12: {
                // Left out: copies androidx.fragment internals (renamed androidx.fragment.app.gzN, its saved-state holder); the app never builds kind 12.
                /*
                androidx.fragment.app.gzN fragment = (androidx.fragment.app.gzN)object;
                FragmentStateHolder stateHolder = fragment.V63_2;
                Bundle savedState = fragment.oHR_2;
                stateHolder.savedStateController.restoreState(savedState);
                // Saved state is cleared after restoring so it is applied only once.
                fragment.oHR_2 = null;
                return;
                */
                throw new UnsupportedOperationException("kind 12");
            }
            case 11: {
                // Left out: com.views.ViewRef exists in no served library or app class; the app never builds kind 11.
                /*
                View view = ((ViewRef)object).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(view);
                }
                return;
                */
                throw new UnsupportedOperationException("kind 11");
            }
            case 10: {
                ((PlayerView)object).invalidate();
                return;
            }
            case 9: {
                // Left out: calls media3 PlayerControlView's private updateProgress and a renamed private field; the app never builds kind 9.
                /*
                float[] values = PlayerControlView.IIc;
                ((PlayerControlView)object).updateProgress();
                return;
                */
                throw new UnsupportedOperationException("kind 9");
            }
            case 8: {
                // Left out: calls media3 DefaultTimeBar's private stopScrubbing and a renamed private field; the app never builds kind 8.
                /*
                int i = DefaultTimeBar.V63;
                ((DefaultTimeBar)object).stopScrubbing(false);
                return;
                */
                throw new UnsupportedOperationException("kind 8");
            }
            case 7: {
                // Left out: reads Kotlin's synthetic $$delegatedProperties (unused local).
                /*
                KProperty[] properties = VideoSubFragment.delegatedProperties;
                */
                ((VideoSubFragment)object).playVideoAt(0);
                return;
            }
            case 6: {
                // Left out: reads Kotlin's synthetic $$delegatedProperties (unused local).
                /*
                KProperty[] properties = VideoDetailActivity.delegatedProperties;
                */
                ((VideoDetailActivity)object).playVideoAt(0);
                return;
            }
            case 5: {
                // Left out: copies androidx.lifecycle ProcessLifecycleOwner internals (com.lannolin.LifecycleTracker); the app never builds kind 5.
                /*
                LifecycleTracker lifecycleTracker = (LifecycleTracker)object;
                int resumed = lifecycleTracker.resumedCounter;
                LifecycleRegistry registry = lifecycleTracker.registry;
                // ON_PAUSE is sent only when nothing is resumed, and ON_STOP only when nothing is
                // started and pause was already sent, keeping pause before stop.
                if (resumed == 0) {
                    lifecycleTracker.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleTracker.startedCounter == 0 && lifecycleTracker.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleTracker.stopSent = true;
                }
                return;
                */
                throw new UnsupportedOperationException("kind 5");
            }
            case 4: {
                // Left out: VideoThreadController (Kotlin) posts its own delayed task and keeps seekAndReset in a private companion; the app never builds kind 4.
                /*
                VideoThreadController.onDelayedTask((VideoThreadController)object);
                return;
                */
                throw new UnsupportedOperationException("kind 4");
            }
            case 3: {
                // Left out: com.selection.SelectionCallback exists in no served library or app class; the app never builds kind 3.
                /*
                ((SelectionCallback)object).notifySelection();
                return;
                */
                throw new UnsupportedOperationException("kind 3");
            }
            case 2: {
                // Left out: com.selection.SelectionHolder exists in no served library or app class; the app never builds kind 2.
                /*
                ((SelectionHolder)object).selectedPosition = -1;
                return;
                */
                throw new UnsupportedOperationException("kind 2");
            }
            case 1: {
                TradeActivity tradeActivity = (TradeActivity)object;
                // The payment result is checked only in state 2; the flag is reset to 0 either
                // way.
                if (tradeActivity.refreshState == 2) {
                    tradeActivity.scheduleRefresh();
                }
                tradeActivity.refreshState = 0;
                return;
            }
            case 0: 
        }
        KProperty[] properties = PlayActivity.delegatedProperties;
        PlayActivity playActivity = (PlayActivity)object;
        playActivity.getClass();
        AudioListenerHolder floatBuilder = new AudioListenerHolder(playActivity, 7);
        SidePattern sidePattern = SidePattern.DEFAULT;
        Intrinsics.checkNotNullParameter(sidePattern, "sidePattern");
        FloatConfig config = (FloatConfig)floatBuilder.config;
        config.setSidePattern(sidePattern);
        config.setImmersionStatusBar(true);
        // 8388611 is Gravity.START, placing the window at the start edge with zero offset.
        config.setGravity(8388611);
        config.setOffsetPair(new Pair(0, 0));
        int floatGameExit = R.layout.float_game_exit;
        PlayerCallbackAdapter invokeView = new PlayerCallbackAdapter(playActivity, 29);
        config.setLayoutId(floatGameExit);
        config.setInvokeView(invokeView);
        // The tag identifies this floating window among others.
        config.setFloatTag("FLT_TAG");
        FloatCallbacks floatCallbacks = new FloatCallbacks();
        CallbackSet callbackSet = new CallbackSet(20, false);
        callbackSet.onCreated = new DispatchFunction2(11);
        callbackSet.onShow = new DispatchFunction2(12);
        callbackSet.onDismiss = new CallbackDispatcher(13);
        floatCallbacks.builder = callbackSet;
        config.setFloatCallbacks(floatCallbacks);
        floatBuilder.show();
        return;
    }
}
