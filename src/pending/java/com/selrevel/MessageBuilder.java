/*
 * Builds messages by copy on write around one working instance. The builder starts from a fresh
 * instance made by the default instance, which must be immutable. freezeInstance makes the working
 * instance immutable through its schema, and build and clone share that frozen instance.
 * ensureMutable then copies it into a fresh mutable instance before any change. build also checks
 * the initialized state that the message reports through dynamicMethod.
 */
package com.selrevel;

public abstract class MessageBuilder implements Cloneable {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;

    public MessageBuilder(GeneratedMessageBase message) {
        this.defaultInstance = message;
        if (message.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        // Code 4 asks the message for a new empty instance; in the message classes shown, that is
        // a plain constructor call.
        this.instance = (GeneratedMessageBase) message.dynamicMethod(4, null);
    }

    @Override
    public final Object clone() {
        // The copy comes from code 5 on the default instance and takes this builder's frozen
        // instance. Since that instance is immutable, each builder copies it through ensureMutable
        // before writing, and neither sees the other's edits.
        MessageBuilder copy = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null);
        copy.instance = freezeInstance();
        return copy;
    }

    public final GeneratedMessageBase build() {
        GeneratedMessageBase message = freezeInstance();
        // Code 1 returns the stored initialized state. For the four message classes shown it is
        // always 1, so build returns at once.
        byte initializedState = (Byte) message.dynamicMethod(1, null);
        if (initializedState != 1) {
            // State 0 means known to be uninitialized and throws at once. Any other value is
            // unknown, so the schema checks the message. The result goes back through code 2, with
            // the message when it is initialized and null when it is not.
            if (initializedState != 0) {
                boolean initialized = SchemaRegistry.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
                message.dynamicMethod(2, initialized ? message : null);
                if (initialized) {
                    return message;
                }
            }
            throw new MessageNotInitializedException(message);
        }
        return message;
    }

    /**
     * Call before any change. A frozen instance is never changed in place: its fields are merged
     * into a new instance from code 4, which then replaces it.
     */
    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            GeneratedMessageBase mutableCopy = (GeneratedMessageBase)this.defaultInstance.dynamicMethod(4, null);
            SchemaRegistry.INSTANCE.schemaFor(mutableCopy.getClass()).mergeFrom(mutableCopy, this.instance);
            this.instance = mutableCopy;
        }
    }

    /**
     * Does nothing if the instance is already immutable, so it can be called again safely. The
     * schema step runs before the instance is marked immutable.
     */
    public final GeneratedMessageBase freezeInstance() {
        if (this.instance.isMutable()) {
            GeneratedMessageBase message = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
            message.markImmutable();
        }
        return this.instance;
    }
}
