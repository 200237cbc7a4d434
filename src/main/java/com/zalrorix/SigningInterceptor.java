/*
 * OkHttp interceptor that stamps every request with a millisecond timestamp header "ts" and a
 * signature header "sign". The signature is the hex form of a digest over
 * "method|path|query|timestamp|headers|". In it, method is lower-cased, query is the sorted
 * name=value pairs joined by "&", and headers are the name=value pairs of those signedParams
 * present on the request. mode picks the routines: 0 uses NativeUtil.md5 with an inline hex loop,
 * 1 uses NativeUtil.gmd5 with ToastUtil.toHex, and any other value uses NativeUtil.md5 with
 * ToastUtil.toHex. When the digest is null the "sign" header is sent as an empty string.
 */
package com.zalrorix;

import com.c.NativeUtil;
import com.strings.StringHelper;
import com.pridalio.ToastUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public final class SigningInterceptor implements Interceptor {
   /**
    * Header names, in this order, whose values on the request enter the signature; a header the
    * request lacks is skipped rather than signed as empty.
    */
   public final String[] signedParams;
   public final String timestampKey;
   public final String signKey;
   /**
    * Any value other than 0 or 1 takes the default branch of intercept.
    */
   public final int mode;

   public SigningInterceptor(String[] signedParams, int mode) {
      this.mode = mode;
      this.signedParams = signedParams;
      this.timestampKey = "ts";
      this.signKey = "sign";
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      switch(this.mode) {
         case 0: {
            // One timestamp is read per call and used both in the header and in the signed
            // payload, so the two always agree.
            String timestamp = String.valueOf(System.currentTimeMillis());
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            String timestampKey = this.timestampKey;
            // header() replaces any "ts" value the caller already set instead of adding a second
            // one.
            builder.header(timestampKey, timestamp);
            // The signature is computed from a copy of the request that already carries the timestamp.
            Request.Builder signingBuilder = request.newBuilder();
            signingBuilder.header(timestampKey, timestamp);
            Request signingRequest = signingBuilder.build();
            HttpUrl url = signingRequest.url();
            URI uri = url.uri();
            // Locale.ROOT keeps lower-casing independent of the device locale, e.g. "GET" becomes
            // "get".
            String method = signingRequest.method().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(method, "toLowerCase(...)");
            // getPath gives the decoded path without the query, so percent escapes are resolved
            // before signing.
            String path = uri.getPath();
            int querySize = url.querySize();
            String sign = "";
            String query;
            // With no query the third field is empty but still present, e.g. "get|/a||…", so the
            // payload always has six fields.
            if (querySize == 0) {
               query = "";
            } else {
               ArrayList pairs = new ArrayList<>();
               // queryParameterNames is a set, so a repeated name adds one pair using its first
               // value, and a parameter with no value is added as "name=null".
               for (String name : url.queryParameterNames()) {
                  pairs.add(name + "=" + url.queryParameter(name));
               }
               // Pairs are sorted as whole "name=value" strings, so "?b=2&a=1" signs as "a=1&b=2";
               // a limit of -1 means nothing is truncated.
               query = CollectionsKt.joinToString(CollectionsKt.sorted(pairs), "&", "", "", -1, "...", null);
            }

            ArrayList headers = new ArrayList<>();
            for (String name : this.signedParams) {
               // Reading from signingRequest means a "ts" entry in signedParams sees the fresh
               // timestamp. Mode 1 and the default read the original request, where "ts" is
               // whatever the caller set, or absent.
               String value = signingRequest.header(name);
               String header;
               if (value == null) {
                  header = null;
               } else {
                  header = StringHelper.concat(name, "=", value);
               }
               if (header != null) {
                  headers.add(header);
               }
            }

            String[] parts = new String[6];
            String headerString = CollectionsKt.joinToString(headers, "&", "", "", -1, "...", null);
            parts[0] = method;
            parts[1] = path;
            parts[2] = query;
            parts[3] = timestamp;
            parts[4] = headerString;
            parts[5] = "";
            // Example: GET /v1/list?page=2&id=7 with signedParams {"token"}, header token=abc and
            // timestamp 1000 gives "get|/v1/list|id=7&page=2|1000|token=abc|"; the empty sixth
            // part leaves a trailing "|".
            String payload = ArraysKt.joinToString(parts, "|", "", "", -1, "...", null);
            Buffer buffer = new Buffer();
            buffer.writeString(payload, Charsets.UTF_8);
            // The digest is taken over the UTF-8 bytes of the payload.
            byte[] digest = NativeUtil.md5(buffer.readByteArray());
            if (digest != null) {
               StringBuilder hex = new StringBuilder(digest.length * 2);
               for (byte b : digest) {
                  // Each byte is masked to 0..255 and padded to two lowercase hex digits, e.g. -1
                  // becomes "ff" and 10 becomes "0a".
                  int unsigned = b & 0xff;
                  if (unsigned < 16) {
                     hex.append("0");
                  }
                  hex.append(Integer.toHexString(unsigned));
               }
               sign = hex.toString();
               Intrinsics.checkNotNullExpressionValue(sign, "toString(...)");
            }

            // The header is added even when the digest was null, carrying the empty string.
            builder.header(this.signKey, sign);
            return chain.proceed(builder.build());
         }
         // Same payload as mode 0, but built from the original request, digested with
         // NativeUtil.gmd5 and hex-encoded by ToastUtil.toHex.
         case 1: {
            String timestamp = String.valueOf(System.currentTimeMillis());
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            builder.header(this.timestampKey, timestamp);
            HttpUrl url = request.url();
            URI uri = url.uri();
            String method = request.method().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(method, "toLowerCase(...)");
            String path = uri.getPath();
            int querySize = url.querySize();
            String empty = "";
            String query;
            if (querySize == 0) {
               query = "";
            } else {
               ArrayList pairs = new ArrayList<>();
               for (String name : url.queryParameterNames()) {
                  pairs.add(name + "=" + url.queryParameter(name));
               }
               query = CollectionsKt.joinToString(CollectionsKt.sorted(pairs), "&", "", "", -1, "...", null);
            }

            ArrayList headers = new ArrayList<>();
            String[] signedParams = this.signedParams;
            for (String name : signedParams) {
               String value = request.header(name);
               String header;
               if (value == null) {
                  header = null;
               } else {
                  header = StringHelper.concat(name, "=", value);
               }
               if (header != null) {
                  headers.add(header);
               }
            }

            String[] parts = new String[6];
            String headerString = CollectionsKt.joinToString(headers, "&", "", "", -1, "...", null);
            parts[0] = method;
            parts[1] = path;
            parts[2] = query;
            parts[3] = timestamp;
            parts[4] = headerString;
            parts[5] = "";
            String payload = ArraysKt.joinToString(parts, "|", "", "", -1, "...", null);
            Buffer buffer = new Buffer();
            buffer.writeString(payload, Charsets.UTF_8);
            byte[] digest = NativeUtil.gmd5(buffer.readByteArray());
            String sign = digest != null ? ToastUtil.toHex(digest) : empty;
            builder.header(this.signKey, sign);
            return chain.proceed(builder.build());
         }
         // Same as mode 1 except that the digest comes from NativeUtil.md5.
         default: {
            String timestamp = String.valueOf(System.currentTimeMillis());
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            builder.header(this.timestampKey, timestamp);
            HttpUrl url = request.url();
            URI uri = url.uri();
            String method = request.method().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(method, "toLowerCase(...)");
            String path = uri.getPath();
            int querySize = url.querySize();
            String empty = "";
            String query;
            if (querySize == 0) {
               query = "";
            } else {
               ArrayList pairs = new ArrayList<>();
               for (String name : url.queryParameterNames()) {
                  pairs.add(name + "=" + url.queryParameter(name));
               }
               query = CollectionsKt.joinToString(CollectionsKt.sorted(pairs), "&", "", "", -1, "...", null);
            }

            ArrayList headers = new ArrayList<>();
            String[] signedParams = this.signedParams;
            for (String name : signedParams) {
               String value = request.header(name);
               String header;
               if (value == null) {
                  header = null;
               } else {
                  header = StringHelper.concat(name, "=", value);
               }
               if (header != null) {
                  headers.add(header);
               }
            }

            String[] parts = new String[6];
            String headerString = CollectionsKt.joinToString(headers, "&", "", "", -1, "...", null);
            parts[0] = method;
            parts[1] = path;
            parts[2] = query;
            parts[3] = timestamp;
            parts[4] = headerString;
            parts[5] = "";
            String payload = ArraysKt.joinToString(parts, "|", "", "", -1, "...", null);
            Buffer buffer = new Buffer();
            buffer.writeString(payload, Charsets.UTF_8);
            byte[] digest = NativeUtil.md5(buffer.readByteArray());
            String sign = digest != null ? ToastUtil.toHex(digest) : empty;
            builder.header(this.signKey, sign);
            return chain.proceed(builder.build());
         }
      }
   }
}
