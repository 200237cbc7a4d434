/*
 * Fits a LookupSession step into the two-argument BiFunction shape. It holds the session, an
 * iterator and two attempt counters. apply passes them, with the incoming result and error, to
 * LookupSession.aZT.
 */
package com.zalrorix.lookup;

import java.util.Iterator;
import java.util.function.BiFunction;

import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

public final class LookupBiFunction implements BiFunction {
    public final LookupSession session;

    public final Iterator iterator;

    public final int attempt;

    public final int maxAttempts;

    public LookupBiFunction(LookupSession session, Iterator iterator, int attempt, int maxAttempts) {
        this.session = session;
        this.iterator = iterator;
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // obj is cast to LookupResult and obj2 to Throwable. Any other type throws
        // ClassCastException, while null passes through the casts.
        return LookupSession.aZT(session, this.iterator, this.attempt, this.maxAttempts, (LookupResult) obj, (Throwable) obj2);
    }
}
