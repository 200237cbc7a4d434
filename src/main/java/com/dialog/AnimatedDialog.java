/*
 * Builds dialogs whose content sits inside one vertical root layout that subclasses can slide in
 * and out with TranslateAnimation objects. Every setContentView overload only adds views to root,
 * and onCreate installs root once as the real window content, so content can be set in a
 * constructor before the dialog is created. onAttachedToWindow plays the show animation and
 * dismiss plays the hide animation. Back presses and touches are swallowed while either animation
 * runs, and dismissImmediately skips the hide animation.
 */
package com.dialog;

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
import android.view.animation.TranslateAnimation;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ui.sheet.DialogAnimationListener;
import com.ncatD5943251103.t103045.R;

public abstract class AnimatedDialog extends Dialog {

    /**
     * Holds every view added through setContentView; findViewById, the outside-touch test and both
     * animations work on it rather than on the window's decor.
     */
    public final LinearLayoutCompat root;
    
    /**
     * Copy of the flag passed to setCanceledOnTouchOutside, read by dispatchTouchEvent to decide
     * whether a down touch outside root dismisses.
     */
    public boolean cancelOnTouchOutside;
    /**
     * Played on root when the window is attached; null means the dialog appears without animation.
     */
    public TranslateAnimation showAnimation;
    /**
     * Played on root by dismiss; null makes dismiss close the dialog at once.
     */
    public TranslateAnimation hideAnimation;
    /**
     * Last view passed to setContentView; views added earlier stay in root too.
     */
    public View contentView;
    
    public AnimatedDialog(Context context, int style) {
        // The top byte of a resource id is its package and is nonzero, so 0x7f0e0001 >>> 24 gives
        // 127 and the style is kept, while 0 gives 0 and falls back to the theme's dialogTheme
        // attribute.
        super(
            context,
            (style >>> 24 & 255) >= 1 ? style : getThemeResId(context, R.attr.dialogTheme)
        );
        
        root = new LinearLayoutCompat(getContext());
        root.setOrientation(LinearLayoutCompat.VERTICAL);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        Window window = getWindow();
        
        if (window == null) return;
        
        // Turns off the window's own enter and exit animation so only root's translate animations
        // are seen.
        window.setWindowAnimations(0);
    }
    
    //===========================================================================
    
    public static boolean isAnimating(TranslateAnimation animation) {
        // True only between start and end of a run; a null, finished or never started animation
        // counts as idle.
        return animation != null
               && animation.hasStarted()
               && !animation.hasEnded();
    }
    
    private static int getThemeResId(Context context, int attr) {
   
        TypedValue value = new TypedValue();
        
        // Follows references to the final resource; if the attribute is absent, resourceId keeps
        // its default of 0.
        context.getTheme().resolveAttribute(attr, value, true);
        
        return value.resourceId;
    }
    
    //===========================================================================
    
    @Override
    public final void setCanceledOnTouchOutside(boolean value) {
        super.setCanceledOnTouchOutside(value);
        cancelOnTouchOutside = value;
    }
    
    @Override
    public final void setContentView(@LayoutRes int layoutResID) {
        // Inflating with root as parent but not attached gives the view layout params generated by
        // root, which addView then uses.
        View view = LayoutInflater
            .from(getContext())
            .inflate(layoutResID, root, false);
        
        setContentView(view);
    }
    
    @Override
    public final void setContentView(@NonNull View view) {
        contentView = view;
        // Adds rather than replaces, so a second call stacks another child below the first.
        root.addView(contentView);
    }
    
    @Override
    public final void setContentView(
        @NonNull View view,
        @Nullable ViewGroup.LayoutParams params
    ) {
        contentView = view;
        root.addView(contentView, params);
    }
    
    @Override
    public final View findViewById(int id) {
        // Searches only root, so views in the window outside root are not found.
        return root.findViewById(id);
    }
   
    public final View requireView(int id) {
        View view = findViewById(id);
        
        if (view == null) throw new IllegalArgumentException(
            "ID does not reference a View inside this Dialog"
        );
        
        return view;
    }
    
    public final void setBackgroundDim(float amount) {
        Window window = getWindow();
        
        if (window == null) return;
        
        // For example 0.5 sets the dim flag with half darkening; 0 or a negative amount clears the
        // flag and the dim.
        if (amount > 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(amount);
            
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0);
        }
    }
    
    //===========================================================================
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Calls Dialog's own setContentView because this class's overloads only add into root;
        // root fills the width and wraps its content's height.
        super.setContentView(
            root,
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        );
    }
    
    @Override
    public final void onAttachedToWindow() {
        // With no child there is nothing to slide in.
        if (root.getChildCount() == 0) return;
        // Skipping while running keeps a repeated attach from restarting the slide midway.
        if (showAnimation == null || isAnimating(showAnimation)) return;
        
        // reset lets the same animation object play again on every show.
        showAnimation.reset();
        root.startAnimation(showAnimation);
    }
    
    @Override
    public final void dismiss() {
        // without content or a hide animation the dialog is dismissed right away
        if (root.getChildCount() == 0 || hideAnimation == null) {
            super.dismiss();
            return;
        }
        
        // A second dismiss while hiding is ignored so the animation is not restarted.
        if (!isAnimating(hideAnimation)) {
            hideAnimation.reset();
            // Dialog.dismiss is not called on this path; closing is left to the listener built
            // with this dialog and 1.
            hideAnimation.setAnimationListener(new DialogAnimationListener(this, 1));
            root.startAnimation(hideAnimation);
        }
    }
    
    @Override
    public final void onBackPressed() {
        // prevent the Dialog from dismissed when animating
        if (!isAnimating(showAnimation) && !isAnimating(hideAnimation)) {
            super.onBackPressed();
        }
    }
    
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // prevent the Dialog from dismissed when animating
        if (isAnimating(showAnimation) || isAnimating(hideAnimation)) return true;
        
        if (
            event.getAction() == MotionEvent.ACTION_DOWN
            && cancelOnTouchOutside
        ) {
            Rect rect = new Rect();
            
            // The hit rectangle is root's bounds in its parent's coordinates, compared with the
            // event's x and y truncated to ints.
            root.getHitRect(rect);
            
            boolean isTouchingTheDialogRect = rect.contains(
                (int) event.getX(),
                (int) event.getY()
            );
            
            if (!isTouchingTheDialogRect) {
                // Goes through dismiss so the hide animation plays; returning true keeps the touch
                // from reaching the dialog's views.
                dismiss();
                return true;
            }
        }
        
        // Touches inside root, non-down events, and all touches when cancelOnTouchOutside is false
        // reach Dialog as usual.
        return super.dispatchTouchEvent(event);
    }
    
    //===========================================================================
    
    public final void dismissImmediately() {
        // Calls Dialog.dismiss directly, bypassing this class's animated override.
        super.dismiss();
    }
}
