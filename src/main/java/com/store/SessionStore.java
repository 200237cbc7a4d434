package com.store;

/** The session's store handle as the register and password screens name it (see com.prefs.Preference). */
public interface SessionStore {
}
