/*
 * Hosts a dialog's content inside a vertical LinearLayoutCompat container that slides in when the
 * window attaches and slides out before dismissal. Callers assign showAnimation and hideAnimation.
 * dismiss starts the hide animation with a kind 0 DialogAnimationListener, whose end callback
 * calls superDismiss to close the window. While either animation runs, touch and back events are
 * swallowed. The dialog is also its own LifecycleOwner, feeding create, resume and destroy events
 * from its callbacks into a lazily created LifecycleRegistry.
 */
package com.ui.sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.ncatD5943251103.t103045.R;

/**
 * A dialog that slides up and down, and can be dismissed by tapping outside.
 */
public abstract class SlidingDialog extends Dialog implements LifecycleOwner {

    /**
     * Every content view is added here, and onCreate installs this container as the window
     * content, so findViewById and both slide animations act on this one view.
     */
    public final LinearLayoutCompat container;
    public View contentView;
    public boolean cancelOnTouchOutside;
    public TranslateAnimation showAnimation;
    public TranslateAnimation hideAnimation;

    public LifecycleRegistry lifecycleRegistry;

    public SlidingDialog(Context context) {
        super(context, resolveDialogTheme(context));
        container = new LinearLayoutCompat(getContext());
        container.setOrientation(LinearLayoutCompat.VERTICAL);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        if (window != null) {
            // Window animations are turned off so the container's TranslateAnimation is the only
            // visible motion.
            window.setWindowAnimations(0);
        }
    }

    private static int resolveDialogTheme(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
        int theme = outValue.resourceId;
        // resourceId stays 0 when the attribute does not resolve, and passing 0 to Dialog makes it
        // use its default theme.
        return theme > 0 ? theme : 0;
    }

    public static boolean isAnimating(TranslateAnimation animation) {
        // A null animation, or one that has not started or has already ended, counts as idle.
        return animation != null && animation.hasStarted() && !animation.hasEnded();
    }

    @Override
    public final void dismiss() {
        // With no content or no hide animation there is nothing to slide, so the window closes at
        // once.
        if (container.getChildCount() == 0 || hideAnimation == null) {
            super.dismiss();
            return;
        }
        // A second dismiss during the hide animation is ignored; the window closes only when the
        // listener calls superDismiss at the animation's end.
        if (!isAnimating(hideAnimation)) {
            if (hideAnimation != null) {
                hideAnimation.reset();
            }
            if (hideAnimation != null) {
                hideAnimation.setAnimationListener(
                    new DialogAnimationListener(this, 0));
            }
            container.startAnimation(hideAnimation);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // All events are consumed while sliding, so taps cannot reach content that is moving.
        if (isAnimating(showAnimation) || isAnimating(hideAnimation)) {
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN && cancelOnTouchOutside) {
            final Rect rect = new Rect();
            container.getHitRect(rect);
            // For example, a container hit rect of (0, 800, 1080, 1920) does not contain a tap at
            // (500, 300), so the tap dismisses the dialog and is consumed.
            if (!rect.contains((int) ev.getX(), (int) ev.getY())) {
                dismiss();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final View findViewById(int id) {
        // Lookups search only the container, not the rest of the window.
        return container.findViewById(id);
    }

    public final void superDismiss() {
        // Bypasses this class's dismiss so that the end-of-animation callback closes the window
        // instead of restarting the hide animation.
        super.dismiss();
    }

    @Override
    public final void onAttachedToWindow() {
        if (container.getChildCount() == 0 || showAnimation == null) return;
        // The show animation runs on each attach unless it is already running; reset rewinds it so
        // it plays from the start.
        if (!isAnimating(showAnimation)) {
            if (showAnimation != null) {
                final Animation animation = showAnimation;
                Intrinsics.checkNotNull(animation);
                animation.reset();
            }
            container.startAnimation(showAnimation);
        }
    }

    @Override
    public final void onBackPressed() {
        if (isAnimating(showAnimation) || isAnimating(hideAnimation)) return;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        if (layoutParams == null) {
            // The base setContentView is required because this class's overrides add views into
            // the container instead. Params already set by setWindowHeight are reused; otherwise
            // the container gets full width and wrapped height.
            super.setContentView(
                container,
                new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            super.setContentView(container, layoutParams);
        }
        if (lifecycleRegistry == null) lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.handleLifecycleEvent(Event.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (lifecycleRegistry == null) lifecycleRegistry = new LifecycleRegistry(this);
        // onStart reports ON_RESUME and onStop reports ON_DESTROY. After that the registry is
        // dropped, and getLifecycle builds a fresh one on next use.
        lifecycleRegistry.handleLifecycleEvent(Event.ON_RESUME);
    }

    @Override
    public final void onStop() {
        if (lifecycleRegistry == null) lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.handleLifecycleEvent(Event.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Also stored locally because dispatchTouchEvent does its own outside-tap test against the
        // container.
        cancelOnTouchOutside = cancel;
    }

    @Override
    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each call adds another child to the container; contentView keeps only the latest.
        contentView = view;
        container.addView(view);
    }

    /**
     * For example, a height of 600 makes the decor view, the window and the container full width
     * (-1, MATCH_PARENT) and 600 pixels tall. Calling it before onCreate also sets the container
     * params that onCreate then reuses.
     */
    public final void setWindowHeight(int height) {
        final Window window = getWindow();
        final View decorView = window != null ? window.getDecorView() : null;
        if (decorView != null) {
            decorView.setLayoutParams(new WindowManager.LayoutParams(-1, height));
        }

        final int width = -1;
        final Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(width, height);
        }

        final View view = container;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = -1;
            layoutParams.height = height;
        } else {
            layoutParams = new ViewGroup.LayoutParams(-1, height);
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final Lifecycle getLifecycle() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    @Override
    public final void setContentView(
        View view, ViewGroup.LayoutParams params) {
        Intrinsics.checkNotNullParameter(view, "view");
        contentView = view;
        container.addView(view, params);
    }

    @Override
    public final void setContentView(int layoutResId) {
        // Inflating against the container gives the root view LinearLayoutCompat layout params
        // without attaching it, and setContentView then adds it to the container.
        View view = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        setContentView(view);
    }
}
