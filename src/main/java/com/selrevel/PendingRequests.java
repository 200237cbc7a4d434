/*
 * requests is final and starts empty; nextId starts at 0.
 */
package com.selrevel;

import java.util.ArrayList;
import java.util.List;

/** A batch of recorded requests not yet reported; nextId numbers the next one. */
public final class PendingRequests {
    public int nextId;
    public final List<QueuedRequest> requests = new ArrayList<>();
}
