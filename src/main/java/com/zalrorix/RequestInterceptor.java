/*
 * OkHttp interceptor whose constructor argument picks one of three behaviours. Type 0 sends the
 * request on and replaces an encrypted response body with the natively decrypted JSON. Type 1
 * stamps each request with app, channel and device headers, adding user credentials when asked,
 * and keeps a persistent device id in DeviceStore. Any other type drops the request's
 * Accept-Encoding header and rewrites the response's caching headers. Each behaviour calls proceed
 * exactly once.
 */
package com.zalrorix;

import android.provider.Settings;

import com.Wf7.AppGlobals;
import com.lanlarix.DeviceStore;
import com.c.NativeUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class RequestInterceptor implements Interceptor {
    public final int type;

    @Override
    public final Response intercept(Interceptor.Chain pun) throws java.io.IOException {
        Response result;
        switch (this.type) {
            case 0:
                Request request = pun.request();
                // The marker must match header name and value exactly, because each header is
                // compared as a name-value pair. Only a marked request with an unsuccessful
                // response skips decryption here; unmarked failures still go on to the checks
                // below.
                boolean headerMatch = CollectionsKt.contains(request.headers(), new Pair("X-CDN", "1"));

                Response response = pun.proceed(request);
                if (headerMatch && !response.isSuccessful()) {
                    return response;
                }

                // A response carrying encrypted: 0 is returned with its body unread.
                if (CollectionsKt.contains(response.headers(), new Pair("encrypted", "0"))) {
                    return response;
                }

                ResponseBody body = response.body();
                if (body == null) {
                    return response;
                }

                // If native decryption returns null, the original bytes are returned in a new body
                // rather than failing the call.
                byte[] raw = body.bytes();
                // bytes() reads the whole body and closes it, which is why every path after this
                // builds a new body instead of returning the response as it was.
                byte[] decrypted = NativeUtil.m11(raw);
                if (decrypted == null) {
                    return response.newBuilder().body(ResponseBody.create(raw, body.contentType())).build();
                }

                // The decrypted body is always labelled application/json, and Content-Type and
                // Content-Length are rewritten to match the new bytes. Example: 48 decrypted bytes
                // give Content-Length 48, whatever length the encrypted body had.
                MediaType mediaType = MediaType.get("application/json");
                Buffer buffer = new Buffer();
                buffer.write(decrypted);
                ResponseBody decryptedBody = ResponseBody.create(buffer, mediaType, decrypted.length);

                Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.header("Content-Type", String.valueOf(mediaType));
                responseBuilder.header("Content-Length", String.valueOf((long) decrypted.length));
                responseBuilder.body(decryptedBody);

                result = responseBuilder.build();
                break;
            case 1:
                Request request2 = pun.request();
                Request.Builder builder = request2.newBuilder();
                // header replaces any value of the same name already on the request, so these
                // fields are never sent twice.
                builder.header("User-Agent", (String) AppGlobals.userAgent.getValue());
                builder.header("appId", AppGlobals.appKey);
                builder.header("os", "android");
                builder.header("appVersion", (String) AppGlobals.appVersion.getValue());
                builder.header("sdkVersion", "0.1.2");

                Object pkgValue = AppGlobals.packageName.getValue();
                Intrinsics.checkNotNullExpressionValue(pkgValue, "getValue(...)");
                builder.header("package", (String) pkgValue);

                String channel = ChannelReaderUtil.getChannel(AppGlobals.getApplication());
                // Falls back to the channel id "v1" when no channel can be read.
                if (channel == null) {
                    channel = "v1";
                }
                builder.header("channelId", channel);
                builder.header("st", "1");

                // X-USER: 1 is a request-side marker; it is removed before sending and replaced by
                // the stored token, user id and account creation time, with token and user id
                // defaulting to empty strings when none is saved.
                if (CollectionsKt.contains(request2.headers(), new Pair("X-USER", "1"))) {
                    builder.removeHeader("X-USER");

                    builder.header("X-Token", (String) UserStore.getPrefs().get("mToken", "", null));
                    Object userId = UserStore.getPrefs().get("mUserId", "", null);
                    builder.header("userId", (String) userId);
                    builder.header("userCreatedAt", String.valueOf(UserStore.getUserCreatedAt()));
                }

                // A saved device id always wins. Without one, the platform's android_id is tried,
                // and whichever id is chosen is saved together with the current time, so later
                // requests read it back.
                String savedDeviceId = (String) DeviceStore.getPrefs().get("mDeviceId", "", null);
                String deviceId;
                if (StringsKt.isBlank(savedDeviceId)) {
                    String androidId = Settings.Secure.getString(
                            AppGlobals.getApplication().getContentResolver(), "android_id");
                    deviceId = androidId != null ? androidId : "";

                    // An android_id that is blank or starts with "0000" is replaced by a random
                    // id: the range 1..21 is inclusive and runs 21 times, each time drawing one of
                    // 62 letters and digits, so the id is 21 characters long.
                    if (StringsKt.isBlank(deviceId) || StringsKt.startsWith(deviceId, "0000", false)) {
                        // Generate a random alphanumeric ID
                        IntRange charPool = new IntRange(1, 21);
                        ArrayList chars = new ArrayList(CollectionsKt.collectionSizeOrDefault(charPool, 10));
                        Iterator it = charPool.iterator();
                        while (it.hasNext()) {
                            it.next();
                            Random random = Random.Default;
                            Intrinsics.checkNotNullParameter(random, "random");
                            chars.add(Character.valueOf("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(62))));
                        }
                        // An empty separator and a limit of -1 join all 21 characters without
                        // truncation.
                        deviceId = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
                        Lazy prefsLazy = DeviceStore.prefs;
                        DeviceStore.getPrefs().put(System.currentTimeMillis(), "mDeviceCreatedAt");
                        DeviceStore.getPrefs().put(deviceId, "mDeviceId");
                    } else {
                        DeviceStore.getPrefs().put(System.currentTimeMillis(), "mDeviceCreatedAt");
                        DeviceStore.getPrefs().put(deviceId, "mDeviceId");
                    }
                } else {
                    deviceId = savedDeviceId;
                }
                builder.header("deviceId", deviceId);

                // Covers a saved device id with no saved creation time: the stored value reads as
                // 0, so the current time is saved and sent.
                long createdAt = ((Number) DeviceStore.getPrefs().get("mDeviceCreatedAt", 0L, null)).longValue();
                String createdAtStr;
                if (createdAt > 0) {
                    createdAtStr = String.valueOf(createdAt);
                } else {
                    long now = System.currentTimeMillis();
                    DeviceStore.getPrefs().put(now, "mDeviceCreatedAt");
                    createdAtStr = String.valueOf(now);
                }
                builder.header("deviceCreatedAt", createdAtStr);

                Object deviceInfo = DeviceStore.deviceInfo.getValue();
                Intrinsics.checkNotNullExpressionValue(deviceInfo, "getValue(...)");
                builder.header("deviceInfo", (String) deviceInfo);

                // The URL is rebuilt without any changes.
                builder.url(request2.url().newBuilder().build());
                Response resp = pun.proceed(builder.build());
                return resp;
            default:
                Request.Builder builder2 = pun.request().newBuilder();
                // The request goes out without any Accept-Encoding header the caller set.
                builder2.removeHeader("Accept-Encoding");

                Response response2 = pun.proceed(builder2.build());
                Response.Builder responseBuilder2 = response2.newBuilder();
                // Validators and caching headers from the server are dropped, and Cache-Control is
                // set to the string form of CacheControl.FORCE_NETWORK, so the caching headers on
                // the returned response come only from this interceptor.
                responseBuilder2.removeHeader("Pragma");
                responseBuilder2.removeHeader("Cache-Control");
                responseBuilder2.removeHeader("etag");
                responseBuilder2.removeHeader("last-modified");

                String cacheControl = CacheControl.FORCE_NETWORK.toString();
                responseBuilder2.header("Cache-Control", cacheControl);

                result = responseBuilder2.build();
                break;
        }
        return result;
    }

    /**
     * Any value other than 0 and 1 selects the header-rewriting behaviour.
     */
    public RequestInterceptor(int type) {
        this.type = type;
    }
}
