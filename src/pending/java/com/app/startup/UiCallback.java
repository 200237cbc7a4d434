package com.app.startup;

import android.net.Uri;
import android.os.Bundle;

import com.pridalio.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click that opens the route url from the screen host (the article a comment belongs to, from
 * its detail screen); kind names the click at its call site.
 */
public final class UiCallback implements Function1<Object, Unit> {
    public final Object host;
    public final String url;
    public final int kind;

    public UiCallback(Object host, String url, int kind) {
        this.host = host;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        Uri uri = Uri.parse(url);
        ToastUtil.openUri(host, uri, new Bundle(), null, uri);
        return Unit.INSTANCE;
    }
}
