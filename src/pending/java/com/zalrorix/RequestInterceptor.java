package com.zalrorix;

import android.provider.Settings;

import com.Sgg.DmG;
import com.Sgg.E6Y;
import com.Sgg.NZf;
import com.Sgg.Qxf;
import com.Sgg.c7N;
import com.Sgg.rrc;
import com.Wf7.AppGlobals;
import com.device.DeviceStore;
import com.c.NativeUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Network interceptor whose behaviour is chosen by type: 0 decrypts response bodies, 1 adds client
 * and device headers to the request, and any other value strips cache headers.
 */
public final class RequestInterceptor implements DmG {
    public final int type;

    /**
     * Every branch forwards the request exactly once through pun.gzN, so each call performs at
     * most one network round trip.
     */
    @Override
    public final Qxf m64(com.TUs.Pun pun) {
        Qxf result;
        switch (this.type) {
            case 0:
                com.Fg1.QcT request = pun.Pun;
                // The header check is made on the request before it is sent, because the response
                // is only available after forwarding.
                boolean headerMatch = com.t3a.byK.rfN(new com.krW.SIZ("X-CDN", "1"), (com.Sgg.wX5) request.hoM_2);

                Qxf response = pun.gzN(request);
                // A request tagged with X-CDN keeps its raw response unless response.Pun() holds,
                // so a CDN response goes through decryption only in that case.
                if (headerMatch && !response.Pun()) {
                    return response;
                }

                // A response header encrypted with value 0 marks a plain body that must not be
                // passed to the decrypter.
                if (com.t3a.byK.rfN(new com.krW.SIZ("encrypted", "0"), response.vkW)) {
                    return response;
                }

                NZf body = response.wX5;
                // A response with no body has nothing to decrypt and is returned unchanged.
                if (body == null) {
                    return response;
                }

                // If native decryption returns null, the original response is returned unchanged
                // rather than failing the call.
                byte[] decrypted = NativeUtil.m11(body.m64());
                if (decrypted == null) {
                    return response;
                }

                Pattern pattern = c7N.hoM;
                c7N mediaType = com.Sgg.hoM.W5K("application/json");
                com.XPV.C56 buffer = new com.XPV.C56();
                buffer.fWa(decrypted);
                // The new body is labelled as JSON, and its length is the decrypted byte count,
                // not the encrypted one.
                E6Y decryptedBody = new E6Y(mediaType, decrypted.length, buffer, 0);

                rrc responseBuilder = response.DVv();
                // Content-Type and Content-Length are rewritten so downstream readers see the
                // decrypted size and type. For example, 300 decrypted bytes give a Content-Length
                // of 300.
                responseBuilder.u2N("Content-Type", String.valueOf(mediaType));
                responseBuilder.u2N("Content-Length", String.valueOf((long) decrypted.length));
                responseBuilder.cP1 = decryptedBody;

                result = responseBuilder.m64();
                break;
            case 1:
                com.Fg1.QcT request2 = pun.Pun;
                com.FwL.byK builder = request2.acs();
                // Every request on this path carries the same client identity headers.
                builder.u2N("User-Agent", (String) AppGlobals.userAgent.getValue());
                builder.u2N("appId", AppGlobals.appKey);
                builder.u2N("os", "android");
                builder.u2N("appVersion", (String) AppGlobals.appVersion.getValue());
                builder.u2N("sdkVersion", "0.1.2");

                Object pkgValue = AppGlobals.packageName.getValue();
                com.DK4.aZT.hoM(pkgValue, "getValue(...)");
                builder.u2N("package", (String) pkgValue);

                // When no channel can be read from the package, v1 is sent so that channelId is
                // never empty.
                String channel = ChannelReaderUtil.getChannel(AppGlobals.getApplication());
                if (channel == null) {
                    channel = "v1";
                }
                builder.u2N("channelId", channel);
                builder.u2N("st", "1");

                // X-USER acts only as a local marker: it is removed before sending, and the user
                // token and id are attached in its place.
                if (com.t3a.byK.rfN(new com.krW.SIZ("X-USER", "1"), (com.Sgg.wX5) request2.hoM_2)) {
                    ((com.F74.hoM) builder.oHR_2).My4("X-USER");

                    builder.u2N("X-Token", (String) UserStore.getPrefs().get("mToken", "", null));
                    Object userId = UserStore.getPrefs().get("mUserId", "", null);
                    builder.u2N("userId", (String) userId);
                    builder.u2N("userCreatedAt", String.valueOf(UserStore.getUserCreatedAt()));
                }

                // The device id is read from preferences and created only once; later calls reuse
                // the stored value.
                String savedDeviceId = (String) DeviceStore.getPrefs().get("mDeviceId", "", null);
                String deviceId;
                if (com.X8g.acs.GFk(savedDeviceId)) {
                    String androidId = Settings.Secure.getString(
                            AppGlobals.getApplication().getContentResolver(), "android_id");
                    deviceId = androidId != null ? androidId : "";

                    // When the Android id is missing, or when aBm matches it against 0000, a
                    // random id is generated instead.
                    if (com.X8g.acs.GFk(deviceId) || com.X8g.f1U.aBm(deviceId, "0000", false)) {
                        // Generate a random alphanumeric ID
                        com.ZPF.m64 charPool = new com.ZPF.u2N(1, 21, 1);
                        ArrayList chars = new ArrayList(com.t3a.SIZ.Wpz(charPool, 10));
                        Iterator it = charPool.iterator();
                        while (((com.ZPF.gzN) it).V3Y) {
                            ((com.ZPF.gzN) it).m64();
                            com.cUq.hoM random = com.cUq.Pun.Default;
                            com.DK4.aZT.Pun(random, "random");
                            chars.add(Character.valueOf("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(62))));
                        }
                        deviceId = com.t3a.byK.FfK(chars, "", null, null, null, 62);
                        com.krW.V3Y prefsLazy = DeviceStore.prefs;
                        // The creation time is saved together with a new id, so both values
                        // describe the same id.
                        DeviceStore.getPrefs().put(System.currentTimeMillis(), "mDeviceCreatedAt");
                        DeviceStore.getPrefs().put(deviceId, "mDeviceId");
                    } else {
                        DeviceStore.getPrefs().put(System.currentTimeMillis(), "mDeviceCreatedAt");
                        DeviceStore.getPrefs().put(deviceId, "mDeviceId");
                    }
                } else {
                    deviceId = savedDeviceId;
                }
                builder.u2N("deviceId", deviceId);

                // A creation time of zero or less means none was stored; the current time is saved
                // so later requests send the same value.
                long createdAt = ((Number) DeviceStore.getPrefs().get("mDeviceCreatedAt", 0L, null)).longValue();
                String createdAtStr;
                if (createdAt > 0) {
                    createdAtStr = String.valueOf(createdAt);
                } else {
                    long now = System.currentTimeMillis();
                    DeviceStore.getPrefs().put(now, "mDeviceCreatedAt");
                    createdAtStr = String.valueOf(now);
                }
                builder.u2N("deviceCreatedAt", createdAtStr);

                Object deviceInfo = DeviceStore.deviceInfo.getValue();
                com.DK4.aZT.hoM(deviceInfo, "getValue(...)");
                builder.u2N("deviceInfo", (String) deviceInfo);

                // The request body is rebuilt from the original request before the modified
                // request is sent.
                builder.IuK_2 = ((com.Sgg.tYG) request2.gzN).eww().gzN();
                Qxf resp = pun.gzN(builder.Pun());
                return resp;
            default:
                com.FwL.byK builder2 = pun.Pun.acs();
                ((com.F74.hoM) builder2.oHR_2).My4("Accept-Encoding");

                Qxf response2 = pun.gzN(builder2.Pun());
                rrc responseBuilder2 = response2.DVv();
                ((com.F74.hoM) responseBuilder2.C56).My4("Pragma");
                ((com.F74.hoM) responseBuilder2.C56).My4("Cache-Control");
                ((com.F74.hoM) responseBuilder2.C56).My4("etag");
                ((com.F74.hoM) responseBuilder2.C56).My4("last-modified");

                String cacheControl = com.Sgg.cP1.SIZ.toString();
                ((com.F74.hoM) responseBuilder2.C56).eww("Cache-Control", cacheControl);

                result = responseBuilder2.m64();
                break;
        }
        return result;
    }

    public RequestInterceptor(int type) {
        this.type = type;
    }
}
