/*
 * The static field is mutable, so the provider it holds, an AppDependencyProvider built with 0 by
 * default, can be replaced.
 */
package com.netconfig;

import com.app.http.AppDependencyProvider;
import kotlin.jvm.functions.Function0;

/** The factory of the default Retrofit instance: the one on the default shared OkHttp client. */
public final class RetrofitFactories {
    public static Function0 defaultRetrofitFactory = new AppDependencyProvider(0);

    private RetrofitFactories() {
    }
}
