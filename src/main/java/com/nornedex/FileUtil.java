/*
 * Picks a download folder, preferring external app storage, and lists a Kotlin class's member
 * properties through kotlin-reflect.
 */
package com.nornedex;

import android.content.Context;

import java.io.File;
import java.util.Collection;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;
import kotlin.reflect.full.KClasses;

/** Where downloads are kept, and the properties of a log class that are reported by name. */
public final class FileUtil {
    private FileUtil() {
    }

    /** The app's external files folder, or its internal one when no external storage is mounted. */
    public static File getDownloadDirectory(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // folder is used then.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // The result of mkdirs is ignored; it is false both when the folder already exists and
        // when it cannot be made.
        dir.mkdirs();
        return dir;
    }

    /** Logger2's name for the download folder (its covers go in download_cover under it). */
    public static File getBaseDir(Context context) {
        return getDownloadDirectory(context);
    }

    /** The file's length in bytes; 0 for a missing file. */
    public static long fileSize(File file) {
        return file.length();
    }

    public static <T> Collection<KProperty1<T, ?>> propertiesOf(KClass<T> kClass) {
        // memberProperties includes inherited properties but not extension properties.
        return KClasses.getMemberProperties(kClass);
    }
}
