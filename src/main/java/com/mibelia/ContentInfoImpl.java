/*
 * Adapts the platform InputContentInfo to ContentInfo. Every call is forwarded to the wrapped
 * instance, and unwrap returns that instance itself.
 */
package com.mibelia;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl implements ContentInfo {
    public final InputContentInfo platformInfo;

    /**
     * Throws ClassCastException unless obj is an InputContentInfo.
     */
    public ContentInfoImpl(Object obj) {
        this.platformInfo = (InputContentInfo) obj;
    }

    @Override
    public final Uri contentUri() {
        return this.platformInfo.getContentUri();
    }

    @Override
    public final ClipDescription description() {
        return this.platformInfo.getDescription();
    }

    @Override
    public final Uri linkUri() {
        return this.platformInfo.getLinkUri();
    }

    @Override
    public final void requestPermission() {
        this.platformInfo.requestPermission();
    }

    @Override
    public final Object unwrap() {
        return this.platformInfo;
    }

    /**
     * Creates a new platform object from the given URIs and description, rather than wrapping an
     * existing one.
     */
    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.platformInfo = new InputContentInfo(contentUri, description, linkUri);
    }
}
