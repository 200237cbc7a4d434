package com.google.android.gms.cast.framework.media.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Cast framework's resource lookup (the Cast SDK is not served): m64 maps a
 * resource name to its id, and findResourceByName answers from it, null for an unknown name.
 */
public final class ResourceProvider {
    public static final Map<String, Integer> m64 = new HashMap<>();

    public static Integer findResourceByName(String name) {
        return m64.get(name);
    }
}
