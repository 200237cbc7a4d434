package com.ixlefen;

import com.glyphs.GlyphData;
import com.bindings2.ViewBindings;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards the result to the delegate, then shuts the executor down. The finally block runs even
 * if the delegate throws, so the executor accepts no new tasks after either outcome.
 */
public final class ExecutorAwareCallback extends ViewBindings {
    public final ViewBindings delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorAwareCallback(ViewBindings viewBindings, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = viewBindings;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onError(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void bindResult(GlyphData glyphData) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.bindResult(glyphData);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
