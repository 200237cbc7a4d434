package com.network;

import com.bytes.Buffer;
import com.bytes.ByteStringCompanion;
import com.calls.Request;
import com.chain.Chain;
import com.closing.StreamUtils;
import com.collections.CollectionUtils;
import com.lanlarix.AppState;
import com.nornedex.FileUtil;
import com.vellano.BufferedResponseBody;
import com.vellano.Headers;
import com.vellano.HttpProtocol;
import com.vellano.HttpUrl;
import com.vellano.HttpUrlBuilder;
import com.vellano.Interceptor;
import com.vellano.MediaType;
import com.vellano.MediaTypes;
import com.http.Response;
import com.vellano.ResponseBuilder;
import com.interceptor.CdnRetryInterceptor;
import com.alvanex.Logger2;
import com.utils.AndroidUtilsKt;
import com.net.ping.CacheSettings;
import com.net.ping.LineRepository;
import kotlin.jvm.internal.Intrinsics;
import com.streams.InputStreams;
import com.text.RegexPattern2;
import com.text.StringUtils;
import kotlin.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.util.regex.Pattern;

/**
 * When offline, this serves a stored JSON body for requests that carry "X-CDN: 1". Any other
 * offline request fails with NetworkException. Online requests go through unchanged.
 */
public final class CacheInterceptor implements Interceptor {
    public static final RegexPattern2 URL_PATTERN = new RegexPattern2("https?://[\\w\\-\\.\\:]+/");
    public final String cacheDirName;

    public CacheInterceptor(String cacheDirName) {
        this.cacheDirName = cacheDirName;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            boolean networkConnected = AndroidUtilsKt.isNetworkConnected(AppState.getAppContext());
            Request request = chain.request;
            if (!networkConnected) {
                Intrinsics.checkNotNullParameter(request, "request");
                String str = this.cacheDirName;
                Headers headers = (Headers) request.headers;
                File file2 = null;
                if (CollectionUtils.containsHeader(new Pair("X-CDN", "1"), headers)) {
                    HttpUrl url = (HttpUrl) request.url;
                    Intrinsics.checkNotNullParameter(url, "url");
                    String urlStr = url.url;
                    // The cache file name is the MD5 hex of the full URL plus ".1". Whatever
                    // writes these files must use exactly the same naming.
                    File file = new File(AppState.getAppContext().getCacheDir(), str + "/" + ByteStringCompanion.encodeUtf8(urlStr).md5().hex() + ".1");
                    // An empty file counts as missing, and the lookup falls back to the last cache
                    // host.
                    if (!file.exists() || FileUtil.fileSize(file) <= 0L) {
                        LineRepository lineRepository = LineRepository.INSTANCE;
                        String lastCache2 = CacheSettings.INSTANCE.getLastCache2();
                        File file3 = null;
                        if (lastCache2 != null) {
                            // Same path on the last cache host
                            String replace = URL_PATTERN.replace(urlStr, "");
                            String cacheUrl = StringUtils.trimEnd(lastCache2, '/') + "/" + replace;
                            Intrinsics.checkNotNullParameter(cacheUrl, "<this>");
                            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
                            urlBuilder.parse(null, cacheUrl);
                            file3 = new File(AppState.getAppContext().getCacheDir(), str + "/" + ByteStringCompanion.encodeUtf8(urlBuilder.build().url).md5().hex() + ".1");
                        }
                        if (file3 != null && file3.exists() && FileUtil.fileSize(file3) > 0L) {
                            file2 = file3;
                        }
                    } else {
                        file2 = file;
                    }
                }
                if (file2 != null) {
                    Pattern typePattern = MediaType.TYPE_PATTERN;
                    MediaType mediaType = MediaTypes.parse("application/json");
                    // The whole file is read into memory. The stream is closed on failure by
                    // closeFinally and after success below.
                    FileInputStream inputStream = new FileInputStream(file2);
                    byte[] bytes = null;
                    try {
                        bytes = InputStreams.readBytes(inputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            StreamUtils.closeFinally(inputStream, th);
                        }
                    }
                    inputStream.close();
                    Buffer objBuff = new Buffer();
                    objBuff.write(bytes);
                    long len = bytes.length;
                    // The stored bytes are always served as application/json with code 200, over
                    // HTTP/1.0. The message "cache api" marks them as not coming from the network.
                    BufferedResponseBody body = new BufferedResponseBody(mediaType, len, objBuff, 0);
                    ResponseBuilder builder = new ResponseBuilder();
                    builder.addHeader("Content-Type", String.valueOf(mediaType));
                    builder.addHeader("Content-Length", String.valueOf(len));
                    builder.code = 200;
                    builder.message = "cache api";
                    builder.body = body;
                    builder.protocol = HttpProtocol.HTTP_1_0;
                    builder.request = request;
                    return builder.build();
                }
                // With no usable file, the matching failure counter is decremented, but never
                // below -1.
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
        // The cast is erased, so no ClassCastException occurs. The method never returns normally.
        throw (T) thrown;
    }
}
