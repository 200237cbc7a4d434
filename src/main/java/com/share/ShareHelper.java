/*
 * Static-only helper; the only exception it handles is ActivityNotFoundException from the first
 * start.
 */
package com.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands an image file to one app (by package) through the share sheet; the file goes out as a
 * content uri of the app's FileProvider. Without that app the system chooser is offered instead.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    public static void shareFile(Activity activity, File file, String packageName) {
        // The authority is the package name plus .fileprovider and must match the manifest's
        // provider; a file outside the provider's configured paths makes getUriForFile throw
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this read grant the receiving app could not open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets the chooser list every app that accepts image sends.
            intent.setPackage(null);
            activity.startActivity(Intent.createChooser(intent, null));
        }
    }
}
