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
import com.anim.TransitionEndListener;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import com.callbackset.CallbackSet;
import com.userconfig.CallbackDispatcher;
import com.dispatching.Dispatcher;
import com.eventrouting.EventRouter;
import com.obvara.EventWrapper;
import com.floatbuilder.AudioListenerHolder;
import com.floatcallbacks.FloatCallbacks;
import com.floatenums.SidePattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import com.melsatia.DispatchFunction2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import com.lannolin.LifecycleTracker;
import com.lifecycleowner.FragmentStateHolder;
import com.pending.PendingCallbacks;
import com.permission.PermissionFragment;
import com.presenter.Presenter;
import com.presentercallbacks.PresenterCallback;
import com.preview.PreviewHolder;
import com.previewer.PreviewItem;
import com.previewer.PreviewPresenter;
import com.progress.ProgressTracker;
import kotlin.reflect.KProperty;
import com.selection.SelectionCallback;
import com.selection.SelectionHolder;
import com.support.StringHelper;
import com.timer.TimerOwner;
import com.timer.TimerState;
import com.transitions.SharedElementTransition;
import com.video.VideoSubFragment;
import com.viewbindings.ViewBindingHolder;
import com.viewbindings.ViewBindings;
import com.views.ViewRef;
import com.velvinia.binding.FragmentVodListBinding;
import com.lzf.easyfloat.data.FloatConfig;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.solrenix.film.video.widget.controller.VideoThreadController;

import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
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
                ((ViewBindingHolder)object).unbinder.unbind();
                return;
            }
            case 28: {
                Presenter presenter = (Presenter)object;
                presenter.getClass();
                PresenterCallback callback = new PresenterCallback(presenter, 9);
                ((Dispatcher)presenter.dispatcher).enqueue(callback);
                return;
            }
            case 27: {
                ((PendingCallbacks)object).dispatchPendingCallbacks();
                return;
            }
            case 26: {
                EventWrapper eventWrapper = (EventWrapper)object;
                EventRouter router = eventWrapper.router;
                router.getClass();
                router.route(eventWrapper);
                return;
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
                ((HlsSampleStreamWrapper.Callback)object).onPrepared();
                return;
            }
            case 23: {
                KProperty[] properties = ThreadVideoActivity.delegatedProperties;
                ((ThreadVideoActivity)object).playAt(0);
                return;
            }
            case 22: {
                ((FragmentVodListBinding)object).list.scrollToPosition(0);
                return;
            }
            case 21: {
                ((CarouselLayoutManager)object).tGx();
                return;
            }
            case 20: {
                TimerState timerState = (TimerState)object;
                // Five minutes have passed since the last reset
                if (timerState.elapsedMillis >= 300000L) {
                    ((TimerOwner)timerState.host.owner).expired = true;
                    timerState.elapsedMillis = 0L;
                }
                return;
            }
            case 19: {
                ((ProgressTracker)object).update();
                return;
            }
            case 18: {
                int[] flags = {2};
                ((com.wgw.photo.preview.hoM)object).IuK.m64(flags);
                return;
            }
            case 17: {
                ((SharedElementTransition)((TransitionEndListener)object).owner).complete(true);
                return;
            }
            case 16: {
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
            }
            case 15: {
                com.wgw.photo.preview.m64 preview = (com.wgw.photo.preview.m64)object;
                if (preview.gzN.getDrawable() == null) {
                    // The placeholder is shown only while the preview has no image loaded.
                    preview.u2N.setVisibility(0);
                }
                return;
            }
            case 14: {
                PreviewHolder previewHolder = (PreviewHolder)object;
                PreviewPresenter presenter = (PreviewPresenter)previewHolder.presenter;
                if (presenter != null) {
                    FrameLayout container = (FrameLayout)previewHolder.container;
                    presenter.bind((PreviewItem)previewHolder.item, container, true);
                }
                return;
            }
            case 13: {
                Iterator iterator = ((androidx.fragment.app.hoM)object).My4.iterator();
                if (iterator.hasNext()) {
                    // Any element present is thrown as an error; an empty collection returns
                    // normally.
                    throw StringHelper.nextAsError(iterator);
                }
                return;
            }
            case 12: {
                androidx.fragment.app.gzN fragment = (androidx.fragment.app.gzN)object;
                FragmentStateHolder stateHolder = fragment.V63_2;
                Bundle savedState = fragment.oHR_2;
                stateHolder.savedStateController.restoreState(savedState);
                // Saved state is cleared after restoring so it is applied only once.
                fragment.oHR_2 = null;
                return;
            }
            case 11: {
                View view = ((ViewRef)object).view;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(view);
                }
                return;
            }
            case 10: {
                ((PlayerView)object).invalidate();
                return;
            }
            case 9: {
                float[] values = PlayerControlView.IIc;
                ((PlayerControlView)object).updateProgress();
                return;
            }
            case 8: {
                int i = DefaultTimeBar.V63;
                ((DefaultTimeBar)object).stopScrubbing(false);
                return;
            }
            case 7: {
                KProperty[] properties = VideoSubFragment.delegatedProperties;
                ((VideoSubFragment)object).loadPage(0);
                return;
            }
            case 6: {
                KProperty[] properties = VideoDetailActivity.delegatedProperties;
                ((VideoDetailActivity)object).showPage(0);
                return;
            }
            case 5: {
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
            }
            case 4: {
                VideoThreadController.onDelayedTask((VideoThreadController)object);
                return;
            }
            case 3: {
                ((SelectionCallback)object).notifySelection();
                return;
            }
            case 2: {
                ((SelectionHolder)object).selectedPosition = -1;
                return;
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
