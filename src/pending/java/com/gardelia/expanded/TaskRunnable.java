/*
 * Packs many small deferred UI and service actions into one Runnable: the kind chosen at
 * construction selects the branch of run, and target is cast to the type that branch expects.
 * Callers must pair each kind with a matching target, since a mismatched pair fails with
 * ClassCastException when run. Most branches make one call and return. A few carry real logic: a
 * reference-queue cleanup loop, a buffered stream copy with cancellation, bottom-sheet settling, a
 * menu rebuild, and two edge auto-scrollers, one of which reposts itself every animation frame.
 */
package com.gardelia.expanded;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.actionbar.PanelCallback;
import com.actionbar.SiteCallback;
import com.telvavel.ConnectionOwner;
import com.telvavel.GoogleApiManager;
import com.telvavel.SignInClientImpl;
import com.apiservice.ServiceCallbacks;
import com.apiservice.ServiceTask;
import com.apiservice.ServiceWorker;
import com.attach.RebindAttachListener;
import com.autoscroll.ListAutoScroller;
import com.autoscroll.RampScroller;
import com.jalnenor.ViewDataBinding;
import com.browser.UnregisterTask;
import com.dalledex.ApiClient;
import com.connection.ConnectionListener;
import com.drag.DragHelper;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.image.ArtworkLoader;
import com.lock.Lockable;
import com.mediabrowser.RemoveConnectionTask;
import com.menu.MenuWrapper;
import com.observable.ObservableValue;
import com.queue.QueuedItem;
import com.references.TrackedReference;
import com.reorder.AutoScroller;
import com.reorder.DragController;
import com.reorder.ScrollHost;
import com.resources.ResourceTracker;
import com.scrollbar.ScrollbarFader;
import com.sheet.SettleTracker;
import com.tabs.TabIndicatorView;
import com.tasks.PendingAction;
import com.transfer.StreamProducer;
import com.transfer.TransferException;
import com.viewsupport.ViewHelper;
import com.widget.StateView;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch taken in run and never changes after construction.
     */
    public final int kind;

    /**
     * The object the selected branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    /**
     * owner is not stored; only listener becomes the target, and kind is fixed at 29.
     */
    public TaskRunnable(ConnectionOwner owner, ConnectionListener listener) {
        kind = 29;
        target = listener;
    }

    /**
     * info becomes kind directly, with no check that it fits target's type.
     */
    public TaskRunnable(Object target, int info) {
        kind = info;
        this.target = target;
    }

    @Override public void run() {
        switch (kind) {
            // Announces the seek bar to accessibility services as selected.
            case 0:
                ((CastSeekBar) target).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                return;
            case 1:
                ((ControllerAction) target).activity.vkW(((ControllerAction) target).argument);
                return;
            // Performs a click on the input layout's icon view, then jumps its drawables to their
            // current state so no transition animation is shown.
            case 2: {
                View iconView = ((TextInputLayout) target).V3Y.wX5;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            }
            // Each reference taken from the queue is cast to TrackedReference and passed to
            // cleanUp; interruption is the loop's only exit.
            case 3: {
                ResourceTracker tracker = (ResourceTracker) target;
                while (true) {
                    try {
                        // Blocks on the queue until interrupted; it needs a dedicated
                        // thread, and an interrupt restores the flag and ends the loop.
                        tracker.cleanUp((TrackedReference) ((ReferenceQueue) tracker.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            // Removes the service connection entry keyed by the binder of the callbacks'
            // messenger; kind 7 does the same for a RemoveConnectionTask.
            case 4: {
                UnregisterTask task = (UnregisterTask) target;
                task.service.connections.remove(((Messenger) task.callbacks.messenger).getBinder());
                return;
            }
            case 5: {
                StreamProducer producer = (StreamProducer) target;
                long total = 0;
                // Stays -1 until the source length is read, so if seeking fails the final report
                // in finally carries -1.
                long size = -1;
                try {
                    // Resumes from what the sink already holds: with 4096 bytes in the sink, the
                    // source is seeked to 4096 and total starts at 4096.
                    total = producer.sink.position();
                    producer.source.seek(total);
                    size = producer.source.length();

                    // Each read fills at most 8192 bytes.
                    byte[] buffer = new byte[8192];

                    int readCount = -1;
                    while ((readCount = producer.source.read(buffer)) != -1) {
                        // The cancel check and the write share producer.lock, so no chunk is
                        // written once cancellation is seen; returning here skips markComplete but
                        // still runs finally.
                        synchronized (producer.lock) {
                            if (Thread.currentThread().isInterrupted() || producer.cancelled) {
                                return;
                            }
                            producer.sink.write(readCount, buffer);
                        }
                        // total includes the resumed prefix: 4096 resumed plus reads of 8192 and
                        // 100 gives 12388.
                        total += (long) readCount;
                        producer.reportTransferred(total, size);
                    }

                    // Reached only when read returns -1 with no cancellation and no error.
                    producer.markComplete();
                    producer.progress = 100;
                    producer.publishProgress(producer.progress);

                } catch (Throwable e) {
                    // Every Throwable counts as one error and none is rethrown, so run always
                    // returns normally from this branch.
                    producer.errorCount.incrementAndGet();
                    boolean aborted = e instanceof TransferException;
                } finally {
                    // release runs after success, cancellation and failure alike, followed by one
                    // last report of the final total and size.
                    producer.release();
                    producer.reportTransferred(total, size);
                }
                return;
            }
            case 6: {
                SettleTracker tracker = (SettleTracker) target;
                // Cleared first, marking that this posted runnable is no longer pending.
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = behavior.rfN;
                // While the drag helper still reports settling, settleTo is called again with the
                // same target state; once settling ends and the sheet is still STATE_SETTLING, Qkd
                // receives the target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState);
                } else if (behavior.S4P == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.Qkd(tracker.targetState);
                }
                return;
            }
            case 7: {
                RemoveConnectionTask task = (RemoveConnectionTask) target;
                task.service.connections.remove(((Messenger) task.callbacks.messenger).getBinder());
                return;
            }
            case 8: {
                SiteCallback actionBar = (SiteCallback) target;
                PanelCallback mCallback = actionBar.callback;
                MenuWrapper menuWrapper = null;
                // When the menu is not a MenuWrapper, menuWrapper stays null and the rebuild runs
                // without pausing change dispatch.
                Menu menu = actionBar.getMenu();
                if (menu instanceof MenuWrapper) {
                    menuWrapper = (MenuWrapper) menu;
                }
                if (menuWrapper != null) {
                    menuWrapper.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // If either callback returns false the menu is left empty; short-circuit ||
                    // skips onPreparePanel when onCreatePanelMenu returns false.
                    if (!mCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) ||
                            !mCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // Dispatch is restarted in finally, so it resumes even if a panel callback
                    // throws.
                    if (menuWrapper != null) {
                        menuWrapper.startDispatchingChanges();
                    }
                }
                return;
            }
            // pendingUpdate is cleared before drawableStateChanged, marking the posted update as
            // consumed.
            case 9:
                ((StateView) target).pendingUpdate = null;
                ((StateView) target).drawableStateChanged();
                return;
            case 10:
                ((Toolbar) target).oHR();
                return;
            case 11: {
                ListAutoScroller autoScroller = (ListAutoScroller) target;
                if (autoScroller.animating) {
                    boolean needsReset = autoScroller.needsReset;
                    RampScroller ramp = autoScroller.ramp;
                    // A pending reset restarts the ramp at the current animation time with no stop
                    // time (-1) and a stopValue of 0.5.
                    if (needsReset) {
                        autoScroller.needsReset = false;
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = currentTime;
                        ramp.stopTime = -1L;
                        ramp.deltaTime = currentTime;
                        ramp.stopValue = 0.5f;
                    }
                    // && binds tighter than ||, so scrolling stops when a stop time is set and its
                    // ramp-down period has passed, or when shouldAnimate is false; either way this
                    // runnable is not reposted and the frame loop ends.
                    if (ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration ||
                            !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        boolean needsCancel = autoScroller.needsCancel;
                        View v = autoScroller.targetView;
                        // One ACTION_CANCEL goes to the target view on the first frame after
                        // needsCancel is set; the event is recycled right after dispatch.
                        if (needsCancel) {
                            autoScroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            v.onTouchEvent(cancel);
                            cancel.recycle();
                        }

                        if (ramp.deltaTime == 0) {
                            throw new RuntimeException(
                                    "Cannot compute scroll delta before calling start()");
                        }

                        final long currentMs2 = AnimationUtils.currentAnimationTimeMillis();
                        float scale = ramp.getValueAt(currentMs2);
                        // x is the milliseconds since the previous frame; deltaTime then moves to
                        // now so the next frame measures only its own interval.
                        final long x = currentMs2 - ramp.deltaTime;
                        ramp.deltaTime = currentMs2;

                        // -4s²+4s equals 4s(1-s), which peaks at 1 when scale is 0.5 and is 0 at 0
                        // or 1. For example, 16 ms at scale 0.5 with targetVelocity 2 gives 32
                        // pixels; the cast truncates toward zero.
                        final int pixels = (int) (x * (-4 * scale * scale + 4 * scale) * ramp.targetVelocity);
                        autoScroller.list.scrollListBy(pixels);

                        WeakHashMap<?, ?> animators = ViewHelper.animatorMap;
                        // Reposting this same runnable on the next animation frame keeps the
                        // scroll running until the stop condition above holds.
                        v.postOnAnimation(this);
                    }
                }
                return;
            }
            case 12:
                ((RecyclerView) ((DragController) target).view).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                return;
            case 13: {
                AutoScroller w = (AutoScroller) target;
                ScrollHost host = w.host;
                float height = host.getHeight();
                float ratio = w.edgeRatio;
                // edge is the height of the hot zone at the top and at the bottom; height 1000
                // with ratio 0.1 gives 100 px.
                int edge = (int) (height * ratio);

                int offset = 0;

                int touchY = w.currentPoint.y;
                // offset is negative in the top zone and positive in the bottom zone: with height
                // 1000 and edge 100, y 40 gives -60 and y 950 gives 50. Between the zones it stays
                // 0 and nothing happens.
                if (touchY <= edge) {
                    offset = touchY - edge;
                } else if (touchY >= host.getHeight() - edge) {
                    offset = w.currentPoint.y - host.getHeight() + edge;
                }

                if (offset != 0) {
                    // Start scrolling only once the pointer has moved far enough from where it started
                    if (!w.scrolling) {
                        Point initialPoint = w.currentPoint;
                        // With height 1000 and ratio 0.1 the threshold is 2*0.1*100 = 20 px from
                        // startPoint; once scrolling is true this check is skipped.
                        int threshold = (int) (2.0f * ratio * (host.getHeight() * ratio));
                        if (Math.abs(w.startPoint.y - initialPoint.y) < threshold) {
                            return;
                        }
                    }
                    w.scrolling = true;
                    // When offset does not exceed edge, which covers the top zone and a pointer
                    // inside the bottom zone, edge takes the signed offset used by the speed math
                    // below.
                    if (offset <= edge) {
                        edge = offset;
                    }
                    int maxClicks = (int) (host.getHeight() * ratio);
                    int direction = (int) Math.signum(edge);

                    // Speed is 70 px times (depth / zone size)^10, capped at 1. With edge -60 and
                    // maxClicks 100, 0.6^10 is about 0.006, so -0.42 truncates to 0 and
                    // clickAmount falls back to direction, a one-pixel step; at full depth the
                    // step is ±70.
                    int calculatedDistance = (int) ((float) (direction * 70)
                            * (float) Math.pow(Math.min(1.0f, (float) Math.abs(edge) / maxClicks), 10.0));
                    int clickAmount =
                            calculatedDistance != 0 ? calculatedDistance : direction;
                    RecyclerView recycler = host.recyclerView;
                    recycler.scrollBy(0, clickAmount);

                    Runnable callback = w.scrollTask;
                    // Removing any queued scrollTask first keeps at most one copy waiting for the
                    // next frame.
                    recycler.removeCallbacks(callback);
                    WeakHashMap<?, ?> animators = ViewHelper.animatorMap;
                    recycler.postOnAnimation(callback);
                }
                return;
            }
            case 14: {
                ScrollbarFader fader = (ScrollbarFader) target;
                int currentState = fader.animationState;
                ValueAnimator valueAnimator = fader.fadeAnimator;
                // State 1 cancels the running animator first and state 2 proceeds directly; any
                // other state leaves the fader untouched.
                switch (currentState) {
                    case 1:
                        valueAnimator.cancel();
                        break;
                    case 2:
                        break;
                    default:
                        return;
                }
                fader.animationState = 3;
                // Starting from the current animated value lets an interrupted fade continue from
                // where it stopped, reaching 0 over 500 ms.
                valueAnimator.setFloatValues((float) valueAnimator.getAnimatedValue(), 0);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            }
            case 15:
                ((StaggeredGridLayoutManager) target).My4();
                return;
            case 16:
                // The data-binding rebind runs in reattachIfNeeded.
                reattachIfNeeded();
                return;
            case 17:
                ((ArtworkLoader) target).reset(false);
                return;
            case 18:
                ((DragHelper) target).setDragState(0);
                return;
            case 19:
                ((ServiceWorker) target).process();
                return;
            case 20:
                ((ServiceTask) target).perform();
                break;
            case 21:
                ((PendingAction) target).execute();
                return;
            case 22: {
                QueuedItem item = (QueuedItem) target;
                // Hands the item back to its own owner.
                item.owner.onItemReady(item);
                return;
            }
            case 23:
                notifyWhenReady();
                return;
            case 24:
                resetAndDispatch();
                return;
            case 25: {
                TabIndicatorView indicator = (TabIndicatorView) target;
                VerticalTabLayout layout = indicator.tabLayout;
                // RIGHT places the indicator flush with the right edge: width 200 and indicator
                // width 8 give a left of 192. FILL saves the old indicator width in savedWidth,
                // then stretches the indicator to the full view width.
                if (layout.getIndicatorGravity() == Gravity.RIGHT) {
                    indicator.indicatorLeft = indicator.getWidth() - indicator.tabLayout.getIndicatorWidth();
                } else if (layout.getIndicatorGravity() == Gravity.FILL) {
                    indicator.savedWidth = layout.getIndicatorWidth();
                    indicator.tabLayout.setIndicatorWidth(indicator.getWidth());
                }
                indicator.invalidate();
                return;
            }
            case 26:
                ((GoogleApiManager) target).runPending();
                return;
            case 27: {
                ApiClient client = ((GoogleApiManager) ((ServiceCallbacks) target).connection).client;
                // The disconnect message names the client's runtime class.
                client.disconnect(client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            }
            case 28:
                ((SignInClientImpl) target).callbacks.onFailure(new ConnectionResult(4));
                return;
            // Any kind without a case throws NullPointerException through throw null.
            default:
                throw null;
        }
    }

    /**
     * Clears pendingRebind, drains the shared reference queue, then either executes the bindings
     * now or, if root is detached, waits for attachment through the shared listener.
     */
    private void reattachIfNeeded() {
        synchronized (this) {
            ((ViewDataBinding) target).pendingRebind = false;
        }

        // Already-enqueued references are discarded without any processing.
        while (ViewDataBinding.referenceQueue.poll() != null) {
            // drain references that were already collected
        }

        if (!((ViewDataBinding) target).root.isAttachedToWindow()) {
            View rootView = ((ViewDataBinding) target).root;
            RebindAttachListener attachListener = ViewDataBinding.attachListener;
            // Removing before adding keeps root from holding the shared listener twice when this
            // runs repeatedly while detached.
            rootView.removeOnAttachStateChangeListener(attachListener);
            ((ViewDataBinding) target).root.addOnAttachStateChangeListener(attachListener);
            return;
        }
        ((ViewDataBinding) target).executeBindings();
    }

    /**
     * Swapping pendingValue for NOT_SET under dataLock means each pending value is taken exactly
     * once; setValue then runs outside the lock.
     */
    private void resetAndDispatch() {
        Object newValue;
        synchronized (((ObservableValue) target).dataLock) {
            newValue = ((ObservableValue) target).pendingValue;
            ((ObservableValue) target).pendingValue = ObservableValue.NOT_SET;
        }
        ((ObservableValue) target).setValue(newValue);
    }

    /**
     * Under the class-wide Lockable.LOCK, passes 15 to notifyState only when isReady is true;
     * otherwise it does nothing.
     */
    private void notifyWhenReady() {
        Lockable lockable = (Lockable) target;
        synchronized (Lockable.LOCK) {
            if (lockable.isReady()) {
                lockable.notifyState(15);
                return;
            }
        }
    }

}
