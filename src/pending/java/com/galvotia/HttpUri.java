/*
 * Reads parts of a URI from the inherited bytes array and its offset markers, decoding each part
 * only when asked. Each getter returns null when its range is empty. getPort parses decimal
 * digits, and getDecodedPath also undoes %XX escapes and stops at the first ';'. getScheme returns
 * fixed "http" and "https" strings for those two schemes. toString decodes the whole range once
 * and caches the result.
 */
package com.galvotia;

public final class HttpUri extends BaseUri
{

    /**
     * Every getter except getDecodedPath passes this as the first argument of StringUtil.decode;
     * getDecodedPath uses CharsetNames.DEFAULT instead.
     */
    public final String source;

    public HttpUri(String source)
    {
        this.source = source;
    }

    /**
     * Works in one pass. Plain bytes are only counted until the first escape; then the plain
     * prefix is copied into decoded and every later byte is appended. With no escape, no copy is
     * made. Example: "/a%20b" counts 2, parses "20" as hex into 0x20, copies "/a", then appends
     * the space and "b", giving "/a b".
     */
    @Override
    public final String getDecodedPath()
    {
        int start = this.pathStart;
        int end = this.pathParamsEnd;
        if (start == end)
        {
            return null;
        }
        else
        {
            byte[] bytes = this.bytes;
            int length = end - start;
            String charset = com.util.CharsetNames.DEFAULT;
            int count = 0;
            byte[] decoded = null;
            for (int i = 0; i < length; i++)
            {
                byte b = bytes[(start + i)];
                int hexEnd;
                // An escape is decoded only when both hex digits lie inside the range, so a
                // trailing "%2" stays as plain bytes.
                if (b == 37 && (hexEnd = (i + 2)) < length)
                {
                    // '%' followed by two hex digits
                    b = ((byte) (com.util.NumberUtil.parseInt((start + i + 1), 2, 16, bytes) & 255));
                    // Skips both hex digits; the loop's i++ then moves past the second one.
                    i = hexEnd;
                }
                else
                {
                    if (b == 59)
                    {
                        // Shortening length drops the path parameters and also limits the
                        // no-escape decode below.
                        length = i;
                        break;
                    }

                    if (decoded == null)
                    {
                        count++;
                        continue;
                    }
                }

                // first decoded byte: copy the plain prefix seen so far
                if (decoded == null)
                {
                    // Sized to the full range, which always fits the result because each escape
                    // turns three bytes into one.
                    decoded = new byte[length];
                    for (int j = 0; j < count; j++)
                    {
                        decoded[j] = bytes[(j + start)];
                    }
                }

                decoded[count] = b;
                count++;
            }

            if (decoded == null)
            {
                return com.util.StringUtil.decode(charset, bytes, start, length);
            }
            else
            {
                return com.util.StringUtil.decode(charset, decoded, 0, count);
            }
        }
    }

    @Override
    public final String getFragment()
    {
        int from = this.fragmentStart;
        int to = this.endIndex;
        if (from == to)
        {
            return null;
        }
        else
        {
            byte[] bytes = this.bytes;
            return com.util.StringUtil.decode(this.source, bytes, from, (to - from));
        }
    }

    @Override
    public final String getPath()
    {
        int from = this.pathStart;
        int to = this.pathEnd;
        if (from == to)
        {
            return null;
        }
        else
        {
            byte[] bytes = this.bytes;
            return com.util.StringUtil.decode(this.source, bytes, from, (to - from));
        }
    }

    @Override
    public final int getPort()
    {
        int hostEnd = this.hostEnd;
        int pathStart = this.pathStart;
        if (hostEnd == pathStart)
        {
            return -1;
        }
        else
        {
            byte[] bytes = this.bytes;
            // The digits start one byte after hostEnd, skipping the separator, and run up to
            // pathStart.
            return com.util.NumberUtil.parseInt((hostEnd + 1), (pathStart - hostEnd - 1), 10, bytes);
        }
    }

    @Override
    public final String getQuery()
    {
        int from = this.pathEnd;
        int to = this.queryEnd;
        if (from == to)
        {
            return null;
        }
        else
        {
            byte[] bytes = this.bytes;
            // Skips the separator byte at pathEnd.
            return com.util.StringUtil.decode(this.source, bytes, (from + 1), (to - from - 1));
        }
    }

    @Override
    public final String getScheme()
    {
        String scheme;
        int start = this.start;
        int end = this.end;
        if (start == end)
        {
            return null;
        }
        else
        {
            // The range ends with one separator byte, which the fallback drops by decoding length
            // minus one. So a length of 5 starting with the ASCII codes of "http" yields "http",
            // and a length of 6 starting with "https" yields "https".
            int length = (end - start);
            if (length == 5)
            {
                byte[] bytes = this.bytes;
                if (bytes[start] == 104 && bytes[(start + 1)] == 116 && bytes[(start + 2)] == 116 && bytes[(start + 3)] == 112)
                {
                    return "http";
                }
            }

            if (length == 6)
            {
                byte[] bytes = this.bytes;
                if (bytes[start] == 104 && bytes[(start + 1)] == 116 && bytes[(start + 2)] == 116 && bytes[(start + 3)] == 112 && bytes[(start + 4)] == 115)
                {
                    return "https";
                }
            }

            byte[] bytes = this.bytes;
            length = (end - start - 1);
            scheme = com.util.StringUtil.decode(this.source, bytes, start, length);
            return scheme;
        }
    }

    public final String toString()
    {
        if (this.cachedString == null)
        {
            byte[] bytes = this.bytes;
            int start = this.start;
            this.cachedString = com.util.StringUtil.decode(this.source, bytes, start, (this.endIndex - start));
        }

        return this.cachedString;
    }
}
