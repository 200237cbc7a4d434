/*
 * Abstract, so it serves only as a name: calls reach AppUtils's static members through it, and
 * flush just forwards to registerGuest.
 */
package com.support;

import com.net.ping.AppUtils;

/**
 * The startup code's name for AppUtils: the same log lines and the same cache factory (one static
 * field, so the clear-cache job reads what startup sets).
 */
public abstract class Logger extends AppUtils {

    /** Once the anonymous user is stored, the guest registration goes out (as on the main screen). */
    public static void flush() {
        registerGuest();
    }
}
