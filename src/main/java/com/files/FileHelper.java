/*
 * Returns a directory under a parent, creating any missing levels with mkdirs.
 */
package com.files;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    /** The directory name inside parent, made when it is missing. */
    public static File getOrCreateDir(File parent, String name) {
        File dir = new File(parent, name);
        // If a plain file already has that name, mkdirs returns false and the File returned points
        // at that plain file.
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
