/*
 * Builds four shared strategy objects once, when the class is first loaded, each chosen by the
 * same SerializerFlags.ENABLED value. The text and binary fields wrap ResultCallback 0 and 1, and
 * the primary and secondary fields wrap DispatchFunction 0 and 1.
 */
package com.melsatia;

import com.melrolin.SerializerFactory;
import com.serializer.Serializer;
import com.serializer.SerializerFlags;
import com.strategy.AudioListenerHolder;

public abstract class Strategies {
    public static final Serializer binaryStrategy;
    public static final AudioListenerHolder primaryStrategy;
    public static final AudioListenerHolder secondaryStrategy;
    public static final Serializer textStrategy;

    static {
        ResultCallback resultCallback = new ResultCallback(0);
        // Read once so all four fields follow one flag; when it is false, the text and binary
        // fields get a SerializerFactory with kind 1, and the dispatch fields get
        // AudioListenerHolder kind 3 instead of 2.
        boolean enabled = SerializerFlags.ENABLED;
        textStrategy = enabled ? new AudioListenerHolder(resultCallback) : new SerializerFactory(resultCallback, 1);
        ResultCallback resultCallback2 = new ResultCallback(1);
        binaryStrategy = enabled ? new AudioListenerHolder(resultCallback2) : new SerializerFactory(resultCallback2, 1);
        DispatchFunction dispatchFunction = new DispatchFunction(0);
        primaryStrategy = enabled ? new AudioListenerHolder(dispatchFunction, 2) : new AudioListenerHolder(dispatchFunction, 3);
        DispatchFunction dispatchFunction2 = new DispatchFunction(1);
        secondaryStrategy = enabled ? new AudioListenerHolder(dispatchFunction2, 2) : new AudioListenerHolder(dispatchFunction2, 3);
    }
}
