/*
 * A single static hoM, created once at class load and shared by the whole process.
 */
package com.appstate;

import com.XPR.hoM;

/** The app-wide state events that screens observe. */
public final class AppState {
    public static final hoM state = new hoM();

    private AppState() {
    }
}
