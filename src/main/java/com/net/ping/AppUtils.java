/*
 * Gathers static helpers used across the app: string and count formatting, size and deletion walks
 * over directory trees, filtering of list items by ad placement configuration, event reporting,
 * and signed registration requests. Each report method null-checks its required arguments, and
 * some return early on an empty id, before passing an event name to logEvent. logEvent and every
 * logging alias end in log, and so in one Android error-level log line. The two registration
 * methods share one flow: read the device id, stop unless AppGlobals is ready, sign the
 * parameters, serialize them to JSON and post them.
 */
package com.net.ping;

import android.content.Context;
import android.util.Log;

import com.ads.AdPlaces;
import com.app.http.AppDependencyProvider;
import com.c.data.VodListItem;
import com.c.data.VodMkItem;
import com.c.marketing.base.AdPlaceInfo;
import com.melsatia.UserCallback;
import kotlin.collections.MapsKt;
import com.Wf7.AppGlobals;
import com.lanlarix.AppState;
import com.lanlarix.DeviceIds;
import com.lanlarix.UserSession;
import kotlin.jvm.functions.Function0;
import com.lornelix.common.data.HenUser;
import com.http.HttpRequest;
import kotlinx.serialization.json.Json;
import kotlin.Lazy;
import kotlin.Pair;
import com.ref.RefHolder;
import com.zalrorix.DnsResolver;
import com.prefs.Preference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import com.lornelix.common.data.HenNullResult;
import com.video.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AppUtils {

    public static Function0 cacheFactory = new AppDependencyProvider(5);
    public static final String[] deviceModels = {"REDMI 8A", "V1962A", "V1986A", "PDPM00", "V1938CT", "REALME 1"};

    /**
     * Builds a fresh map on each call from UserSession.currentUser's id and creation time plus the
     * call time in epoch milliseconds, so two calls differ in logAt.
     */
    public static final Map userLogParams() {
        Preference preference = UserSession.preference;
        return MapsKt.mapOf(new Pair("userId", UserSession.currentUser.getId()), new Pair("userRegAt", UserSession.currentUser.getCreatedAt()), new Pair("logAt", Long.valueOf(System.currentTimeMillis())));
    }

    /**
     * True when the two ints share at least one set bit, e.g. hasFlag(6, 2) gives 6 & 2 = 2 > 0;
     * if the only shared bit is the sign bit the AND is negative and the result is false.
     */
    public static final boolean hasFlag(int i, int i2) {
        if ((i & i2) > 0) {
            return true;
        }
        return false;
    }

    /**
     * Resolves the resource against the application context from AppState rather than a
     * caller-supplied context, so no Activity is needed.
     */
    public static final String getAppString(int i) {
        return getStringFromContext(AppState.getAppContext(), i);
    }

    /**
     * Counts below 10000 print as plain digits; larger ones are divided by 10000, printed with one
     * decimal in the default locale and followed by the common_num_format_w string, e.g. 12345
     * gives 1.2345, then "1.2" plus that suffix.
     */
    public static final String formatCount(int i) {
        if (i < 10000) {
            return String.valueOf(i);
        }
        StringBuilder sb = new StringBuilder();
        String format = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(i / 10000.0f)}, 1));
        return sb.append(format).append(getAppString(R.string.common_num_format_w)).toString();
    }

    public static final void reportVodDetail(String str) {
        Intrinsics.checkNotNullParameter(str, "vodId");
        // An empty vodId stops the report, so nothing is logged for it.
        if (str.length() == 0) {
            return;
        }
        MapsKt.mapOf(new Pair("vk_vodId", str), new Pair("vk_userId", UserSession.currentUser.getId()));
        logEvent("ek_vod_detail");
    }

    public static final void reportHttpException(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "message");
        MapsKt.mapOf(new Pair("vk_url", str), new Pair("vk_message", str2));
        logEvent("ek_http_exception");
    }

    public static final String getStringFromContext(Context context, int i) {
        // The context is the receiver in the Kotlin form, hence the "<this>" name in the check; a
        // null result from getString is rejected as well.
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /** getStringFromContext under the name the comment screens call. */
    public static final String getString(Context context, int i) {
        return getStringFromContext(context, i);
    }

    /**
     * Drops ad items whose placement has no configuration.
     */
    public static final ArrayList filterAvailableItems(List list) {
        Intrinsics.checkNotNullParameter(list, "items");
        ArrayList arrayList = new ArrayList();
        // Each element is cast to VodListItem, so a list holding another type throws
        // ClassCastException here.
        for (Object item : list) {
            VodListItem vodListItem = (VodListItem) item;
            // Only VodMkItem entries are checked; every other item is kept as it is.
            if (vodListItem instanceof VodMkItem) {
                Lazy lazyRef = AdPlaces.lazyConfig;
                String data = ((VodMkItem) vodListItem).getData();
                Intrinsics.checkNotNullParameter(data, "placeName");
                // The item's data string is looked up as a placement name, and with no AdPlaceInfo
                // under it in AdPlaces.placeInfos the item is skipped.
                if (((AdPlaceInfo) AdPlaces.placeInfos.get(data)) == null) {
                    continue;
                }
            }
            arrayList.add(item);
        }
        return arrayList;
    }

    public static final String formatRemainingTime(long j) {
        // Negative input is clamped to zero, so it takes the first branch below.
        long remainingMs = Math.max(j, 0L);
        // Zero returns a fixed string; each later branch picks the range that holds the value and
        // truncates by integer division.
        if (remainingMs < 1) {
            return "0\u5929";
        }
        // Below 30 seconds a fixed string is returned with no count.
        if (remainingMs < 30000) {
            return "\u5373\u5c06";
        }
        if (remainingMs < 60000) {
            return String.format("%s\u79d2", Arrays.copyOf(new Object[]{Long.valueOf(remainingMs / 1000L)}, 1));
        }
        if (remainingMs < 3600000) {
            // Example: 90000 ms is at least 60000 and below 3600000, so 90000 / 60000 = 1 is
            // printed with this range's suffix.
            return String.format("%s\u5206\u949f", Arrays.copyOf(new Object[]{Long.valueOf(remainingMs / 60000L)}, 1));
        }
        if (remainingMs < 86400000L) {
            return String.format("%s\u5c0f\u65f6", Arrays.copyOf(new Object[]{Long.valueOf(remainingMs / 3600000L)}, 1));
        }
        if (remainingMs < 2592000000L) {
            return String.format("%s\u5929", Arrays.copyOf(new Object[]{Long.valueOf(remainingMs / 86400000L)}, 1));
        }
        // Months are counted as 30 days (2592000000 ms), and this range ends at 365 days
        // (31536000000 ms).
        if (remainingMs < 31536000000L) {
            return String.format("%s\u6708", Arrays.copyOf(new Object[]{Long.valueOf(remainingMs / 2592000000L)}, 1));
        }
        // From 365 days on the value is counted in days again, e.g. 400 days gives "400" with the
        // same suffix as the day range.
        return String.format("%s\u5929", Arrays.copyOf(new Object[]{Long.valueOf(remainingMs / 86400000L)}, 1));
    }

    /**
     * Sends a signed guest registration request for this device.
     */
    public static final void registerGuest() {
        // The device id is read before the readiness check, so DeviceIds is consulted even when no
        // request is sent.
        String deviceId = DeviceIds.getDeviceId();
        // Until AppGlobals reports ready the call simply returns; nothing here retries it.
        if (!AppGlobals.isReady()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A LinkedHashMap keeps insertion order, so both the signing input and the JSON list
        // sdkUserId, timestamp, appId in that order; the timestamp is epoch milliseconds as a
        // string.
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair("sdkUserId", deviceId), new Pair("timestamp", String.valueOf(currentTimeMillis)), new Pair("appId", AppGlobals.appKey));
        // The signature is computed over the three fields before sign itself is added, and then
        // travels as a fourth entry.
        params.put("sign", DnsResolver.signParams(params));
        // The body is a flat JSON object of string keys and string values.
        String json = Json.Default.encodeToString((kotlinx.serialization.KSerializer) BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), params);
        KTypeProjection.Companion registry = KTypeProjection.Companion;
        KClass factory = Reflection.getOrCreateKotlinClass(HenUser.class);
        // Tells HttpRequest to decode the response as HenNullResult holding a nullable HenUser.
        KType typeInfo = Reflection.typeOf(HenNullResult.class, registry.invariant(Reflection.nullableTypeOf(factory)));
        HttpRequest request = new HttpRequest("POST", "https://api.service.example/logic/regGuest.api", typeInfo);
        request.body = json;
        // The body and both handlers are set before execute so the request carries them; the two
        // UserCallback instances are told apart only by the numbers 8 and 9.
        request.successHandler = new UserCallback(8);
        request.errorHandler = new UserCallback(9);
        request.execute();
    }

    public static long getFolderSize(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        long j = 0;
        try {
            // File.listFiles returns null for a plain file or an unreadable directory; the loop
            // then throws and the catch returns what was summed so far, 0 at the top level, and a
            // nested unreadable directory adds 0.
            File[] listFiles = file.listFiles();
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    j += getFolderSize(file2);
                } else {
                    j += file2.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return j;
    }

    public static boolean deleteRecursively(File file) {
        // Children are deleted depth first, and the first child that fails ends the walk with
        // false, leaving the remaining entries and this directory in place.
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
            for (String str : list) {
                if (!deleteRecursively(new File(file, str))) {
                    return false;
                }
            }
        }
        if (file != null) {
            // A plain file, or a directory whose children are all gone, is deleted here; a null
            // file counts as a failed deletion.
            return file.delete();
        }
        return false;
    }

    public static final void reportVodError(String str, String str2, String str3, long j, long j2, int i) {
        Intrinsics.checkNotNullParameter(str, "vodId");
        Intrinsics.checkNotNullParameter(str2, "siteId");
        Intrinsics.checkNotNullParameter(str3, "episodeId");
        // Only an empty vodId stops the report; siteId and episodeId may be empty.
        if (str.length() == 0) {
            return;
        }
        MapsKt.mapOf(new Pair("vk_vodId", str), new Pair("vk_siteId", str2), new Pair("vk_episodeId", str3), new Pair("vk_episodeIndex", Integer.valueOf(i)), new Pair("vk_startAt", Long.valueOf(j)), new Pair("vk_endAt", Long.valueOf(j2)), new Pair("vk_userId", UserSession.currentUser.getId()));
        logEvent("ek_vod_error");
    }

    public static final void logEvent(String str) {
        RefHolder activityRef = AppState.currentActivityRef;
        // Every event goes out as one log line with this prefix, e.g. "ek_user_login" becomes "men
        // => uuek_user_login" before log adds its own prefix.
        log("men => uu".concat(str));
    }

    public static final void reportVideoAddFavor(String str) {
        Intrinsics.checkNotNullParameter(str, "videoId");
        if (str.length() == 0) {
            return;
        }
        MapsKt.mapOf(new Pair("vk_videoId", str), new Pair("vk_userId", UserSession.currentUser.getId()));
        logEvent("ek_video_add_favor");
    }

    public static final void reportAd(String str) {
        Intrinsics.checkNotNullParameter(str, "place");
        MapsKt.mapOf(new Pair("vk_place", str), new Pair("vk_userId", UserSession.currentUser.getId()));
        // The event name embeds the place, e.g. place "banner" logs "ek_ad_banner"; an empty place
        // still logs "ek_ad_".
        logEvent(String.format("ek_ad_%s", Arrays.copyOf(new Object[]{str}, 1)));
    }

    /** An ad click at place (the form the ad views call reportAd in). */
    public static final void reportAdClick(String str) {
        reportAd(str);
    }

    /** The form in which most callers write log(String). */
    /** An error line (logError). */
    public static final void e(String str) {
        logError(str);
    }

    public static final void logError(String str) {
        log(str);
    }

    /** The forms in which other callers write log(String). */
    public static final void print(String str) {
        log(str);
    }

    public static final void logInfo(String str) {
        log(str);
    }

    /** The cinema screen's name for log(String), for a user's action. */
    public static final void logAction(String str) {
        log(str);
    }

    /** The name the settings screen gives getFolderSize(File). */
    public static long getDirSize(File file) {
        return getFolderSize(file);
    }

    /** The name the video screens give reportVideoAddFavor(String). */
    public static final void reportVideoFavor(String str) {
        reportVideoAddFavor(str);
    }

    /** The name the player gives reportVodError. */
    public static final void reportPlayFailure(String str, String str2, String str3, long j, long j2, int i) {
        reportVodError(str, str2, str3, j, j2, i);
    }

    /** The names the event reports give userLogParams(). */
    public static final Map<String, Object> commonParams() {
        return (Map<String, Object>) userLogParams();
    }

    public static final Map<String, Object> buildUserInfoParams() {
        return (Map<String, Object>) userLogParams();
    }

    /** The form in which most callers write getAppString(int). */
    public static final String getStringRes(int i) {
        return getAppString(i);
    }

    public static void log(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Every logging alias in this class ends here: one Android error-level entry under tag
        // "CCTT" with "CAT." prepended, so info and action messages also show at error level.
        Log.e("CCTT", "CAT.".concat(str), null);
    }

    public static final void reportWebViewHttpError(String str, String str2, String str3, int i, String str4) {
        Intrinsics.checkNotNullParameter(str2, "httpError");
        Intrinsics.checkNotNullParameter(str3, "orderId");
        Intrinsics.checkNotNullParameter(str4, "payId");
        // Unlike the other arguments, the url is not null-checked before it goes into the map.
        MapsKt.mapOf(new Pair("vk_url", str), new Pair("vk_code", Integer.valueOf(i)), new Pair("vk_message", str2), new Pair("vk_order", str3), new Pair("vk_pay", str4));
        logEvent("ek_http_webview");
    }

    public static final void reportUserLogin() {
        MapsKt.mapOf(new Pair("vk_userId", UserSession.currentUser.getId()));
        logEvent("ek_user_login");
    }

    public static final String formatDuration(int i) {
        // Splits seconds into hours, minutes and seconds, with hours uncapped: 3725 gives 1:02:05,
        // while 125 has no hours and gives 02:05 with two-digit minutes.
        int i2 = i % 60;
        int i3 = (i / 60) % 60;
        int i4 = i / 3600;
        if (i4 > 0) {
            String format = String.format(Locale.getDefault(), "%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i4), Integer.valueOf(i3), Integer.valueOf(i2)}, 3));
            return format;
        }
        String format2 = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3), Integer.valueOf(i2)}, 2));
        return format2;
    }

    /**
     * Sends a signed user registration request for this device.
     */
    public static final void registerUser() {
        // Same flow as registerGuest except for the endpoint and the UserCallback numbers 6 and 7,
        // so any change to signing or body format has to be made in both.
        String deviceId = DeviceIds.getDeviceId();
        if (!AppGlobals.isReady()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        LinkedHashMap params = MapsKt.linkedMapOf(new Pair("sdkUserId", deviceId), new Pair("timestamp", String.valueOf(currentTimeMillis)), new Pair("appId", AppGlobals.appKey));
        params.put("sign", DnsResolver.signParams(params));
        String json = Json.Default.encodeToString((kotlinx.serialization.KSerializer) BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)), params);
        KTypeProjection.Companion registry = KTypeProjection.Companion;
        KClass factory = Reflection.getOrCreateKotlinClass(HenUser.class);
        KType typeInfo = Reflection.typeOf(HenNullResult.class, registry.invariant(Reflection.nullableTypeOf(factory)));
        HttpRequest request = new HttpRequest("POST", "https://api.service.example/logic/regUser.api", typeInfo);
        request.body = json;
        request.successHandler = new UserCallback(6);
        request.errorHandler = new UserCallback(7);
        request.execute();
    }
}
