/*
 * Wraps an InputConnection so that content committed by an input method goes first to an
 * ActionDispatcher. The content reaches the wrapped connection only when the dispatcher returns
 * false.
 */
package com.mibelia;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import com.ixleza.ActionDispatcher;
import com.video.ProviderAdapter;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ActionDispatcher commitHandler;

    public ContentInputConnection(InputConnection inputConnection, ActionDispatcher actionDispatcher) {
        super(inputConnection, false);
        this.commitHandler = actionDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // Below API 25, or when the info is null, the dispatcher receives null instead of a
        // ProviderAdapter around a ContentInfoImpl.
        ProviderAdapter providerAdapter = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new ProviderAdapter(new ContentInfoImpl(inputContentInfo), 22);
        return this.commitHandler.commitContent(providerAdapter, flags, bundle) ? true : super.commitContent(inputContentInfo, flags, bundle);
    }
}
