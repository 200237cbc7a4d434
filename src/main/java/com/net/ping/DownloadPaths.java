/*
 * Exposes the platform's standard downloads directory name under two static field names.
 */
package com.net.ping;

import android.os.Environment;

public abstract class DownloadPaths {

    public static final String DOWNLOADS_DIR;

    /** The same directory name. */
    public static final String directory = Environment.DIRECTORY_DOWNLOADS;

    static {
        DOWNLOADS_DIR = Environment.DIRECTORY_DOWNLOADS;
    }
}
