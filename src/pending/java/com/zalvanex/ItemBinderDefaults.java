package com.zalvanex;

import com.pref.Preference;

public abstract class ItemBinderDefaults {

    /**
     * A single shared static instance, created once with the value 0.
     */
    public static final Preference defaultValue = new Preference(0);
}
