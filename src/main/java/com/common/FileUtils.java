/*
 * Provides two file helpers plus lazily built shared objects. readStream drains an input stream
 * into a UTF-8 decoded string and closes the stream on both success and failure. getCacheFilePath
 * maps a name to a file inside the app's private files directory, creating the file empty when it
 * is absent.
 */
package com.common;

import com.utils.AndroidUtilsKt;
import com.lanlarix.AppState;
import kotlin.io.CloseableKt;
import com.velvinia.callbacks.ObjectFactory;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

public abstract class FileUtils {

    public static final Lazy lazyInstance = AndroidUtilsKt.createSynchronizedLazy(new ObjectFactory(16));

    static {
        AndroidUtilsKt.createSynchronizedLazy(new ObjectFactory(17));
        AndroidUtilsKt.createSynchronizedLazy(new ObjectFactory(18));
    }

    /**
     * Reads up to 2048 characters at a time and appends each chunk to a StringWriter until read
     * returns -1; a 5000-character stream takes reads of 2048, 2048 and 904 before the end marker.
     */
    public static String readStream(InputStream inputStream) throws IOException {
        StringWriter stringOut = new StringWriter();
        char[] bytes = new char[2048];
        String it;
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            while (true) {
                int len = reader.read(bytes);
                if (len == -1) {
                    it = stringOut.toString();
                    Intrinsics.checkNotNullExpressionValue(it, "toString(...)");
                    break;
                }
                stringOut.write(bytes, 0, len);
            }
        } catch (Throwable e) {
            // Closes the stream while keeping the original failure.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(inputStream, e);
            }
        }
        // This is reached only after a normal end of stream, since the failure path above closes
        // the stream itself and rethrows.
        inputStream.close();
        return it;
    }

    public static String getCacheFilePath(String fileName) {
        File file = new File(AppState.getAppContext().getFilesDir(), fileName);

        // If createNewFile throws, the method returns an empty string instead of a path, so
        // callers must expect "".
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Throwable e) {
                return "";
            }
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

}
