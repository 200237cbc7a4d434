/*
 * Persists the signed-in user's id, creation time and token in a lazily created key-value store,
 * and reads the creation time back.
 */
package com.zalrorix;

import com.velvinia.callbacks.ObjectFactory;
import com.lornelix.common.data.HenUser;
import com.zalneren.KeyValueStore;

public abstract class UserStore {
    public static final kotlin.Lazy prefsLazy = kotlin.LazyKt.lazy(new ObjectFactory(8));

    public static long getUserCreatedAt() {
        // Returns 0 when no creation time has been saved.
        return ((Number) getPrefs().get("mUserCreatedAt", 0L, null)).longValue();
    }

    public static KeyValueStore getPrefs() {
        return (KeyValueStore) prefsLazy.getValue();
    }

    public static void saveUser(HenUser user) {
        String userId = user.getUserId();
        // A null id throws before anything is stored; a null token throws after the id and
        // creation time are already saved.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "value");
        KeyValueStore prefs = getPrefs();
        prefs.put(userId, "mUserId");
        long userCreatedAt = user.getUserCreatedAt();
        KeyValueStore prefs2 = getPrefs();
        prefs2.put(userCreatedAt, "mUserCreatedAt");
        String token = user.getToken();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "value");
        KeyValueStore prefs3 = getPrefs();
        prefs3.put(token, "mToken");
    }
}
