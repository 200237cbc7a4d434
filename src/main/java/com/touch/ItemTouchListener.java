/*
 * Adapts RecyclerView's item-touch callbacks to three shorter default methods, so an implementer
 * can override whichever set it prefers. Each library callback forwards straight to its short
 * form, and the short forms do nothing by default. Overriding a library method therefore skips its
 * short form entirely.
 */
package com.touch;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView item touch listener that may be written with either the library's method names
 * or the short ones (interceptTouch, handleTouch, disallowIntercept); each pair leads to the other.
 */
public interface ItemTouchListener extends RecyclerView.OnItemTouchListener {
    /**
     * Answering false leaves the gesture with RecyclerView's children, so onTouchEvent is reached
     * only when an override returns true.
     */
    default boolean interceptTouch(RecyclerView recyclerView, MotionEvent e) {
        return false;
    }

    default void handleTouch(RecyclerView recyclerView, MotionEvent e) {
    }

    default void disallowIntercept(boolean disallow) {
    }

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return interceptTouch(recyclerView, e);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        handleTouch(recyclerView, e);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept(disallow);
    }
}
