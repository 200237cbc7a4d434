package com.zalrorix;

import com.factory.LazyFactory;
import com.zalneren.KeyValueStore;

public abstract class PrefsHolder {
    /**
     * Created lazily on the first getPrefs call.
     */
    public static final kotlin.Lazy prefsLazy = kotlin.LazyKt.lazy(new LazyFactory(7));

    public static KeyValueStore getPrefs() {
        return (KeyValueStore) prefsLazy.getValue();
    }
}
