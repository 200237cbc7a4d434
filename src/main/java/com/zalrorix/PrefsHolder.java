/*
 * Creates the preference store on the first getPrefs call; line host keys such as "mDefaultLogic"
 * are read through it.
 */
package com.zalrorix;

import com.velvinia.callbacks.ObjectFactory;
import com.zalneren.KeyValueStore;

public abstract class PrefsHolder {
    public static final kotlin.Lazy prefsLazy = kotlin.LazyKt.lazy(new ObjectFactory(7));

    public static KeyValueStore getPrefs() {
        return (KeyValueStore) prefsLazy.getValue();
    }
}
