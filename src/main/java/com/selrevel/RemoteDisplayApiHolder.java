/*
 * Holds one shared logger tagged for the remote display API code.
 */
package com.selrevel;

import com.welvevel.LogFormatter;

public final class RemoteDisplayApiHolder {
    public static final LogFormatter REMOTE_DISPLAY_LOGGER = new LogFormatter("CastRemoteDisplayApiImpl", null);
}
