/*
 * Static pass-throughs to ContentInfo.Builder and AttachedSurfaceControl. The three setters change
 * the builder passed in and return nothing, so the caller keeps the builder from createBuilder and
 * calls build on it itself.
 */
package com.cynoza;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.AttachedSurfaceControl;
import android.view.ContentInfo;
import android.view.SurfaceControl;

/**
 * Thin static wrappers around {@link ContentInfo.Builder} and {@link AttachedSurfaceControl}.
 */
public abstract class ContentInfoHelper {

    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * The transaction is handed to the control to be applied together with its next drawn frame,
     * not immediately.
     */
    public static void applyTransactionOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
        control.applyTransactionOnDraw(transaction);
    }

}
