/*
 * Message type that, unlike the fixed-byte variants, remembers an initialization byte: it starts
 * at 2, case 0 reports it, and the default branch overwrites it. Other selectors return metadata
 * carrying two verifiers, fresh instances, a ClickHandler, or the registered default.
 */
package com.selrevel;

public final class RetryConfig extends GeneratedMessageBase {
    private static final RetryConfig DEFAULT_INSTANCE = new RetryConfig();
    private int bitField0;
    private int timeoutMs_;
    private int code_;
    private int state_;
    /**
     * 2 is distinct from the 0 and 1 the default branch can store, and the default instance also
     * starts at 2.
     */
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageBase.registerDefaultInstance(RetryConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase code) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                Object[] ventArray = new Object[]{
                        "",
                        "",
                        EnumVerifiers.RETRY_TIMEOUT_VERIFIER,
                        "",
                        "",
                        EnumVerifiers.RETRY_STATE_VERIFIER
                };
                String inperReferenceDispatchable = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, inperReferenceDispatchable, ventArray);
            case 3:
                return new RetryConfig();
            case 4:
                return new ClickHandler(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Every selector without a case, for example i = 2, stores 0 when code is null and
                // 1 otherwise. A later call with i = 1 then returns that byte instead of 2; only
                // this instance is changed.
                memoizedIsInitialized = (byte) (code == null ? 0 : 1);
                return null;
        }
    }
}
