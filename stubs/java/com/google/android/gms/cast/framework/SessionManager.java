package com.google.android.gms.cast.framework;

/**
 * Stand-in for the Cast framework's session manager (the Cast SDK is not served): it holds the
 * current Cast session, null while no receiver is connected.
 */
public class SessionManager {
    private CastSession currentCastSession;

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }
}
