/*
 * Read access to a request buffer pool and a response buffer pool.
 */
package com.galvotia;

public abstract interface BufferPairProvider
{
    public abstract com.io.BufferPool getRequestBuffers();
    public abstract com.io.BufferPool getResponseBuffers();
}
