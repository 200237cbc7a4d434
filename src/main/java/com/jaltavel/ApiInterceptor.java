/*
 * Runs one of several OkHttp interceptor behaviours, chosen by the kind value fixed at
 * construction, each time intercept is called. Kind 0 passes the request through unchanged, and
 * kind 1 performs the HTTP exchange itself, writing the request and reading the response through
 * the connection's Exchange. Kinds 2, 4 and 6 swap response bodies for byte arrays returned by
 * NativeUtil routines. Kind 3 and the default strip caching headers, and kinds 5 and 7 add
 * identity headers and query parameters and store any X-Token the server sends back. Kind 8
 * refuses to send while the device is offline. Every throwable, checked or not, leaves intercept
 * through sneakyThrow.
 */
package com.jaltavel;

import com.lanlarix.AppState;
import com.lanlarix.DeviceIds;
import com.lanlarix.UserSession;
import com.net.ping.AppUtils;
import okio.Buffer;
import okio.BufferedSink;
import okio.Sink;
import com.c.NativeUtil;
import okhttp3.Interceptor.Chain;
import okhttp3.internal.connection.RealCall;
import okhttp3.Request;
import com.collections.CollectionUtils;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;
import com.network.CryptException;
import com.network.NetworkException;
import com.game.GameStore;
import okhttp3.CacheControl;
import okhttp3.EventListener;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.io.ByteStreamsKt;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http2.ConnectionShutdownException;
import kotlin.reflect.KProperty;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import okio.Okio;
import kotlin.io.CloseableKt;
import com.text.StringUtils;
import com.utils.AndroidUtilsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ApiInterceptor implements Interceptor {
  // selects which of the interceptor behaviours below this instance applies
  public final int kind;

  public ApiInterceptor(int kind) {
    this.kind = kind;
  }

  @Override // com.vellano.Interceptor
  public final Response intercept(Chain chain) {
    // The try covers every branch, so IOExceptions from chain.proceed or the codec reach the
    // caller undeclared through sneakyThrow.
    try {
      switch (this.kind) {
        case 0:
          return chain.proceed(chain.request());
        case 1: {
          // The cast requires a RealInterceptorChain, otherwise it throws ClassCastException. The
          // exchange is null unless earlier interceptors opened a connection, and checkNotNull
          // then throws.
          Exchange mediaSourceConfig = ((RealInterceptorChain) chain).getExchange$okhttp();
          Intrinsics.checkNotNull(mediaSourceConfig);
          RealCall streamAllocation = mediaSourceConfig.getCall$okhttp();
          // httpCodec and mediaSourceConfig are the same Exchange object, and the steps below use
          // both names.
          Exchange httpCodec = mediaSourceConfig;
          RealConnection exchange = mediaSourceConfig.getConnection$okhttp();
          EventListener eventListener = mediaSourceConfig.getEventListener$okhttp();
          Request request = chain.request();
          RequestBody requestBody = request.body();
          // Taken before the headers are written, and stamped as sentRequestAtMillis on every
          // response built below.
          long sentRequestMillis = System.currentTimeMillis();
          // A send failure is kept here so the response can still be read. responseBuilder stays
          // null unless a 100-continue handshake produced a final response early.
          IOException sendRequestException = null;
          Response.Builder responseBuilder = null;
          boolean invokeStartEvent = true;
          try {
            try {
              // The checkNotNullParameter calls on the call are only null checks and have no other
              // effect.
              Intrinsics.checkNotNullParameter(streamAllocation, "call");
              httpCodec.writeRequestHeaders(request);
            } catch (IOException e) {
              eventListener.requestFailed(streamAllocation, e);
              // Exchange tracks the failure itself (its trackFailure is private)
              throw e;
            }
            // The body is written only when the method allows one and a body exists; a GET, for
            // example, goes straight to noRequestBody.
            if (HttpMethod.permitsRequestBody(request.method()) && requestBody != null) {
              // With Expect: 100-continue, the headers are flushed and the server's reply is read
              // before any body is sent.
              if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                try {
                  httpCodec.flushRequest();
                } catch (Exception e) {
                  // the codec may throw IOException without declaring it
                  if (e instanceof IOException) {
                    eventListener.requestFailed(streamAllocation, (IOException) e);
                    // Exchange tracks the failure itself (its trackFailure is private)
                  }
                  throw e;
                }
                // In OkHttp, readResponseHeaders(true) returns null when the server answers 100,
                // and the body is then written below. A non-null builder means the server answered
                // finally without waiting for the body.
                responseBuilder = mediaSourceConfig.readResponseHeaders(true);
                Intrinsics.checkNotNullParameter(streamAllocation, "call");
                // Cleared so the later header read does not treat itself as the first one.
                invokeStartEvent = false;
              }
              if (responseBuilder == null) {
                RequestBody body = request.body();
                Intrinsics.checkNotNull(body);
                long contentLength = body.contentLength();
                Intrinsics.checkNotNullParameter(streamAllocation, "call");
                // The false argument asks for a non-duplex body sink.
                Sink requestSink = httpCodec.createRequestBody(request, false);
                BufferedSink bufferedRequestBody = Okio.buffer(
                    requestSink);
                requestBody.writeTo(bufferedRequestBody);
                // Closing the buffered sink flushes all body bytes into the exchange.
                bufferedRequestBody.close();
              } else {
                // The server answered before the body was sent, so the exchange is told no body
                // follows.
                mediaSourceConfig.noRequestBody();
                // On a connection that is not multiplexed, the unsent body leaves the stream
                // unusable for later requests, so no new exchanges may use it.
                if (!exchange.isMultiplexed$okhttp()) {
                  httpCodec.noNewExchangesOnConnection();
                }
              }
            } else {
              mediaSourceConfig.noRequestBody();
            }
            try {
              // Completes the request; any IOException is reported to the event listener before
              // being rethrown.
              httpCodec.finishRequest();
            } catch (Exception e) {
              // the codec may throw IOException without declaring it
              if (e instanceof IOException) {
                eventListener.requestFailed(streamAllocation, (IOException) e);
                // Exchange tracks the failure itself (its trackFailure is private)
              }
              throw e;
            }
          } catch (IOException e) {
            // A ConnectionShutdownException is always rethrown. Other IOExceptions are rethrown
            // unless the Exchange recorded a failure, in which case the response is still read
            // because the server may already have answered.
            if (e instanceof ConnectionShutdownException) {
              throw e;
            }
            if (!mediaSourceConfig.getHasFailure$okhttp()) {
              throw e;
            }
            sendRequestException = e;
          }
          try {
            if (responseBuilder == null) {
              // Normal path: the final response headers are read with expectContinue false, and a
              // null builder fails checkNotNull.
              responseBuilder = mediaSourceConfig.readResponseHeaders(false);
              Intrinsics.checkNotNull(responseBuilder);
              if (invokeStartEvent) {
                Intrinsics.checkNotNullParameter(streamAllocation, "call");
                invokeStartEvent = false;
              }
            }
            // Each built response gets the original request, the connection's protocol and both
            // timestamps.
            responseBuilder.request(request);
            responseBuilder.protocol(exchange.protocol());
            responseBuilder.sentRequestAtMillis(sentRequestMillis);
            responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
            Response response = responseBuilder.build();
            int code = response.code();
            // Informational codes 100 and 102 to 199 are followed by one more header read. For
            // example, 103 leads to a second readResponseHeaders, while 101 is excluded and
            // returned as is.
            if (code == 100 || (102 <= code && code < 200)) {
              Response.Builder interimBuilder = mediaSourceConfig.readResponseHeaders(false);
              Intrinsics.checkNotNull(interimBuilder);
              if (invokeStartEvent) {
                Intrinsics.checkNotNullParameter(streamAllocation, "call");
              }
              interimBuilder.request(request);
              interimBuilder.protocol(exchange.protocol());
              interimBuilder.sentRequestAtMillis(sentRequestMillis);
              interimBuilder.receivedResponseAtMillis(System.currentTimeMillis());
              response = interimBuilder.build();
              code = response.code();
            }
            Intrinsics.checkNotNullParameter(streamAllocation, "call");
            Response.Builder newBuilder = response.newBuilder();
            // The body is replaced with the exchange's stream, so reading it to the end completes
            // the exchange.
            newBuilder.body(mediaSourceConfig.openResponseBody(response));
            Response finalResponse = newBuilder.build();
            // Connection: close on either the request or the response stops this connection from
            // carrying further exchanges.
            if ("close".equalsIgnoreCase(finalResponse.request().header("Connection")) || "close".equalsIgnoreCase(finalResponse.header("Connection"))) {
              httpCodec.noNewExchangesOnConnection();
            }
            // Codes 204 and 205 may not carry a body. For example, a 204 with Content-Length 12
            // throws "HTTP 204 had non-zero Content-Length: 12", while -1 (unknown) or 0 returns
            // normally.
            if (code != 204 && code != 205) {
              return finalResponse;
            }
            ResponseBody responseBody = finalResponse.body();
            long contentLength;
            if (responseBody != null) {
              contentLength = responseBody.contentLength();
            } else {
              contentLength = -1L;
            }
            if (contentLength <= 0L) {
              return finalResponse;
            }
            StringBuilder message = new StringBuilder("HTTP ").append(code)
                .append(" had non-zero Content-Length: ");
            Long length;
            if (responseBody != null) {
              length = responseBody.contentLength();
            } else {
              length = null;
            }
            throw new ProtocolException(message.append(length).toString());
          } catch (IOException e) {
            // When sending had already failed, the send failure is thrown with the read failure
            // attached as suppressed.
            if (sendRequestException != null) {
              kotlin.ExceptionsKt.addSuppressed(sendRequestException, e);
              throw sendRequestException;
            }
            throw e;
          }
        }
        case 2: {
          Request request = chain.request();
          Response response = chain.proceed(request);
          // The imageIndex request header enables this step; a missing header, "0" or an
          // unsuccessful response leaves the response unchanged.
          String imageIndex = request.header("imageIndex");
          if (response.isSuccessful() && imageIndex != null && !imageIndex.equals("0")) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
              MediaType contentType = responseBody.contentType();
              // The whole body is read into memory. A non-numeric imageIndex makes parseInt throw,
              // and the catch closes the stream before rethrowing.
              InputStream inputStream = responseBody.source().inputStream();
              byte[] decoded;
              try {
                decoded = NativeUtil.m12(Integer.parseInt(imageIndex), ByteStreamsKt.readBytes(inputStream));
              } catch (Throwable e) {
                try {
                  throw e;
                } finally {
                  CloseableKt.closeFinally(inputStream, e);
                }
              }
              // A non-null result replaces the body with the original content type and the
              // result's length; the server's headers are kept as received.
              if (decoded != null) {
                inputStream.close();
                Buffer buffer = new Buffer();
                buffer.write(decoded);
                long length = decoded.length;
                ResponseBody bufferedResponseBody = ResponseBody.create(buffer, contentType, length);
                Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.body(bufferedResponseBody);
                return responseBuilder.build();
              }
              inputStream.close();
            }
            // Reached when the body is null or NativeUtil.m12 returned null; both cases throw
            // CryptException.
            throw new CryptException();
          }
          return response;
        }
        case 3: {
          // The request is sent without Accept-Encoding.
          Request.Builder requestBuilder = chain.request().newBuilder();
          requestBuilder.removeHeader("Accept-Encoding");
          Response.Builder responseBuilder = chain.proceed(requestBuilder.build()).newBuilder();
          // Header names match case-insensitively in OkHttp, so "etag" also removes ETag. The
          // response then carries only FORCE_NETWORK's Cache-Control, which leaves a cache nothing
          // to reuse or revalidate with.
          responseBuilder.removeHeader("Pragma");
          responseBuilder.removeHeader("Cache-Control");
          responseBuilder.removeHeader("etag");
          responseBuilder.removeHeader("last-modified");
          responseBuilder.header("Cache-Control", CacheControl.FORCE_NETWORK.toString());
          return responseBuilder.build();
        }
        case 4: {
          Request request = chain.request();
          Headers requestHeaders = request.headers();
          // A request carrying X-CDN: 1 marks a CDN call; an unsuccessful CDN response is returned
          // untouched.
          boolean fromCdn = CollectionUtils.contains(new Pair("X-CDN", "1"), requestHeaders);
          Response response = chain.proceed(request);
          if (fromCdn && !response.isSuccessful()) {
            return response;
          }
          Headers responseHeaders = response.headers();
          // The body is replaced unless the response says encrypted: 0. When NativeUtil.g11
          // returns null, the response keeps the headers and body bytes the chain produced.
          boolean unencrypted = CollectionUtils.contains(new Pair("encrypted", "0"), responseHeaders);
          ResponseBody responseBody = response.body();
          if (!unencrypted && responseBody != null) {
            // bytes() consumes and closes the body, so the response must be rebuilt on every path
            // that reaches here, even when nothing replaces the bytes.
            byte[] original = responseBody.bytes();
            byte[] decrypted = NativeUtil.g11(original);
            if (decrypted == null) {
              // Restores the consumed body with the same bytes, content type and length.
              response = response.newBuilder().body(ResponseBody.create(new Buffer().write(original), responseBody.contentType(), original.length)).build();
            }
            if (decrypted != null) {
              // makes sure MediaType's static state is initialised before parsing
              MediaType.Companion companion = MediaType.Companion;
              // The replacement body is always typed application/json. The Content-Type and
              // Content-Length headers are overwritten to match, so a 512-byte result gives
              // Content-Length "512".
              MediaType mediaType = MediaType.parse("application/json");
              Buffer buffer = new Buffer();
              buffer.write(decrypted);
              long length = decrypted.length;
              ResponseBody bufferedResponseBody = ResponseBody.create(buffer, mediaType, length);
              Response.Builder responseBuilder = response.newBuilder();
              responseBuilder.header("Content-Type", String.valueOf(mediaType));
              responseBuilder.header("Content-Length", String.valueOf(length));
              responseBuilder.body(bufferedResponseBody);
              response = responseBuilder.build();
            }
          }
          return response;
        }
        case 5: {
          Request request = chain.request();
          Request.Builder requestBuilder = request.newBuilder();
          Headers requestHeaders = request.headers();
          // CDN requests skip the apiVer header and get fewer query parameters.
          boolean fromCdn = CollectionUtils.contains(new Pair("X-CDN", "1"), requestHeaders);
          HttpUrl httpUrl = request.url();
          String path = httpUrl.encodedPath();
          // X-Token is sent only when a stored token is non-empty.
          if (com.game.AppState.getToken().length() > 0) {
            requestBuilder.addHeader("X-Token", com.game.AppState.getToken());
          }
          if (!fromCdn) {
            requestBuilder.addHeader("apiVer", "v2");
          }
          // addHeader appends, so any User-Agent or other header already on the request is kept
          // alongside these values.
          requestBuilder.addHeader("User-Agent", (String) AppState.mainScope.getValue());
          requestBuilder.addHeader("appId", "ncat");
          requestBuilder.addHeader("os", "android");
          requestBuilder.addHeader("appVersion", (String) AppState.ioScope.getValue());
          Object packageName = AppState.appScope.getValue();
          Intrinsics.checkNotNullExpressionValue(packageName, "getValue(...)");
          requestBuilder.addHeader("package", (String) packageName);
          requestBuilder.addHeader("deviceId", DeviceIds.getDeviceId());
          requestBuilder.addHeader("deviceCreatedAt", DeviceIds.getDeviceCreatedAt());
          GameStore accountStore = GameStore.INSTANCE;
          // The userId header is added only when the id is non-empty.
          if (accountStore.getGameMe().getId().length() > 0) {
            requestBuilder.addHeader("userId", accountStore.getGameMe().getId());
          }
          Object deviceInfo = DeviceIds.deviceCreatedHolder.getValue();
          Intrinsics.checkNotNullExpressionValue(deviceInfo, "getValue(...)");
          requestBuilder.addHeader("deviceInfo", (String) deviceInfo);
          requestBuilder.addHeader("channelId", "c201000");
          requestBuilder.addHeader("opId", "vod");
          requestBuilder.addHeader("x-d-video", "1");
          // A request carrying X-DEVICE: 1 gets the fullest set of query parameters, whatever its
          // method.
          boolean deviceParams = CollectionUtils.contains(new Pair("X-DEVICE", "1"), requestHeaders);
          Locale locale = Locale.ROOT;
          String lowerCase = (request.method()).toLowerCase(locale);
          Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
          // The method is lowercased with Locale.ROOT, so a GET matches regardless of the default
          // locale.
          boolean isGet = lowerCase.equals("get");
          // True for any non-CDN GET, and for a CDN GET whose path contains config/units.
          boolean withChannel = isGet && (!fromCdn || StringUtils.contains(path, "config/units", false));
          HttpUrl url;
          // X-DEVICE takes precedence, then withChannel, then a plain GET; any other request keeps
          // its URL. For example, a CDN GET to /img/a gets only os, appId and userLevel.
          if (deviceParams) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userChannel", "c201000");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(com.game.AppState.gameMe.getLevel()));
            urlBuilder.addQueryParameter("userId", accountStore.getGameMe().getId());
            urlBuilder.addQueryParameter("userCreatedAt", String.valueOf(com.game.AppState.gameMe.getCreatedAt()));
            urlBuilder.addQueryParameter("deviceId", DeviceIds.getDeviceId());
            urlBuilder.addQueryParameter("deviceCreatedAt", DeviceIds.getDeviceCreatedAt());
            url = urlBuilder.build();
          } else if (withChannel) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userChannel", "c201000");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(com.game.AppState.gameMe.getLevel()));
            url = urlBuilder.build();
          } else if (isGet) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(com.game.AppState.gameMe.getLevel()));
            url = urlBuilder.build();
          } else {
            // Rebuilds the original URL unchanged.
            url = httpUrl.newBuilder().build();
          }
          requestBuilder.url(url);
          Response response = chain.proceed(requestBuilder.build());
          String token = response.header("X-Token");
          // A new X-Token from the server is stored both in com.game.AppState.token and through the
          // AccountStore token property. An unchanged token causes no write.
          if (token != null && !Intrinsics.areEqual(com.game.AppState.token, token)) {
            com.game.AppState.token = token;
            // The token is written through the setValue of GameStore.tokenKey with the property at
            // index 2 of GameStore.properties.
            KProperty tokenProperty = GameStore.properties[2];
            GameStore.tokenKey.setValue(accountStore, tokenProperty, token);
          }
          return response;
        }
        case 6: {
          Request request = chain.request();
          Headers requestHeaders = request.headers();
          boolean fromCdn = CollectionUtils.contains(new Pair("X-CDN", "1"), requestHeaders);
          Response response = chain.proceed(request);
          if (fromCdn && !response.isSuccessful()) {
            return response;
          }
          Headers responseHeaders = response.headers();
          boolean unencrypted = CollectionUtils.contains(new Pair("encrypted", "0"), responseHeaders);
          ResponseBody responseBody = response.body();
          if (!unencrypted && responseBody != null) {
            byte[] original = responseBody.bytes();
            // The same flow as kind 4, except that the replacement bytes come from NativeUtil.m11.
            byte[] decrypted = NativeUtil.m11(original);
            if (decrypted == null) {
              // bytes() has consumed the body, so it is restored from the same bytes.
              response = response.newBuilder().body(ResponseBody.create(new Buffer().write(original), responseBody.contentType(), original.length)).build();
            }
            if (decrypted != null) {
              // makes sure MediaType's static state is initialised before parsing
              MediaType.Companion companion = MediaType.Companion;
              // As in kind 4, the replacement is typed application/json, with Content-Type and
              // Content-Length rewritten to match.
              MediaType mediaType = MediaType.parse("application/json");
              Buffer buffer = new Buffer();
              buffer.write(decrypted);
              long length = decrypted.length;
              ResponseBody bufferedResponseBody = ResponseBody.create(buffer, mediaType, length);
              Response.Builder responseBuilder = response.newBuilder();
              responseBuilder.header("Content-Type", String.valueOf(mediaType));
              responseBuilder.header("Content-Length", String.valueOf(length));
              responseBuilder.body(bufferedResponseBody);
              response = responseBuilder.build();
            }
          }
          return response;
        }
        case 7: {
          Request request = chain.request();
          Request.Builder requestBuilder = request.newBuilder();
          Headers requestHeaders = request.headers();
          boolean fromCdn = CollectionUtils.contains(new Pair("X-CDN", "1"), requestHeaders);
          HttpUrl httpUrl = request.url();
          String path = httpUrl.encodedPath();
          // The same as kind 5 except that the token and user come from UserSession, opId is not
          // sent and st is.
          if (UserSession.getToken().length() > 0) {
            requestBuilder.addHeader("X-Token", UserSession.getToken());
          }
          if (!fromCdn) {
            requestBuilder.addHeader("apiVer", "v2");
          }
          requestBuilder.addHeader("User-Agent", (String) AppState.mainScope.getValue());
          requestBuilder.addHeader("appId", "ncat");
          requestBuilder.addHeader("os", "android");
          requestBuilder.addHeader("appVersion", (String) AppState.ioScope.getValue());
          Object packageName = AppState.appScope.getValue();
          Intrinsics.checkNotNullExpressionValue(packageName, "getValue(...)");
          requestBuilder.addHeader("package", (String) packageName);
          requestBuilder.addHeader("deviceId", DeviceIds.getDeviceId());
          requestBuilder.addHeader("deviceCreatedAt", DeviceIds.getDeviceCreatedAt());
          if (UserSession.getUserId().length() > 0) {
            requestBuilder.addHeader("userId", UserSession.getUserId());
          }
          Object deviceInfo = DeviceIds.deviceCreatedHolder.getValue();
          Intrinsics.checkNotNullExpressionValue(deviceInfo, "getValue(...)");
          requestBuilder.addHeader("deviceInfo", (String) deviceInfo);
          requestBuilder.addHeader("channelId", "c201000");
          requestBuilder.addHeader("x-d-video", "1");
          requestBuilder.addHeader("st", "2");
          boolean deviceParams = CollectionUtils.contains(new Pair("X-DEVICE", "1"), requestHeaders);
          Locale locale = Locale.ROOT;
          String lowerCase = (request.method()).toLowerCase(locale);
          Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
          // A GET to /thread/home.capi counts as not GET here, so it gets no query parameters
          // unless X-DEVICE is set.
          boolean isGet = lowerCase.equals("get") && !path.equals("/thread/home.capi");
          boolean withChannel = isGet && (!fromCdn || StringUtils.contains(path, "config/units", false));
          HttpUrl url;
          if (deviceParams) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userChannel", "c201000");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.currentUser.getLevel()));
            urlBuilder.addQueryParameter("userId", UserSession.getUserId());
            urlBuilder.addQueryParameter("userCreatedAt", String.valueOf(UserSession.currentUser.getCreatedAt()));
            urlBuilder.addQueryParameter("deviceId", DeviceIds.getDeviceId());
            urlBuilder.addQueryParameter("deviceCreatedAt", DeviceIds.getDeviceCreatedAt());
            url = urlBuilder.build();
          } else if (withChannel) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userChannel", "c201000");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.currentUser.getLevel()));
            url = urlBuilder.build();
          } else if (isGet) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.currentUser.getLevel()));
            url = urlBuilder.build();
          } else {
            url = httpUrl.newBuilder().build();
          }
          requestBuilder.url(url);
          Response response = chain.proceed(requestBuilder.build());
          String token = response.header("X-Token");
          // Unlike kind 5, any returned X-Token is stored even when it equals the current one.
          if (token != null) {
            UserSession.setToken(token);
          }
          return response;
        }
        case 8: {
          // Connectivity is checked before sending. When offline, the URL is logged and
          // NetworkException is thrown, so the request is never sent.
          boolean isNetworkConnected = AndroidUtilsKt.isNetworkConnected(AppState.getAppContext());
          Request request = chain.request();
          if (!isNetworkConnected) {
            AppUtils.logError("ConnectivityException => " + request.url());
            throw new NetworkException();
          }
          Request.Builder requestBuilder = request.newBuilder();
          // Every request that passes the connectivity check is tagged with N-Download: 1.
          requestBuilder.addHeader("N-Download", "1");
          return chain.proceed(requestBuilder.build());
        }
        default: {
          // Identical to kind 3.
          Request.Builder requestBuilder = chain.request().newBuilder();
          requestBuilder.removeHeader("Accept-Encoding");
          Response.Builder responseBuilder = chain.proceed(requestBuilder.build()).newBuilder();
          responseBuilder.removeHeader("Pragma");
          responseBuilder.removeHeader("Cache-Control");
          responseBuilder.removeHeader("etag");
          responseBuilder.removeHeader("last-modified");
          responseBuilder.header("Cache-Control", CacheControl.FORCE_NETWORK.toString());
          return responseBuilder.build();
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns; its RuntimeException return type only lets this be written as a
      // throw statement.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast unchecked, so no ClassCastException occurs and the original throwable
    // propagates as is.
    throw (T) thrown;
  }
}
