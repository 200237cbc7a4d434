/*
 * Holds one shared gzN built with argument 0, as defaultValue.
 */
package com.zalvanex;

import com.XPR.gzN;

public abstract class ItemBinderDefaults {

    public static final gzN defaultValue = new gzN(0);
}
