/*
 * Base class for side popups that start a 15-second timer each time they are shown and cancel it
 * when dismissed. showAtLocation shows the window and then calls scheduleAutoDismiss, which
 * replaces any earlier timer and task. dismiss cancels both, so a pending task does not run after
 * the window is closed.
 */
package com.prinolix.detail;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.tips.TipActionHandler;
import com.zenvinex.DeferredRunnable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

/** Base popup that schedules a task 15 s after it is shown; subclasses set the content. */
public abstract class TimedPopupWindow extends PopupWindow {
    public final DeferredRunnable dismissRunner;
    public DelayedTask dismissTask;
    public Timer dismissTimer;

    public TimedPopupWindow(FragmentActivity activity) {
        super(activity);
        this.dismissRunner = new DeferredRunnable(this, 1);
        // WRAP_CONTENT width and MATCH_PARENT height are set first. The width is then replaced by
        // 375 dp converted to pixels, so only the full height survives from these defaults.
        setWidth(-2);
        setHeight(-1);
        Resources res = activity.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "resources");
        setWidth((int) TipActionHandler.dpToPx(res, 375));
        setOutsideTouchable(true);
        setClippingEnabled(false);
        // A fully transparent ColorDrawable is set as the window background, so the window itself
        // paints no color behind the content.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Cancelling happens after super.dismiss; the fields keep the cancelled objects until the
        // next schedule replaces them.
        Timer timer = this.dismissTimer;
        if (timer != null) timer.cancel();
        TimerTask task = this.dismissTask;
        if (task != null) task.cancel();
    }

    /** Closes the popup as dismiss does; the popups' touch and click handlers call it. */
    public final void superDismiss() {
        dismiss();
    }

    /**
     * Calling this repeatedly leaves a single pending task: the old timer and task are cancelled
     * first, so the 15 seconds count from the latest call.
     */
    public final void scheduleAutoDismiss() {
        Timer timer = this.dismissTimer;
        if (timer != null) timer.cancel();
        TimerTask task = this.dismissTask;
        if (task != null) task.cancel();
        // A new Timer is created each time because a cancelled java.util.Timer refuses further
        // schedules.
        this.dismissTimer = new Timer();
        this.dismissTask = new DelayedTask(this, 0);
        Timer timer2 = this.dismissTimer;
        if (timer2 != null) {
            DelayedTask task2 = this.dismissTask;
            timer2.schedule(task2, 15000L);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        super.showAtLocation(parent, gravity, x, y);
        scheduleAutoDismiss();
    }
}
