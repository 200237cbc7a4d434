/*
 * Runs its loading work through Async.withContext on Dispatcher.INSTANCE, wrapping a Loader bound
 * to this task in a FetchBlock. The caller's continuation is cast to ContinuationImpl, so any
 * other kind fails with ClassCastException.
 */
package com.video.sync;

import com.async.Async;
import com.async.FetchBlock;
import com.ixderio.ContinuationImpl;
import com.norderel.Continuation;
import com.norderel.Dispatcher;
import com.options.FetchOptions;

/**
 * 抓取任务
 */
public final class FetcherTask implements Fetcher {

    public final DataSource source;
    public final FetchOptions options;

    public FetcherTask(DataSource source, FetchOptions options) {
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        return Async.withContext(Dispatcher.INSTANCE, new FetchBlock(new Loader(this), null), (ContinuationImpl) continuation);
    }
}
