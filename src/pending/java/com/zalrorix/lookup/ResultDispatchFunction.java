/*
 * Forwards a single input, together with a stored Record, to one of two static LookupSession
 * methods. The type that context holds depends on kind. Kind 0 pairs a LookupResult with a
 * LookupSession for Pun. Every other kind pairs a Message with a List for C56.
 */
package com.zalrorix.lookup;

import java.util.List;
import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

public final class ResultDispatchFunction implements Function {
    // Selects which LookupSession callback apply() forwards to.
    public final int kind;

    /**
     * Holds a LookupSession for kind 0 and a List for any other kind. A wrong pairing is not
     * caught by the constructor and fails only when apply casts it.
     */
    public final Object context;

    public final Record record;

    /**
     * The constructor takes record first and context last, unlike the field order.
     */
    public ResultDispatchFunction(Record record, int kind, Object context) {
        this.kind = kind;
        this.context = context;
        this.record = record;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                LookupResult lookupResult = (LookupResult) obj;
                LookupSession session = (LookupSession) this.context;
                return LookupSession.Pun(session, this.record, lookupResult);
            default:
                Message message = (Message) obj;
                List records = (List) this.context;
                return LookupSession.C56(records, this.record, message);
        }
    }
}
