/*
 * Lifecycle component that builds a request buffer pool and a response buffer pool when started
 * and drops both when stopped. The constructor fixes the sizes and buffer types: 6144-byte buffers
 * on both sides, content sizes of 16384 and 32768, and BYTE_ARRAY everywhere. The getters return
 * null before doStart and after doStop.
 */
package com.galvotia;

public final class BufferPair extends com.lannolin.BaseDialog implements BufferPairProvider
{
    public com.io.BufferPool requestBuffers;
    public com.io.BufferPool responseBuffers;

    public final int requestContentSize;
    public final int requestBufferSize;
    public final int responseContentSize;
    public final int responseBufferSize;
    public final int maxChunkSize;

    public com.io.BufferType requestBufferType;
    public com.io.BufferType requestInputType;
    public com.io.BufferType responseOutputType;
    public com.io.BufferType responseInputType;

    public BufferPair()
    {
        this.requestContentSize = 16384;
        this.requestBufferSize = 6144;
        this.responseContentSize = 32768;
        this.responseBufferSize = 6144;
        this.maxChunkSize = 1024;
        com.io.BufferType type = com.io.BufferType.BYTE_ARRAY;
        this.requestBufferType = type;
        this.requestInputType = type;
        this.responseOutputType = type;
        this.responseInputType = type;
    }

    @Override
    public final com.io.BufferPool getRequestBuffers()
    {
        return this.requestBuffers;
    }

    @Override
    public final com.io.BufferPool getResponseBuffers()
    {
        return this.responseBuffers;
    }

    /**
     * Each side builds its pool the same way. A negative maxChunkSize selects an unbounded pool;
     * otherwise the pool is bounded and also gets maxChunkSize, which is 1024 here. The buffer
     * type is passed as both the third and the fifth argument. Both pools are assigned before
     * super.doStart is called.
     */
    @Override
    public final void doStart()
    {
        com.io.BufferPool pool;
        com.io.BufferType inputType = this.requestInputType;
        com.io.BufferType bufferType = this.requestBufferType;
        int bufferSize = this.requestBufferSize;
        int contentSize = this.requestContentSize;
        int maxChunk = this.maxChunkSize;
        if (maxChunk < 0) {
            pool = new com.io.UnboundedBufferPool(inputType, bufferSize, bufferType, contentSize, bufferType);
        } else {
            pool = new com.io.BoundedBufferPool(inputType, bufferSize, bufferType, contentSize, bufferType, maxChunk);
        }

        this.requestBuffers = pool;
        // The locals are reused for the response side, which takes responseOutputType as its
        // buffer type.
        inputType = this.responseInputType;
        bufferType = this.responseOutputType;
        bufferSize = this.responseBufferSize;
        contentSize = this.responseContentSize;
        maxChunk = this.maxChunkSize;
        if (maxChunk < 0) {
            pool = new com.io.UnboundedBufferPool(inputType, bufferSize, bufferType, contentSize, bufferType);
        } else {
            pool = new com.io.BoundedBufferPool(inputType, bufferSize, bufferType, contentSize, bufferType, maxChunk);
        }

        this.responseBuffers = pool;
        super.doStart();
    }

    @Override
    public final void doStop()
    {
        // Stopping only drops the references; a later doStart builds new pools.
        this.requestBuffers = null;
        this.responseBuffers = null;
    }

    @Override
    public final String toString()
    {
        // Joins the two pools with "/", which gives "null/null" when the component is not started.
        return this.requestBuffers + "/" + this.responseBuffers;
    }
}
