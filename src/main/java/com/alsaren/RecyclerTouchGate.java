/*
 * Watches horizontal drags on a RecyclerView and reports, through a boolean callback, whether
 * other swipe input should be allowed. On a down event it switches input off, and on the first
 * horizontal move it switches input on only if the list is already at its edge in that direction.
 * On up or cancel it switches input on again. dragging and lastX carry state between the events of
 * one gesture, so they rely on the usual down, move, up order. Each constructor fixes mode, which
 * only decides whether the callback is cast to InputToggle or PagerInputToggle.
 */
package com.alsaren;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrirex.UnaryFunction;
import com.ixtafen.ParamChecks;
import com.touch.ItemTouchListener;

public final class RecyclerTouchGate implements ItemTouchListener {
    /**
     * True after the first non-zero horizontal move of a gesture. While it is true, later moves
     * skip the edge check, so the first move's decision holds until up or cancel.
     */
    public boolean dragging;
    /**
     * Receives Boolean.TRUE or FALSE. Its runtime type must match the cast that interceptTouch
     * makes for mode, or that cast throws ClassCastException.
     */
    public final UnaryFunction callback;
    /**
     * X position of the last down or counted move. It is reset to 0 on up or cancel, so a move
     * with no preceding down measures dx from 0.
     */
    public float lastX;
    /**
     * Set only by the constructors: modes 0, 2 and 3 pair with InputToggle, and modes 1 and 4 with
     * PagerInputToggle.
     */
    public final int mode;
    public final LinearLayoutManager layoutManager;

    /**
     * The byte value is never read; this overload only selects mode 2 with an InputToggle.
     */
    public RecyclerTouchGate(LinearLayoutManager linearLayoutManager, InputToggle inputToggle, byte b) {
        this.mode = 2;
        // The edge check compares this manager's fully visible positions with its own item count,
        // so it has to be the manager of the observed list.
        ParamChecks.checkParamNotNull(linearLayoutManager, "manager");
        this.layoutManager = linearLayoutManager;
        this.callback = inputToggle;
    }

    private final void setEdgeLocked(boolean z) {
    }

    private final void setFlingLocked(boolean z) {
    }

    private final void setNestedLocked(boolean z) {
    }

    private final void setScrollLocked(boolean z) {
    }

    private final void setSwipeLocked(boolean z) {
    }

    @Override // com.touch.ItemTouchListener
    public final boolean interceptTouch(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0: {
                ParamChecks.checkParamNotNull(motionEvent, "e");
                // Compared against raw MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel.
                // Any other code, such as a pointer down, falls through to return false with no
                // state change.
                int action = motionEvent.getAction();
                InputToggle toggle = (InputToggle) this.callback;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float dx = motionEvent.getX() - this.lastX;
                            // A move with no horizontal change is ignored entirely, leaving lastX
                            // and dragging as they were.
                            if (dx == 0.0F) {
                                return false;
                            }
                            if (!this.dragging) {
                                // On the first move, input is enabled only if the list cannot scroll further that way
                                LinearLayoutManager manager = this.layoutManager;
                                // Example with 10 items: on a leftward move (dx < 0) with item 9
                                // as the last fully visible, 9 < 9 is false, so the callback gets
                                // true. With item 5 last visible, 5 < 9 is true and the callback
                                // gets false. A rightward move checks instead whether item 0 is
                                // fully visible.
                                toggle.invoke(!(dx < 0.0F
                                        ? manager.findLastCompletelyVisibleItemPosition() < manager.getItemCount() - 1
                                        : dx > 0.0F && manager.findFirstCompletelyVisibleItemPosition() > 0));
                            }
                            this.dragging = true;
                            // lastX advances on each counted move, so dx is the change since the
                            // previous move, not since the down.
                            this.lastX = motionEvent.getX();
                            return false;
                        }
                        if (action != 3) {
                            return false;
                        }
                    }
                    // Reached for both up and cancel: input is switched back on and the gesture
                    // state is cleared for the next down.
                    toggle.invoke(Boolean.TRUE);
                    this.dragging = false;
                    this.lastX = 0.0F;
                } else {
                    this.lastX = motionEvent.getX();
                    // Input is switched off at the start of every gesture, before the drag
                    // direction is known.
                    toggle.invoke(Boolean.FALSE);
                }
                return false;
            }
            case 1: {
                ParamChecks.checkParamNotNull(motionEvent, "e");
                int action = motionEvent.getAction();
                // Same steps as mode 0, with the callback cast to PagerInputToggle.
                PagerInputToggle toggle = (PagerInputToggle) this.callback;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float dx = motionEvent.getX() - this.lastX;
                            if (dx == 0.0F) {
                                return false;
                            }
                            if (!this.dragging) {
                                LinearLayoutManager manager = this.layoutManager;
                                toggle.invoke(!(dx < 0.0F
                                        ? manager.findLastCompletelyVisibleItemPosition() < manager.getItemCount() - 1
                                        : dx > 0.0F && manager.findFirstCompletelyVisibleItemPosition() > 0));
                            }
                            this.dragging = true;
                            this.lastX = motionEvent.getX();
                            return false;
                        }
                        if (action != 3) {
                            return false;
                        }
                    }
                    toggle.invoke(Boolean.TRUE);
                    this.dragging = false;
                    this.lastX = 0.0F;
                } else {
                    this.lastX = motionEvent.getX();
                    toggle.invoke(Boolean.FALSE);
                }
                return false;
            }
            case 2: {
                ParamChecks.checkParamNotNull(motionEvent, "e");
                int action = motionEvent.getAction();
                // Same steps as mode 0, with an InputToggle callback.
                InputToggle toggle = (InputToggle) this.callback;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float dx = motionEvent.getX() - this.lastX;
                            if (dx == 0.0F) {
                                return false;
                            }
                            if (!this.dragging) {
                                LinearLayoutManager manager = this.layoutManager;
                                toggle.invoke(!(dx < 0.0F
                                        ? manager.findLastCompletelyVisibleItemPosition() < manager.getItemCount() - 1
                                        : dx > 0.0F && manager.findFirstCompletelyVisibleItemPosition() > 0));
                            }
                            this.dragging = true;
                            this.lastX = motionEvent.getX();
                            return false;
                        }
                        if (action != 3) {
                            return false;
                        }
                    }
                    toggle.invoke(Boolean.TRUE);
                    this.dragging = false;
                    this.lastX = 0.0F;
                } else {
                    this.lastX = motionEvent.getX();
                    toggle.invoke(Boolean.FALSE);
                }
                return false;
            }
            case 3: {
                ParamChecks.checkParamNotNull(motionEvent, "e");
                int action = motionEvent.getAction();
                // Same steps as mode 0, with an InputToggle callback.
                InputToggle toggle = (InputToggle) this.callback;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float dx = motionEvent.getX() - this.lastX;
                            if (dx == 0.0F) {
                                return false;
                            }
                            if (!this.dragging) {
                                LinearLayoutManager manager = this.layoutManager;
                                toggle.invoke(!(dx < 0.0F
                                        ? manager.findLastCompletelyVisibleItemPosition() < manager.getItemCount() - 1
                                        : dx > 0.0F && manager.findFirstCompletelyVisibleItemPosition() > 0));
                            }
                            this.dragging = true;
                            this.lastX = motionEvent.getX();
                            return false;
                        }
                        if (action != 3) {
                            return false;
                        }
                    }
                    toggle.invoke(Boolean.TRUE);
                    this.dragging = false;
                    this.lastX = 0.0F;
                } else {
                    this.lastX = motionEvent.getX();
                    toggle.invoke(Boolean.FALSE);
                }
                return false;
            }
            default: {
                ParamChecks.checkParamNotNull(motionEvent, "e");
                int action = motionEvent.getAction();
                // Mode 4 and any other value land here and use the PagerInputToggle cast.
                PagerInputToggle toggle = (PagerInputToggle) this.callback;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float dx = motionEvent.getX() - this.lastX;
                            if (dx == 0.0F) {
                                return false;
                            }
                            if (!this.dragging) {
                                LinearLayoutManager manager = this.layoutManager;
                                toggle.invoke(!(dx < 0.0F
                                        ? manager.findLastCompletelyVisibleItemPosition() < manager.getItemCount() - 1
                                        : dx > 0.0F && manager.findFirstCompletelyVisibleItemPosition() > 0));
                            }
                            this.dragging = true;
                            this.lastX = motionEvent.getX();
                            return false;
                        }
                        if (action != 3) {
                            return false;
                        }
                    }
                    toggle.invoke(Boolean.TRUE);
                    this.dragging = false;
                    this.lastX = 0.0F;
                } else {
                    this.lastX = motionEvent.getX();
                    toggle.invoke(Boolean.FALSE);
                }
                return false;
            }
        }
    }

    @Override // com.touch.ItemTouchListener
    public final void disallowIntercept(boolean z) {
        switch (this.mode) {
        }
    }

    @Override // com.touch.ItemTouchListener
    public final void handleTouch(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Every mode only runs the null check on the event; all state changes happen in
        // interceptTouch.
        switch (this.mode) {
            case 0:
                ParamChecks.checkParamNotNull(motionEvent, "e");
                return;
            case 1:
                ParamChecks.checkParamNotNull(motionEvent, "e");
                return;
            case 2:
                ParamChecks.checkParamNotNull(motionEvent, "e");
                return;
            case 3:
                ParamChecks.checkParamNotNull(motionEvent, "e");
                return;
            default:
                ParamChecks.checkParamNotNull(motionEvent, "e");
                return;
        }
    }

    /**
     * The char value is never read; it only selects mode 3 with an InputToggle.
     */
    public RecyclerTouchGate(LinearLayoutManager linearLayoutManager, InputToggle inputToggle, char c) {
        this.mode = 3;
        ParamChecks.checkParamNotNull(linearLayoutManager, "manager");
        this.layoutManager = linearLayoutManager;
        this.callback = inputToggle;
    }

    /**
     * Selects mode 1, pairing the gate with a PagerInputToggle.
     */
    public RecyclerTouchGate(LinearLayoutManager linearLayoutManager, PagerInputToggle pagerInputToggle) {
        this.mode = 1;
        ParamChecks.checkParamNotNull(linearLayoutManager, "manager");
        this.layoutManager = linearLayoutManager;
        this.callback = pagerInputToggle;
    }

    /**
     * Selects mode 0 with an InputToggle and no extra tag parameter.
     */
    public RecyclerTouchGate(LinearLayoutManager linearLayoutManager, InputToggle inputToggle) {
        this.mode = 0;
        ParamChecks.checkParamNotNull(linearLayoutManager, "manager");
        this.layoutManager = linearLayoutManager;
        this.callback = inputToggle;
    }

    /**
     * The byte value is never read; it pairs a PagerInputToggle with mode 4, which the default
     * branch of interceptTouch handles.
     */
    public RecyclerTouchGate(LinearLayoutManager linearLayoutManager, PagerInputToggle pagerInputToggle, byte b) {
        this.mode = 4;
        ParamChecks.checkParamNotNull(linearLayoutManager, "manager");
        this.layoutManager = linearLayoutManager;
        this.callback = pagerInputToggle;
    }
}
