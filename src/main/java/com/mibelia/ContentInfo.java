/*
 * Accessors for a committed content item: its URIs, description, permission request and underlying
 * object.
 */
package com.mibelia;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Uri contentUri();

    ClipDescription description();

    Uri linkUri();

    void requestPermission();

    Object unwrap();
}
