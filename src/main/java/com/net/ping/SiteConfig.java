/*
 * Holds a Lazy value and a mutable site list that starts out as the empty list and is shared by
 * all readers.
 */
package com.net.ping;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import com.utils.AndroidUtilsKt;
import com.app.http.AppDependencyProvider;

import java.util.List;

public abstract class SiteConfig {

    public static final Lazy lazyValue = AndroidUtilsKt.createSynchronizedLazy(new AppDependencyProvider(7));
    public static List sites = EmptyList.INSTANCE;
}
