/*
 * Base state for writing an HTTP response: status and reason, protocol version, content length,
 * persistence and a write phase kept in state. A state of 0 means nothing is committed yet, and 4
 * means complete. Status and version can change only while state is 0. Flushing, header completion
 * and body content go through casts of this object to HttpGenerator, so a concrete subclass must
 * be one. Buffers come from, and go back to, the BufferPool passed in.
 */
package com.galvotia;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public abstract class HttpResponseBase
{
    public static final com.log.Logger LOG;

    public final com.io.EndPoint connection;

    public final com.io.BufferPool endpoint;
    public com.io.ByteSequence bodyBuffer;
    public com.io.Buffer contentBuffer;
    public com.io.Buffer headerBuffer;
    public com.io.Buffer trailerBuffer;
    public com.io.ByteArrayBuffer requestLine;

    public long bytesWritten;
    public long contentLength;

    public int statusCode;
    public String reasonPhrase;
    public int httpVersion;

    public int state;
    public boolean flushing;
    public boolean keepAlive;
    public boolean autoFlush;
    public boolean discardContent;
    /**
     * Null lets isPersistent work out the answer; once set, isPersistent returns this value
     * unchanged.
     */
    public Boolean forceClose;

    public HttpResponseBase(com.io.BufferPool e, com.io.EndPoint c)
    {
        this.state = 0;
        this.statusCode = 0;
        this.httpVersion = 11;
        this.bytesWritten = 0L;
        // setContentLength also stores any negative length as this same -3.
        this.contentLength = -3L;
        this.flushing = false;
        this.autoFlush = false;
        this.discardContent = false;
        this.forceClose = null;
        this.endpoint = e;
        this.connection = c;
    }

    /**
     * Only empty buffers go back to the pool, and each returned buffer's field is cleared so it is
     * not used here again. A buffer that still holds data stays until a later call.
     */
    public final void releaseBuffers()
    {
        if ((this.contentBuffer != null) && (((com.io.AbstractBuffer)this.contentBuffer).length() == 0))
        {
            this.endpoint.returnBuffer(this.contentBuffer);
            this.contentBuffer = null;
        }

        if ((this.headerBuffer != null) && (((com.io.AbstractBuffer)this.headerBuffer).length() == 0))
        {
            this.endpoint.returnBuffer(this.headerBuffer);
            this.headerBuffer = null;
        }
    }

    public final boolean isPersistent()
    {
        if (this.forceClose != null)
        {
            return this.forceClose;
        }
        boolean b = false;
        if (this.bodyBuffer != null)
        {
            b = true;
        }
        // Example: with no bodyBuffer, version 10 gives false and version 11 gives true; a set
        // bodyBuffer gives true for any version.
        return (b)||(this.httpVersion > 10);
    }

    public final boolean isComplete()
    {
        return this.state == 4;
    }

    public final void setForceClose(boolean z)
    {
        this.forceClose = Boolean.valueOf(z);
    }

    public final boolean isIdle()
    {
        return (this.state == 0) && (this.bodyBuffer == null) && (this.statusCode == 0);
    }

    public final boolean isCommitted()
    {
        return this.state != 0;
    }

    /**
     * Blocking endpoints flush at once, while non-blocking ones first wait up to timeout until the
     * connection is writable. A failed flush or a timed-out wait closes the connection before the
     * exception reaches the caller.
     */
    public final void awaitWrite(long timeout) throws IOException
    {
        if (this.connection.isBlocking())
        {
            try
            {
                ((HttpGenerator) this).flushBuffer();
            }
            catch (IOException e)
            {
                this.connection.close();
                throw e;
            }
        }
        else
        {
            boolean ready = this.connection.blockWritable(timeout);
            if (!ready)
            {
                this.connection.close();
                throw new com.io.EndPointException("timeout");
            }
            ((HttpGenerator) this).flushBuffer();
        }
    }

    /**
     * When content is not discarded, contentBuffer must be non-null because its length is read.
     * Discarding drops the pending bytes without counting them; otherwise their count is added to
     * bytesWritten, and the buffer is cleared only when autoFlush is set.
     */
    public final void flushContent()
    {
        if (this.discardContent)
        {
            if (this.contentBuffer != null)
            {
                this.contentBuffer.clear();
            }
        }
        else
        {
            this.bytesWritten += ((com.io.AbstractBuffer)this.contentBuffer).length();
            if (this.autoFlush)
            {
                this.contentBuffer.clear();
            }
        }
    }

    public final void setStatus(int status, String reason)
    {
        if (this.state != 0)
            throw new IllegalStateException("STATE!=START");
        this.bodyBuffer = null;
        this.statusCode = status;
        // A null reason leaves requestLine as it was.
        if (reason != null)
        {
            byte[] reasonBytes = com.util.StringUtil.getBytes(reason);
            int len = reasonBytes.length;
            // The reason is capped at 1024 bytes, and CR or LF become spaces so it cannot split
            // the status line; for example "Bad\r\nGate" becomes "Bad  Gate".
            if (len > 1024)
                len = 1024;
            this.requestLine = new com.io.ByteArrayBuffer(len);
            for (int i = 0; i < len; ++i)
            {
                byte b = reasonBytes[i];
                if (b != '\r' && b != '\n')
                    this.requestLine.put(b);
                else
                    this.requestLine.put((byte)32);
            }
        }
    }

    public final void setHttpVersion(int version)
    {
        if (this.state != 0)
            throw new IllegalStateException("STATE!=START " + this.state);
        this.httpVersion = version;
        // With version 9 and a body pending, content is discarded from here on.
        if (version == 9 && this.bodyBuffer != null)
            this.discardContent = true;
    }

    public final void sendError(int status, String reason) throws com.io.EndPointException, UnsupportedEncodingException
    {
        // This is set before the commit check, so even a call that is ignored makes isPersistent
        // return false.
        this.forceClose = Boolean.FALSE;
        if (isCommitted())
        {
            LOG.debug("sendError on committed: {} {}", new Object[] { Integer.valueOf(status), reason });
            return;
        }
        LOG.debug("sendError: {} {}", new Object[] { Integer.valueOf(status), reason });
        setStatus(status, reason);
        // Status 400 and above gets a text body of "Error: " plus the reason, and a missing reason
        // is built from the status. Lower statuses finish the header as the last part, with no
        // body.
        if (status >= 400)
        {
            HttpGenerator generator = (HttpGenerator) this;
            generator.completeHeader(null, false);
            if (reason == null)
                reason = com.alvanex.Logger2.join(status, "");
            StringBuilder sb = new StringBuilder("Error: ");
            sb.append(reason);
            com.io.ByteArrayBuffer buffer = new com.io.ByteArrayBuffer(sb.toString());
            com.io.BufferView content = new com.io.BufferView(buffer);
            generator.addContent(content, true);
        }
        else
        {
            ((HttpGenerator) this).completeHeader(null, true);
        }
        this.complete();
    }

    public final void setContentLength(long length)
    {
        if (length < 0L)
        {
            this.contentLength = -3L;
            return;
        }
        this.contentLength = length;
    }

    public abstract void complete();

    static
    {
        Properties props = com.log.Log.PROPERTIES;
        String name = HttpResponseBase.class.getName();
        LOG = com.log.Log.getLogger(name);
    }
}
