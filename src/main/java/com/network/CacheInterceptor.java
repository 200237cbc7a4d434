/*
 * OkHttp interceptor that passes requests through while the device is online. When offline, it
 * answers requests marked X-CDN: 1 from a JSON file cached under the app cache directory. The file
 * is keyed by the MD5 of the URL, and the same path on the last cache host saved in CacheSettings
 * is tried as a fallback. If no usable file exists, it lowers one of two failure counters in
 * CdnRetryInterceptor and fails with NetworkException. Every failure is rethrown unchanged through
 * sneakyThrow.
 */
package com.network;

import okio.Buffer;
import okio.ByteString;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import kotlin.io.CloseableKt;
import com.collections.CollectionUtils;
import com.lanlarix.AppState;
import com.nornedex.FileUtil;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import com.interceptor.CdnRetryInterceptor;
import com.alvanex.Logger2;
import com.utils.AndroidUtilsKt;
import com.net.ping.CacheSettings;
import com.net.ping.LineRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Regex;
import com.text.StringUtils;
import kotlin.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.util.regex.Pattern;

public final class CacheInterceptor implements Interceptor {
    public static final Regex URL_PATTERN = new Regex("https?://[\\w\\-\\.\\:]+/");
    /**
     * Subdirectory of the app cache dir where cached bodies are stored as <md5 hex of URL>.1.
     */
    public final String cacheDirName;

    public CacheInterceptor(String cacheDirName) {
        this.cacheDirName = cacheDirName;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            boolean networkConnected = AndroidUtilsKt.isNetworkConnected(AppState.getAppContext());
            Request request = chain.request();
            // When connected, the request goes straight to chain.proceed; all the cache logic
            // below runs only offline.
            if (!networkConnected) {
                Intrinsics.checkNotNullParameter(request, "request");
                String str = this.cacheDirName;
                Headers headers = request.headers();
                File file2 = null;
                // Only requests for which containsHeader finds X-CDN: 1 are looked up in the
                // cache. Every other request falls through to the counter update and
                // NetworkException.
                if (CollectionUtils.containsHeader(new Pair("X-CDN", "1"), headers)) {
                    HttpUrl url = request.url();
                    Intrinsics.checkNotNullParameter(url, "url");
                    String urlStr = url.toString();
                    // The key is the hex MD5 of the URL's full string form plus ".1", so the same
                    // URL always maps to the same file.
                    File file = new File(AppState.getAppContext().getCacheDir(), str + "/" + ByteString.encodeUtf8(urlStr).md5().hex() + ".1");
                    // A missing or zero-length file counts as no cache, which triggers the
                    // fallback host lookup.
                    if (!file.exists() || FileUtil.fileSize(file) <= 0L) {
                        LineRepository lineRepository = LineRepository.INSTANCE;
                        String lastCache2 = CacheSettings.INSTANCE.getLastCache2();
                        File file3 = null;
                        // With no saved host, file3 stays null and the request ends up with no
                        // cache file.
                        if (lastCache2 != null) {
                            // Same path on the last cache host
                            String replace = URL_PATTERN.replace(urlStr, "");
                            String cacheUrl = StringUtils.trimEnd(lastCache2, '/') + "/" + replace;
                            Intrinsics.checkNotNullParameter(cacheUrl, "<this>");
                            // HttpUrl.get throws IllegalArgumentException on a malformed URL; the
                            // outer catch rethrows it. Rebuilding through HttpUrl makes this key
                            // come from the same canonical string form as the request URL's key.
                            HttpUrl.Builder urlBuilder = HttpUrl.get(cacheUrl).newBuilder();
                            // HttpUrl.get parses it (Builder.parse is internal)
                            file3 = new File(AppState.getAppContext().getCacheDir(), str + "/" + ByteString.encodeUtf8(urlBuilder.build().toString()).md5().hex() + ".1");
                        }
                        if (file3 != null && file3.exists() && FileUtil.fileSize(file3) > 0L) {
                            file2 = file3;
                        }
                    } else {
                        file2 = file;
                    }
                }
                if (file2 != null) {
                    MediaType.Companion typePattern = MediaType.Companion;
                    MediaType mediaType = MediaType.parse("application/json");
                    // The whole file is read into memory. On failure, closeFinally closes the
                    // stream and the original throwable propagates; on success, the stream is
                    // closed just below.
                    FileInputStream inputStream = new FileInputStream(file2);
                    byte[] bytes = null;
                    try {
                        bytes = ByteStreamsKt.readBytes(inputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(inputStream, th);
                        }
                    }
                    inputStream.close();
                    Buffer objBuff = new Buffer();
                    objBuff.write(bytes);
                    long len = bytes.length;
                    // The body is served from an in-memory buffer whose length equals the file
                    // size. The same length goes into the Content-Length header.
                    ResponseBody body = ResponseBody.create(objBuff, mediaType, len);
                    Response.Builder builder = new Response.Builder();
                    builder.addHeader("Content-Type", String.valueOf(mediaType));
                    builder.addHeader("Content-Length", String.valueOf(len));
                    // The synthetic response is a 200 with message "cache api" over HTTP/1.0,
                    // bound to the original request, so callers see an ordinary success.
                    builder.code(200);
                    builder.message("cache api");
                    builder.body(body);
                    builder.protocol(Protocol.HTTP_1_0);
                    builder.request(request);
                    return builder.build();
                }
                // With no cache file, the matching counter drops by one but never below -1. For
                // example, 3 becomes 2, 0 becomes -1, and -1 stays -1.
                if (CollectionUtils.containsHeader(new Pair("X-CDN", "1"), headers)) {
                    int previous = CdnRetryInterceptor.cacheFailures;
                    int decremented = previous - 1;
                    Logger2.logDebug(previous, "xxx ");
                    CdnRetryInterceptor.cacheFailures = decremented >= -1 ? decremented : -1;
                } else {
                    int decremented = CdnRetryInterceptor.logicFailuresDefault - 1;
                    CdnRetryInterceptor.logicFailuresDefault = decremented >= -1 ? decremented : -1;
                }
                throw new NetworkException();
            }
            return chain.proceed(request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so this cast never fails and the
        // original throwable leaves unchanged. The RuntimeException return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
