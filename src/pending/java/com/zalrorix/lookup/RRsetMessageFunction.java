/*
 * Wraps one LookupSession and forwards a single input to one of two static LookupSession methods.
 * Kind 0 treats the input as an RRset for eww. Every other kind treats it as a Message for uZR.
 */
package com.zalrorix.lookup;

import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.RRset;
import org.xbill.DNS.lookup.LookupSession;

public final class RRsetMessageFunction implements Function {
    // Selects which LookupSession callback apply() forwards to.
    public final int kind;
    public final LookupSession session;

    public RRsetMessageFunction(LookupSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                RRset rRset = (RRset) obj;
                return LookupSession.eww(this.session, rRset);
            // Any non-zero kind takes this path, not only 1. An input that is not a Message throws
            // ClassCastException here.
            default:
                Message message = (Message) obj;
                return LookupSession.uZR(this.session, message);
        }
    }
}
