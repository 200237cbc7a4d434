/*
 * create returns exactly what ServiceLocator.getService gives for the interface.
 */
package com.network;

import com.ib2.ServiceLocator;

/** The app's API services by interface (ServiceLocator). */
public final class ApiClient {
    private ApiClient() {
    }

    public static <T> T create(Class<T> service) {
        return ServiceLocator.getService(service);
    }
}
