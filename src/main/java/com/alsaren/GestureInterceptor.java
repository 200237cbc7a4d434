/*
 * Watches touches passing through a RecyclerView and reports to a DragCallback: false when a
 * finger goes down, then true once when movement turns mostly horizontal. The start point and
 * dragging flag carry state between calls, so events must arrive in stream order. Every path
 * returns false, so the RecyclerView never claims the gesture.
 */
package com.alsaren;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.touch.ItemTouchListener;

public final class GestureInterceptor implements ItemTouchListener {
	public float startX;
	public boolean dragging = false;
	public float startY;
	public final DragCallback listener;

	public GestureInterceptor(DragCallback listener) {
		this.listener = listener;
	}

	@Override
	public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
		Intrinsics.checkNotNullParameter(e, "e");
		int action = e.getAction();
		DragCallback listener = this.listener;
		// Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel.
		if (action != 0) {
			if (action != 1) {
				if (action == 2) {
					float dx = e.getX() - this.startX;
					float dy = e.getY() - this.startY;
					// mostly horizontal movement: report the drag once
					if (dx != 0.0f && Math.abs(dy) < Math.abs(dx)) {
						if (!this.dragging) {
							listener.invoke(Boolean.TRUE);
						}
						this.dragging = true;
						// The origin moves to each qualifying point, so later moves compare
						// against the last step: down at (100,50) then move to (130,55) gives dx
						// 30, dy 5, which counts as horizontal.
						this.startX = e.getX();
						this.startY = e.getY();
					}
					return false;
				}
				if (action != 3) {
					return false;
				}
			}
			// Up and cancel both land here and clear the gesture state for the next down.
			this.dragging = false;
			this.startX = 0.0f;
			this.startY = 0.0f;
			return false;
		}
		this.startX = e.getX();
		this.startY = e.getY();
		listener.invoke(Boolean.FALSE);
		return false;
	}

	@Override
	public final void onRequestDisallowInterceptTouchEvent(boolean z) {
	}

	@Override
	public final void onTouchEvent(RecyclerView view, MotionEvent e) {
		Intrinsics.checkNotNullParameter(e, "e");
	}
}
