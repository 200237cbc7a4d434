package com.app.http;

import com.image.ImageErrorResult;
import com.image.ImageLoadEvent;
import com.image.ImageLoadRequest;
import com.imageevents.ImageRequestListener;
import kotlin.jvm.internal.Intrinsics;
import com.alvanex.Logger2;

public final class CoilRequestListener implements ImageRequestListener {
    @Override
    public final void onStart(ImageLoadEvent event) {
    }

    @Override
    public final void onError(ImageLoadRequest request, ImageErrorResult result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        Logger2.log("CoilEvent onError ", result.throwable.getMessage());
    }
}
