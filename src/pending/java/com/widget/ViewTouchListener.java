/*
 * One touch listener type that dispatches on kind. Kind 0 handles releases on a search field
 * state, and kind 1 turns press-and-hold on a player control into repeated onHold calls plus a
 * release callback. Any other kind asks a SearchView to run eww when DVv returns true. Each case
 * returns false, so the touch still reaches the view's own handling.
 */
package com.widget;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import com.google.android.material.search.SearchView;
import com.player.PlayerScreenConfig;

public final class ViewTouchListener implements View.OnTouchListener {

    public final int kind;

    public final Object target;

    public ViewTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        long now;
        long downTime;
        Object target = this.target;
        boolean handled = false;
        switch (kind) {
            case 0: {
                SearchFieldState state = (SearchFieldState) target;
                state.getClass();
                // Only ACTION_UP (1) is handled. A release more than 300 ms after the previous
                // one, or one with a negative gap, clears touchHandled before onTouchUp runs;
                // afterwards touchHandled is set and the release time stored.
                if (event.getAction() == 1) {
                    long delta = System.currentTimeMillis() - state.lastTouchTime;
                    boolean longPress = !(delta >= 0 && delta <= 300);
                    if (longPress) {
                        state.touchHandled = false;
                    }
                    state.onTouchUp();
                    state.touchHandled = true;
                    state.lastTouchTime = System.currentTimeMillis();
                }
                return handled;
            }
            case 1: {
                PlayerScreenConfig state = (PlayerScreenConfig) target;
                int action = event.getAction();
                // Action 0 is ACTION_DOWN, which stamps both times; 1 and 3 are up and cancel, and
                // 2 is move.
                if (action != 0) {
                    boolean longPress = false;
                    if (action == 1 || action == 3) {
                        // lastEventTime moves past downTime only when onHold fires, so the release
                        // listener runs only after a hold: down at 1000 and a move at 1600 fire
                        // onHold and store 1600, and the release then gives 600, above 500. A
                        // quick tap gives 0.
                        long hold = state.lastEventTime - state.downTime;
                        if (hold > 500) {
                            longPress = true;
                        }
                        if (longPress) {
                            Function1 listener = state.releaseListener;
                            if (listener != null) {
                                listener.invoke(state.releaseValue);
                            }
                        }
                        // Zeroing both keeps the move branch idle until the next down.
                        state.downTime = 0;
                        state.lastEventTime = 0;
                    } else if (action == 2) {
                        // While held, fire at most once every 500 ms.
                        if (state.lastEventTime > 0) {
                            now = System.currentTimeMillis();
                            downTime = state.lastEventTime;
                            if (now - downTime > 500) {
                                state.onHold(view);
                                state.lastEventTime = now;
                            }
                        }
                    }
                } else {
                    now = System.currentTimeMillis();
                    state.downTime = now;
                    state.lastEventTime = now;
                }
                return handled;
            }
            default: {
                int ignored = SearchView.qDb;
                SearchView searchView = (SearchView) target;
                // Runs on every action, not only on release.
                if (searchView.DVv()) {
                    searchView.eww();
                }
                handled = false;
                return handled;
            }
        }
    }
}
