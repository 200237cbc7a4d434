/*
 * Process-wide ordered map filled by register; iteration follows the order in which keys were
 * first put.
 */
package com.tabs;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

/**
 * The main screen's tabs: each key ("home", "discover", …) with the fragment class shown for it,
 * in the order the startup task registers them.
 */
public final class TabRegistry {
    /**
     * Public and mutable, so any code can read or change it directly.
     */
    public static final LinkedHashMap<String, Class<? extends Fragment>> tabs = new LinkedHashMap<>();

    private TabRegistry() {
    }

    // A key registered again keeps its place and takes the new class.
    public static void register(Class<? extends Fragment> fragmentClass, String key) {
        tabs.put(key, fragmentClass);
    }
}
