/*
 * A static pass-through that forwards all five arguments unchanged and in order; the class cannot
 * be instantiated.
 */
package com.zenvinex;

import android.net.Uri;
import android.os.Bundle;

import com.pridalio.ToastUtil;

/** The detail screen's name for the app router: opens uri from host, as ToastUtil.navigate does. */
public final class Router {

    private Router() {
    }

    public static boolean open(Object host, Uri uri, Bundle extras, Object intent, Object options) {
        return ToastUtil.navigate(host, uri, extras, intent, options);
    }
}
