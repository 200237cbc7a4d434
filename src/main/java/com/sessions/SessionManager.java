package com.sessions;

/** Keeps the cast sessions whose events a ClientCastController reports. */
public interface SessionManager {
}
