/*
 * Reads media over HTTP through HttpURLConnection as a media3 data source. open builds the request
 * from the data spec, following redirects itself when cross-protocol handling is configured. It
 * then checks the status code, works out how many bytes the body holds, and skips leading bytes
 * when the server ignored the range. read serves bytes from the shared inputStream while counting
 * them against bytesToRead, and close releases the stream and connection and ends the transfer.
 * Calls must go open, then read any number of times, then close; read needs a successful open
 * first.
 */
package com.nornedex;

import android.net.Uri;

import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;

import com.text.StringHelper;
import androidx.media3.datasource.HttpDataSource.RequestProperties;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.datasource.HttpUtil;
import com.alvanex.Logger2;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class ExDefaultHttpDataSource extends BaseDataSource {
    public final String userAgent;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    public final boolean crossProtocolRedirectsForceOriginal;

    public final RequestProperties defaultRequestProperties;
    /**
     * Starts empty for each instance and is merged into every connection after the default
     * properties.
     */
    public final RequestProperties requestProperties;
    public DataSpec dataSpec;
    public HttpURLConnection connection;
    public InputStream inputStream;
    /**
     * Records that transferStarted was reported, so close calls transferEnded only once per open.
     */
    public boolean opened;
    public int responseCode;
    /**
     * bytesToRead is -1 when the body length is unknown; bytesRead counts bytes handed to read
     * callers and is compared with bytesToRead to detect the end.
     */
    public long bytesToRead;
    public long bytesRead;

    public ExDefaultHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, boolean crossProtocolRedirectsForceOriginal, RequestProperties defaultRequestProperties) {
        // true marks the source as network based for its transfer listeners.
        super(true);
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.crossProtocolRedirectsForceOriginal = crossProtocolRedirectsForceOriginal;
        // The two redirect flags exclude each other: either any cross-protocol redirect is
        // followed, or it is rewritten back to the original protocol, never both.
        if (allowCrossProtocolRedirects && crossProtocolRedirectsForceOriginal) {
            throw new IllegalArgumentException("crossProtocolRedirectsForceOriginal should not be set if allowCrossProtocolRedirects is true");
        } else {
            this.defaultRequestProperties = defaultRequestProperties;
            this.requestProperties = new RequestProperties();
        }
    }



    /**
     * Disconnect errors are only logged, so cleanup on failing paths still continues and the
     * original exception is the one that propagates.
     */
    public void closeConnection() {
        if (this.connection != null) {
            try {
                this.connection.disconnect();
            } catch (Exception e) {
                Log.w("ExDefaultHttpDataSource", "Unexpected error while disconnecting", e);
            }

        }
    }

    public HttpURLConnection makeConnection(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        connection.setConnectTimeout(this.connectTimeoutMillis);
        connection.setReadTimeout(this.readTimeoutMillis);
        // Headers are merged in order defaults, then requestProperties, then per-request headers,
        // so a later source overrides an earlier one with the same name.
        Map<String, String> requestHeaders = new HashMap();
        if (this.defaultRequestProperties != null) {
            requestHeaders.putAll(this.defaultRequestProperties.getSnapshot());
        }

        requestHeaders.putAll(this.requestProperties.getSnapshot());
        requestHeaders.putAll(headers);
        Iterator iterator = requestHeaders.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<String, String> property = (Map.Entry)iterator.next();
            connection.setRequestProperty((String)property.getKey(), (String)property.getValue());
        }

        // HttpUtil returns null when the position is 0 and the length is unset, so no Range header
        // is sent for a whole-resource read; position 100 with length 50 asks for bytes=100-149.
        String rangeHeader = HttpUtil.buildRangeRequestHeader(position, length);
        if (rangeHeader != null) {
            connection.setRequestProperty("Range", rangeHeader);
        }

        // The user agent is set after the merged headers, so it replaces any User-Agent given
        // there.
        if (this.userAgent != null) {
            connection.setRequestProperty("User-Agent", this.userAgent);
        }

        // Without the gzip flag, identity is requested so that Content-Length matches the bytes
        // actually read.
        connection.setRequestProperty("Accept-Encoding", allowGzip ? "gzip" : "identity");
        connection.setInstanceFollowRedirects(followRedirects);
        // A body turns on output and fixed-length streaming, and it is written and its stream
        // closed right after connect, before any response is read.
        connection.setDoOutput(httpBody != null);
        connection.setRequestMethod(DataSpec.getStringForHttpMethod(httpMethod));
        if (httpBody != null) {
            connection.setFixedLengthStreamingMode(httpBody.length);
            connection.connect();
            OutputStream os = connection.getOutputStream();
            os.write(httpBody);
            os.close();
        } else {
            connection.connect();
        }

        return connection;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        // Counters are reset so a reused instance starts each open from zero.
        this.dataSpec = dataSpec;
        this.bytesRead = 0L;
        this.bytesToRead = 0L;
        this.transferInitializing(dataSpec);

        String responseMessage;
        try {
            // openConnection may already have followed redirects, so this connection is the final
            // hop.
            this.connection = this.openConnection(dataSpec);
            this.responseCode = this.connection.getResponseCode();
            responseMessage = this.connection.getResponseMessage();
        } catch (IOException e) {
            this.closeConnection();
            throw HttpDataSourceException.createForIOException(e, dataSpec, 1);
        }

        int responseCode = this.responseCode;
        long bytesToSkip = dataSpec.position;
        long bytesToRead = dataSpec.length;
        byte[] errorResponseBody;
        if (responseCode >= 200 && responseCode <= 299) {
            String contentType = this.connection.getContentType();
            // A 200 reply to a request with a nonzero position means the server sent the whole
            // resource, so the leading bytes must be skipped locally; a 206 already starts at the
            // position, so nothing is skipped.
            if (this.responseCode == 200 && bytesToSkip != 0L) {
                ;
            } else {
                bytesToSkip = 0L;
            }

            // For gzip bodies the header lengths count compressed bytes, so only the requested
            // length is used, which may be -1.
            boolean isCompressed = "gzip".equalsIgnoreCase(this.connection.getHeaderField("Content-Encoding"));
            if (!isCompressed) {
                if (bytesToRead != -1L) {
                    this.bytesToRead = bytesToRead;
                } else {
                    // With no requested length, the length comes from Content-Length or
                    // Content-Range minus any bytes still to skip; a 200 reply of 1000 bytes for
                    // position 300 gives 700. If neither header gives a length, it stays -1.
                    long contentLength = HttpUtil.getContentLength(this.connection.getHeaderField("Content-Length"), this.connection.getHeaderField("Content-Range"));
                    this.bytesToRead = contentLength != -1L ? contentLength - bytesToSkip : -1L;
                }
            } else {
                this.bytesToRead = bytesToRead;
            }

            try {
                this.inputStream = this.connection.getInputStream();
                if (isCompressed) {
                    // Decompression wraps the network stream, so read and skipFully count
                    // decompressed bytes.
                    this.inputStream = new GZIPInputStream(this.inputStream);
                }
            } catch (IOException e) {
                this.closeConnection();
                throw new HttpDataSourceException(e, dataSpec, 2000, 1);
            }

            // The transfer is reported as started before skipping, so skipped bytes are also
            // reported through bytesTransferred.
            this.opened = true;
            this.transferStarted(dataSpec);

            try {
                // Skipped bytes are not added to bytesRead, so the count against bytesToRead
                // covers only data from the requested position on.
                this.skipFully(bytesToSkip, dataSpec);
                return this.bytesToRead;
            } catch (IOException e) {
                this.closeConnection();
                if (e instanceof HttpDataSourceException) {
                    throw (HttpDataSourceException)e;
                } else {
                    throw new HttpDataSourceException(e, dataSpec, 2000, 1);
                }
            }
        } else {
            Map<String, List<String>> headers = this.connection.getHeaderFields();
            // A 416 whose Content-Range document size equals the requested position means the read
            // starts exactly at the end. It then opens as an empty stream instead of failing,
            // returning the requested length, or 0 when that is unset.
            if (this.responseCode == 416) {
                long documentSize = HttpUtil.getDocumentSize(this.connection.getHeaderField("Content-Range"));
                if (bytesToSkip == documentSize) {
                    this.opened = true;
                    this.transferStarted(dataSpec);
                    return bytesToRead != -1L ? bytesToRead : 0L;
                }
            }

            // The error body is read before disconnecting so it can be attached to the exception;
            // if reading it fails, an empty body is attached instead.
            InputStream errorStream = this.connection.getErrorStream();
            try {
                errorResponseBody = errorStream != null ? Util.toByteArray(errorStream) : Util.EMPTY_BYTE_ARRAY;
            } catch (IOException e) {
                errorResponseBody = Util.EMPTY_BYTE_ARRAY;
            }

            this.closeConnection();

            DataSourceException info = null;
            // Only a 416 gets a cause, built with the same 2008 code that skipFully uses when the
            // body ends before the position.
            if(this.responseCode == 416){
                info = new DataSourceException(2008);
            }
            throw new InvalidResponseCodeException(this.responseCode, responseMessage, info,headers, dataSpec, errorResponseBody);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        try {
            return this.readInternal(buffer, offset, readLength);
        } catch (IOException e) {
            throw HttpDataSourceException.createForIOException(e, this.dataSpec, 2);
        }
    }



    @Override
    public void close() throws HttpDataSourceException {
        try {
            if (this.inputStream != null) {
                try {
                    this.inputStream.close();
                } catch (IOException e) {
                    throw new HttpDataSourceException(e, this.dataSpec, 2000, 3);
                }
            }
        } finally {
            // The finally block runs even when closing the stream throws, so the connection is
            // always dropped and transferEnded is reported once per successful open.
            this.inputStream = null;
            this.closeConnection();
            if (this.opened) {
                this.opened = false;
                this.transferEnded();
            }
            this.connection = null;
            this.dataSpec = null;
        }

    }



    @Override
    public Uri getUri() {
        // While connected, this returns the connection's URL, which differs from the data spec URI
        // after redirects; before open or after close both fields are null and null is returned.
        return this.connection == null ? (this.dataSpec == null ? null : this.dataSpec.uri) : Uri.parse(this.connection.getURL().toString());
    }

    public HttpURLConnection openConnection(DataSpec dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        // Bit 1 of the data spec flags allows gzip.
        boolean allowGzip = (dataSpec.flags & 1) == 1;
        int httpMethod = dataSpec.httpMethod;
        byte[] httpBody = dataSpec.httpBody;
        // With neither redirect flag set, HttpURLConnection follows redirects itself, which it
        // does not do across protocols; otherwise automatic following is off and each hop is made
        // here.
        if (!this.allowCrossProtocolRedirects && !this.crossProtocolRedirectsForceOriginal) {
            return this.makeConnection(url, httpMethod, httpBody, dataSpec.position, dataSpec.length, allowGzip, true, dataSpec.httpRequestHeaders);
        } else {
            int redirectCount = 0;

            // The post-increment allows at most 21 connections before giving up.
            while(redirectCount++ <= 20) {
                HttpURLConnection conn = this.makeConnection(url, httpMethod, httpBody, dataSpec.position, dataSpec.length, allowGzip, false, dataSpec.httpRequestHeaders);
                int responseCode = conn.getResponseCode();
                String location = conn.getHeaderField("Location");
                // For methods 1 and 3, every redirect status, including 307 and 308, is followed
                // with the same method and body.
                if ((httpMethod == 1 || httpMethod == 3) && (responseCode == 300 || responseCode == 301 || responseCode == 302 || responseCode == 303 || responseCode == 307 || responseCode == 308)) {
                    conn.disconnect();
                    url = this.handleRedirect(url, location, dataSpec);
                } else {
                    // For method 2, only 300 to 303 are followed; any other status, and any other
                    // method, returns the connection as it is for open to inspect.
                    if (httpMethod != 2 || responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303) {
                        return conn;
                    }

                    conn.disconnect();
                    url = this.handleRedirect(url, location, dataSpec);
                    // the redirect is followed with method 1 and without the request body
                    httpBody = null;
                    httpMethod = 1;
                }
            }

            throw new HttpDataSourceException(new NoRouteToHostException(Logger2.concat(redirectCount, "Too many redirects: ")), dataSpec, 2001, 1);
        }
    }

    /**
     * Resolves a possibly relative Location against the current URL and admits only http and https
     * targets.
     */
    public URL handleRedirect(URL originalUrl, String location, DataSpec dataSpec) throws HttpDataSourceException {
        if (location == null) {
            throw new HttpDataSourceException("Null location redirect", dataSpec, 2001, 1);
        } else {
            URL url;
            try {
                url = new URL(originalUrl, location);
            } catch (MalformedURLException e) {
                throw new HttpDataSourceException(e, dataSpec, 2001, 1);
            }

            String protocol = url.getProtocol();
            if ("https".equals(protocol) || "http".equals(protocol)) {
                // A protocol change passes only when allowCrossProtocolRedirects is set; otherwise
                // the URL is either rewritten back or rejected.
                if (!this.allowCrossProtocolRedirects && !protocol.equals(originalUrl.getProtocol())) {
                    if (this.crossProtocolRedirectsForceOriginal) {
                        try {
                            return new URL(url.toString().replaceFirst(protocol, originalUrl.getProtocol()));
                        } catch (MalformedURLException e) {
                            throw new HttpDataSourceException(e, dataSpec, 2001, 1);
                        }
                    } else {
                        throw new HttpDataSourceException("Disallowed cross-protocol redirect (" + originalUrl.getProtocol() + " to " + protocol + ")", dataSpec, 2001, 1);
                    }
                } else {
                    return url;
                }
            } else {
                throw new HttpDataSourceException(StringHelper.concat("Unsupported protocol redirect: ", protocol), dataSpec, 2001, 1);
            }
        }
    }

    /**
     * Reads and discards bytes in 4096-byte chunks; 10000 bytes take reads of 4096, 4096 and 1808
     * when each read is full. An interrupted thread, or a stream that ends early, raises an
     * exception instead of returning.
     */
    public void skipFully(long bytesToSkip, DataSpec dataSpec) throws IOException {
        if (bytesToSkip != 0L) {
            byte[] skipBuffer = new byte[4096];

            while(bytesToSkip > 0L) {
                int readLength = (int)Math.min(bytesToSkip, (long)skipBuffer.length);
                int read = this.inputStream.read(skipBuffer, 0, readLength);
                if (Thread.currentThread().isInterrupted()) {
                    throw new HttpDataSourceException(new InterruptedIOException(), dataSpec, 2000, 1);
                }

                if (read == -1) {
                    throw new HttpDataSourceException(dataSpec, 2008, 1);
                }

                bytesToSkip -= (long)read;
                this.bytesTransferred(read);
            }

        }
    }

    /**
     * bytesToRead caps each read: with 1000 to read and 900 already read, a request for 4096
     * becomes 100, and the next call returns -1 without touching the stream. A zero-length request
     * returns 0 even at the end.
     */
    private int readInternal(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        } else {
            if (this.bytesToRead != -1L) {
                long bytesRemaining = this.bytesToRead - this.bytesRead;
                if (bytesRemaining == 0L) {
                    return -1;
                }

                readLength = (int)Math.min((long)readLength, bytesRemaining);
            }

            int read = this.inputStream.read(buffer, offset, readLength);
            if (read == -1) {
                return -1;
            } else {
                this.bytesRead += (long)read;
                this.bytesTransferred(read);
                return read;
            }
        }
    }

    @Override
    public Map getResponseHeaders() {
        // The wrapper hides the null key that HttpURLConnection uses for the status line; with no
        // connection an empty map is returned.
        return this.connection == null ? ImmutableMap.of() : new ResponseHeadersMap(this.connection.getHeaderFields(), 0);
    }
}
