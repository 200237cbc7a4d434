/*
 * Binds a LookupSession, a Record and a ttl, so that a later LookupResult can be handed to
 * LookupSession.cP1 through the one-argument Function shape.
 */
package com.zalrorix.lookup;

import java.util.function.Function;

import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

public final class RecordLookupFunction implements Function {
    public final LookupSession session;

    public final Record record;

    public final int ttl;

    public RecordLookupFunction(LookupSession session, Record record, int ttl) {
        this.session = session;
        this.record = record;
        this.ttl = ttl;
    }

    @Override
    public final Object apply(Object obj) {
        // Only the LookupResult comes from the caller. The session, record and ttl are fixed when
        // the object is built.
        return LookupSession.cP1(session, this.record, this.ttl, (LookupResult) obj);
    }
}
