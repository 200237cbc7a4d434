/*
 * Adapts a Kotlin no-argument function to Runnable; run invokes it and discards its result.
 */
package com.zalrorix;

public final class InvokeRunnable implements Runnable {
    public final int mode;
    public final kotlin.jvm.functions.Function0 block;

    public InvokeRunnable(kotlin.jvm.functions.Function0 block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final void run() {
        // Modes other than 0 null-check the block before calling it; mode 0 calls it directly.
        switch (this.mode) {
            case 0:
                block.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0 functionVar = block;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(functionVar, "$tmp0");
                functionVar.invoke();
                return;
        }
    }
}
