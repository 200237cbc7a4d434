package com.zalrorix;

public final class InvokeRunnable implements Runnable {
    /**
     * Mode 0 invokes the block directly; other modes check it for null first.
     */
    public final int mode;
    public final com.KHg.m64 block;

    public InvokeRunnable(com.KHg.m64 block, int mode) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                block.invoke();
                return;
            default:
                com.KHg.m64 functionVar = block;
                com.DK4.aZT.Pun(functionVar, "$tmp0");
                functionVar.invoke();
                return;
        }
    }
}
