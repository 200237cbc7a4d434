/*
 * Holds one shared empty MultiHolder and a cache slot that starts out null.
 */
package com.ixderio;

import com.util.holder.MultiHolder;

public abstract class Continuations {

    public static final MultiHolder EMPTY_CONTINUATION = new MultiHolder(null, 1, null, null);
    public static MultiHolder cachedEmpty;
}
