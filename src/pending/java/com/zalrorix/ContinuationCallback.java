package com.zalrorix;

import com.Sgg.Qxf;

import java.io.IOException;

/** Resumes the continuation with whether the call succeeded. */
public final class ContinuationCallback implements com.Sgg.W5K {
    /**
     * Both modes behave the same.
     */
    public final int mode;
    public final com.pcA.byK continuation;

    public ContinuationCallback(com.pcA.byK continuation, int i) {
        this.mode = i;
        this.continuation = continuation;
    }

    /**
     * A transport failure resumes with false rather than an exception, so callers only see success
     * or failure.
     */
    @Override // com.Sgg.W5K
    public final void QcT(com.KPp.uZR call, IOException iOException) {
        switch (this.mode) {
            case 0:
                com.DK4.aZT.Pun(call, "call");
                final Object objConstructor_impl = com.krW.acs.constructor_impl(Boolean.FALSE);
                this.continuation.resumeWith(objConstructor_impl);
                break;
            default:
                com.DK4.aZT.Pun(call, "call");
                final Object objConstructor_impl2 = com.krW.acs.constructor_impl(Boolean.FALSE);
                this.continuation.resumeWith(objConstructor_impl2);
                break;
        }
    }

    @Override // com.Sgg.W5K
    public final void hoM(com.KPp.uZR call, final Qxf response) {
        switch (this.mode) {
            case 0:
                com.DK4.aZT.Pun(call, "call");
                final Boolean boolPun = response.Pun();
                final Object objConstructor_impl = com.krW.acs.constructor_impl(boolPun);
                this.continuation.resumeWith(objConstructor_impl);
                // The body is never read; only the status outcome matters.
                response.close();
                break;
            default:
                com.DK4.aZT.Pun(call, "call");
                final Boolean boolPun2 = response.Pun();
                final Object objConstructor_impl2 = com.krW.acs.constructor_impl(boolPun2);
                this.continuation.resumeWith(objConstructor_impl2);
                response.close();
                break;
        }
    }
}
