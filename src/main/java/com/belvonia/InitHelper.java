/*
 * Class initialization sets INIT_VALUE to 0, then calls Async.init() once.
 */
package com.belvonia;

import com.async.Async;

public abstract class InitHelper {
    public static final int INIT_VALUE;

    static {
        INIT_VALUE = 0;
        Async.init();
    }
}
