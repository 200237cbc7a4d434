/*
 * Saves a byte stream under a given name in the public Downloads area and logs each step. On API
 * 30 and above it queries the MediaStore Downloads collection by display name: it overwrites the
 * first match, and only when there is none does it insert a new entry under the Downloads relative
 * path. Below API 30 it writes a File in the public Downloads directory and broadcasts a
 * media-scan intent. The whole stream is read into memory once, and the method does not close it.
 */
package com.zalneren;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.lorleren.AdLogger;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import com.alvanex.Logger2;
import android.provider.MediaStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.ByteStreamsKt;
import com.net.ping.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class BaseDataBinding {
    /**
     * Used only by the pre-API-30 branch; the MediaStore branch passes
     * Environment.DIRECTORY_DOWNLOADS directly.
     */
    public static final String DOWNLOAD_DIRECTORY = Environment.DIRECTORY_DOWNLOADS;

    // Writes the stream into the public Downloads folder; on API 30+ through the
    // MediaStore, overwriting the first entry with the same display name if there is one.
    public static void saveToDownloads(final Context context, final String fileName,
                                       final FileInputStream inputStream) throws IOException {
        Uri collection;
        ContentResolver resolver;
        Cursor cursor;
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 30) {
            AppUtils.logError("opFile - setFileScope");
            collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(collection, "getContentUri(...)");
            resolver = context.getContentResolver();
            String selection = "_display_name=?";

            String[] selectionArgs = (String[]) java.util.Collections.singletonList(fileName).toArray(new String[0]);
            // A null cursor skips the overwrite attempt and goes straight to insert.
            cursor = resolver.query(collection, null, selection, selectionArgs, null);
            if (cursor != null) {
                // Only the first matching entry is overwritten
                boolean updated = false;
                try {
                    if (cursor.moveToNext()) {
                        String str = "_id";
                        int columnIndex = cursor.getColumnIndex(str);
                        long id = cursor.getLong(columnIndex);
                        Uri uriWithAppendedId = ContentUris.withAppendedId(collection, id);
                        Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");

                        String str2 = "opFile update -------- ";
                        AppUtils.logError(str2 + columnIndex);
                        try {
                            // Mode "wt" truncates, so no tail of a longer old file remains.
                            OutputStream outputStream = resolver.openOutputStream(uriWithAppendedId, "wt");
                            if (outputStream != null) {
                                try {
                                    outputStream.write(ByteStreamsKt.readBytes(inputStream));
                                } catch (Throwable writeError) {
                                    // closeFinally closes the stream and attaches any close
                                    // failure to the original error before it is rethrown.
                                    CloseableKt.closeFinally(outputStream, writeError);
                                    throw writeError;
                                }
                                outputStream.close();
                            }
                        } catch (Exception updateError) {
                            AppUtils.logError(str2 + updateError.getMessage());
                        }
                        updated = true;
                    }
                } catch (Throwable cursorError) {
                    // Unlike write errors, a failure while reading the cursor closes it and
                    // propagates to the caller.
                    CloseableKt.closeFinally(cursor, cursorError);
                    throw cursorError;
                }
                cursor.close();
                if (updated) {
                    return;
                }
            }

            // Reached when the cursor is null or has no matching row.
            AppUtils.logError("opFile insert --------");
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            String str4 = "title";
            contentValues.put(str4, fileName);
            String str5 = "relative_path";
            // relative_path places the new entry inside the Downloads folder.
            contentValues.put(str5, Environment.DIRECTORY_DOWNLOADS);
            try {
                Uri uriInsert = resolver.insert(collection, contentValues);
                // A null insert result writes nothing and logs nothing.
                if (uriInsert != null) {
                    OutputStream outputStream2 = resolver.openOutputStream(uriInsert);
                    if (outputStream2 != null) {
                        try {
                            outputStream2.write(ByteStreamsKt.readBytes(inputStream));
                        } catch (Throwable writeError) {
                            CloseableKt.closeFinally(outputStream2, writeError);
                            throw writeError;
                        }
                        outputStream2.close();
                    }
                }
            } catch (Exception e) {
                // Insert and write failures are only logged, so the caller cannot tell the save
                // failed.
                Logger2.logMessage("opFile insert -------- ", e.getMessage());
            }
        } else {
            AppUtils.logError("opFile - setFileNormal");
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(DOWNLOAD_DIRECTORY);
            if (!externalStoragePublicDirectory.exists()) {
                AppUtils.logError("opFile set - mkdir");
                // mkdir creates only the last directory level, and its result is not checked.
                externalStoragePublicDirectory.mkdir();
            }
            File file = new File(externalStoragePublicDirectory, fileName);
            if (!file.exists()) {
                AppUtils.logError("opFile set - createNewFile");
                try {
                    // A createNewFile failure is logged, and the write below is still attempted.
                    file.createNewFile();
                } catch (Exception e2) {
                    Logger2.logMessage("opFile set - error ", e2.getMessage());
                }
            }
            try {
                // writeBytes creates or replaces the file's whole contents with the stream's
                // bytes.
                FilesKt.writeBytes(file, ByteStreamsKt.readBytes(inputStream));
                AppUtils.logError("opFile setFileNormal---> ok");
                Uri uriFromFile = Uri.fromFile(file);
                // The scan broadcast asks the media scanner to index the file so it shows up in
                // media queries.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uriFromFile);
                context.sendBroadcast(intent);
            } catch (Exception e3) {
                Logger2.logMessage("opFile setFileNormal --------->", e3.getMessage());
            }
        }
    }
}
