package com.zalrorix.lookup;

import java.util.List;
import java.util.function.Function;

import org.xbill.DNS.Record;
import org.xbill.DNS.SetResponse;
import org.xbill.DNS.lookup.LookupSession;

/**
 * Captures a LookupSession, a Record and a List of records. apply passes them, with the incoming
 * SetResponse, to LookupSession.W5K.
 */
public final class SetResponseFunction implements Function {

    public final LookupSession session;

    public final Record record;

    public final List records;

    public SetResponseFunction(LookupSession session, Record record, List records) {
        this.session = session;
        this.record = record;
        this.records = records;
    }

    @Override
    public final Object apply(Object obj) {
        // An input that is not a SetResponse throws ClassCastException before W5K is called.
        return LookupSession.W5K(session, this.record, this.records, (SetResponse) obj);
    }
}
