package com.prefs;

/** A store of preferences or session state (such as UserSession), handed around as itself. */
public interface Preference extends com.store.SessionStore {
}
