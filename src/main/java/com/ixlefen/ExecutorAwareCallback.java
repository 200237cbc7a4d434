/*
 * Forwards a load result to a delegate callback and then shuts the given executor down, whichever
 * of onLoaded or onFailed arrives.
 */
package com.ixlefen;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorAwareCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorAwareCallback(MetadataRepoLoaderCallback viewBindings, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = viewBindings;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailed(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailed(th);
        } finally {
            // This runs in finally, so the executor is shut down even when the delegate throws.
            // Shutdown lets queued tasks finish but accepts no new ones.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo glyphData) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(glyphData);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
