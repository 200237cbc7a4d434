/*
 * When invoked, supplies the Moshi instance registered in Registry under the stored name;
 * DeviceUtils wraps it so the lookup is deferred until serviceLazy is first read.
 */
package com.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.registry.Registry;
import com.squareup.moshi.Moshi;

public final class ServiceLazy extends Lambda implements Function0 {

    final String name;

    public ServiceLazy(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public final Object invoke() {
        return Registry.INSTANCE.lookup(Moshi.class, name);
    }

}
