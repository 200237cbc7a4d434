/*
 * Each queue owns one Batches. Its synchronized current() makes threads that ask at once share the
 * same lazily made batch.
 */
package com.selrevel;

/** The requests a cast session records for its analytics, batched in pendingRequests. */
public final class RequestQueue {
    public final Batches pendingRequests = new Batches();

    /** Holds the batch that new records go into. */
    public static final class Batches {
        /**
         * Null until current() first runs; nothing here replaces it afterwards.
         */
        private PendingRequests current;

        /** The open batch; the first call opens one. */
        public synchronized PendingRequests current() {
            if (current == null) {
                current = new PendingRequests();
            }
            return current;
        }
    }
}
