/*
 * Immutable map entry pairing a String key with any value; setValue always throws
 * UnsupportedOperationException, and toString builds "key=value" once and then returns the cached
 * text.
 */
package com.galvotia;

import java.util.Map;

public final class KeyValueEntry implements Map.Entry
{
    public final String key;
    public final Object value;
    public transient String cachedString;
    public String description;

    /**
     * Arguments come value first, then key, which is the reverse of the field order.
     */
    public KeyValueEntry(Object value, String key)
    {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey()
    {
        return this.key;
    }

    @Override
    public final Object getValue()
    {
        return this.value;
    }

    @Override
    public final Object setValue(Object o)
    {
        throw new UnsupportedOperationException();
    }

    public final String toString()
    {
        if (this.cachedString == null)
        {
            this.cachedString = this.key + "=" + this.value;
        }

        return this.cachedString;
    }
}
