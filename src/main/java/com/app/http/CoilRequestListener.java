/*
 * Listens to Coil image requests, doing nothing when a request starts and logging the message of
 * the error's throwable when it fails.
 */
package com.app.http;

import coil.request.ErrorResult;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;

public final class CoilRequestListener implements ImageRequest.Listener {
    @Override
    public final void onStart(ImageRequest event) {
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // The logged message may be null when the throwable carries none.
        Logger2.log("CoilEvent onError ", result.getThrowable().getMessage());
    }
}
