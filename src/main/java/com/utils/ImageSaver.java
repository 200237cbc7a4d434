/*
 * Has two write paths. From API 29 it inserts a MediaStore row with a relative Pictures path and
 * streams into it; earlier releases write a file into the public Pictures directory. Both use the
 * private copy loop. Any IOException or runtime exception becomes a null result, and the finally
 * block closes the input on every exit.
 */
package com.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Saves images to the device's picture gallery. */
public final class ImageSaver {
    public static final String TAG = "ImageSaver";

    private ImageSaver() {
    }

    /**
     * Copies input into a JPEG named name in the gallery's Pictures folder and closes input;
     * returns the saved image's uri, or null when it could not be written.
     */
    public static Uri saveImage(Context context, String name, InputStream input) {
        try {
            // RELATIVE_PATH exists only from API 29, so older releases write a file instead.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A failed insert leaves nothing to write to; the finally block still closes
                // input.
                if (uri == null) {
                    return null;
                }
                try (OutputStream output = resolver.openOutputStream(uri)) {
                    // Returning from inside try-with-resources is allowed here, because a null
                    // resource is never closed.
                    if (output == null) {
                        return null;
                    }
                    copy(input, output);
                }
                return uri;
            }
            @SuppressWarnings("deprecation")
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // A Pictures directory that is missing and cannot be created ends with null before any
            // file is opened.
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            // name is used as given, so the caller supplies any extension, and FileOutputStream
            // overwrites an existing file of that name.
            File file = new File(dir, name);
            try (OutputStream output = new FileOutputStream(file)) {
                copy(input, output);
            }
            return Uri.fromFile(file);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            try {
                input.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void copy(InputStream input, OutputStream output) throws IOException {
        // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
