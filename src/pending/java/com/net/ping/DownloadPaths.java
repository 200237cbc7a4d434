package com.net.ping;

import android.os.Environment;

public abstract class DownloadPaths {

    public static final String DOWNLOADS_DIR;

    static {
        // This holds the standard directory name, not an absolute path.
        DOWNLOADS_DIR = Environment.DIRECTORY_DOWNLOADS;
    }
}
