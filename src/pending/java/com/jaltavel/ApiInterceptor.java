package com.jaltavel;

import com.app.AppState;
import com.lanlarix.DeviceIds;
import com.lanlarix.UserSession;
import com.net.ping.AppUtils;
import com.telvevo.Buffer;
import com.telvevo.BufferedSink;
import com.telvevo.Source;
import com.c.NativeUtil;
import com.chain.Chain;
import com.chain.HttpCodec;
import com.codec.ValueCodec;
import com.collections.CollectionUtils;
import com.connection.Exchange;
import com.connection.MediaSourceConfig;
import com.connection.RequestBodySink;
import com.connection.StreamAllocation;
import com.network.CryptException;
import com.network.NetworkException;
import com.exceptions.ExceptionUtils;
import com.game.AccountStore;
import com.game.GameSession;
import com.headers.HeadersBuilder;
import com.vellano.BufferedResponseBody;
import com.vellano.CacheControl;
import com.vellano.EventListener;
import com.http.Headers;
import com.vellano.HttpUrl;
import com.vellano.HttpUrlBuilder;
import com.vellano.Interceptor;
import com.vellano.MediaType;
import com.vellano.MediaTypes;
import com.vellano.RequestBody;
import com.vellano.Response;
import com.vellano.ResponseBody;
import com.vellano.ResponseBuilder;
import com.iostreams.InputStreams;
import com.media.MediaQueue;
import com.methods.HttpMethods;
import com.lorralin.ProtocolError;
import com.lanbelor.PropertyRef;
import com.route.RouteMatch;
import kotlin.jvm.internal.Intrinsics;
import com.sinks.SinkBuffers;
import com.streams.StreamUtils;
import com.text.StringUtils;
import com.utils.AndroidUtilsKt;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The behaviour of this interceptor is fixed by kind when it is built. Kinds 0 to 8 each have a
 * branch. Any other value falls to the default branch, which behaves like kind 3.
 */
public final class ApiInterceptor implements Interceptor {
  // selects which of the interceptor behaviours below this instance applies
  public final int kind;

  public ApiInterceptor(int kind) {
    this.kind = kind;
  }

  @Override // com.vellano.Interceptor
  public final Response intercept(Chain chain) {
    try {
      switch (this.kind) {
        case 0:
          // Kind 0 forwards the request untouched.
          return chain.proceed(chain.request);
        case 1: {
          MediaSourceConfig mediaSourceConfig = chain.sourceConfig;
          Intrinsics.throwIfNull(mediaSourceConfig);
          StreamAllocation streamAllocation = (StreamAllocation) mediaSourceConfig.streamAllocation;
          HttpCodec httpCodec = (HttpCodec) mediaSourceConfig.httpCodec;
          Exchange exchange = (Exchange) mediaSourceConfig.exchange;
          EventListener eventListener = (EventListener) mediaSourceConfig.eventListener;
          MediaQueue request = chain.request;
          RequestBody requestBody = (RequestBody) request.body;
          // Taken before the headers are written, so the sent time covers the whole exchange,
          // including any 100-continue wait.
          long sentRequestMillis = System.currentTimeMillis();
          IOException sendRequestException = null;
          ResponseBuilder responseBuilder = null;
          boolean invokeStartEvent = true;
          try {
            // Each send step reports an IOException to the event listener and to trackFailure
            // before rethrowing it, so the outer handler only sees failures that are already
            // recorded.
            try {
              Intrinsics.checkNotNullParameter(streamAllocation, "call");
              httpCodec.writeRequestHeaders(request);
            } catch (IOException e) {
              eventListener.requestFailed(streamAllocation, e);
              mediaSourceConfig.trackFailure(e);
              throw e;
            }
            if (HttpMethods.permitsBody((String) request.method) && requestBody != null) {
              // With Expect: 100-continue, the headers are flushed and a response is read before
              // any body is sent. A non-null builder means the server has already answered, so the
              // body is skipped. Null means the body is still written below.
              if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                try {
                  httpCodec.flushRequest();
                } catch (Exception e) {
                  // the codec may throw IOException without declaring it
                  if (e instanceof IOException) {
                    eventListener.requestFailed(streamAllocation, (IOException) e);
                    mediaSourceConfig.trackFailure((IOException) e);
                  }
                  throw e;
                }
                responseBuilder = mediaSourceConfig.createResponseBuilder(true);
                Intrinsics.checkNotNullParameter(streamAllocation, "call");
                invokeStartEvent = false;
              }
              if (responseBuilder == null) {
                RequestBody body = (RequestBody) request.body;
                Intrinsics.throwIfNull(body);
                long contentLength = body.contentLength();
                Intrinsics.checkNotNullParameter(streamAllocation, "call");
                Source requestSink = httpCodec.openResponseBodySource(request, contentLength);
                BufferedSink bufferedRequestBody = SinkBuffers.buffer(
                    new RequestBodySink(mediaSourceConfig, requestSink, contentLength));
                requestBody.writeTo(bufferedRequestBody);
                bufferedRequestBody.close();
              } else {
                streamAllocation.streamFinished(mediaSourceConfig, true, false, null);
                if (!(exchange.connection != null)) {
                  httpCodec.connection().noNewStreams();
                }
              }
            } else {
              streamAllocation.streamFinished(mediaSourceConfig, true, false, null);
            }
            try {
              httpCodec.finishRequest();
            } catch (Exception e) {
              // the codec may throw IOException without declaring it
              if (e instanceof IOException) {
                eventListener.requestFailed(streamAllocation, (IOException) e);
                mediaSourceConfig.trackFailure((IOException) e);
              }
              throw e;
            }
          } catch (IOException e) {
            // ProtocolError is always rethrown, as is any failure when canRetry is false.
            // Otherwise the failure is held and the response is still read, so a response the
            // server sent before the failure is not lost. If reading fails too, the held failure
            // is thrown with the read failure attached as suppressed.
            if (e instanceof ProtocolError) {
              throw e;
            }
            if (!mediaSourceConfig.canRetry) {
              throw e;
            }
            sendRequestException = e;
          }
          try {
            // Null here unless the 100-continue step produced a builder. This read must yield one,
            // which is checked just after.
            if (responseBuilder == null) {
              responseBuilder = mediaSourceConfig.createResponseBuilder(false);
              Intrinsics.throwIfNull(responseBuilder);
              if (invokeStartEvent) {
                Intrinsics.checkNotNullParameter(streamAllocation, "call");
                invokeStartEvent = false;
              }
            }
            responseBuilder.request = request;
            responseBuilder.protocol = exchange.protocol;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            Response response = responseBuilder.build();
            int code = response.code;
            // Interim 1xx responses (100, and 102 to 199) are replaced by one further read. 101 is
            // outside the range and is returned as it is. A second interim response in a row would
            // be returned as final.
            if (code == 100 || (102 <= code && code < 200)) {
              ResponseBuilder interimBuilder = mediaSourceConfig.createResponseBuilder(false);
              Intrinsics.throwIfNull(interimBuilder);
              if (invokeStartEvent) {
                Intrinsics.checkNotNullParameter(streamAllocation, "call");
              }
              interimBuilder.request = request;
              interimBuilder.protocol = exchange.protocol;
              interimBuilder.sentRequestAtMillis = sentRequestMillis;
              interimBuilder.receivedResponseAtMillis = System.currentTimeMillis();
              response = interimBuilder.build();
              code = response.code;
            }
            Intrinsics.checkNotNullParameter(streamAllocation, "call");
            ResponseBuilder newBuilder = response.newBuilder();
            newBuilder.body = mediaSourceConfig.openResponseBody(response);
            Response finalResponse = newBuilder.build();
            // Connection: close on either the request or the response keeps further streams off
            // this connection.
            if ("close".equalsIgnoreCase(finalResponse.request.header("Connection")) || "close".equalsIgnoreCase(Response.header(finalResponse, "Connection"))) {
              httpCodec.connection().noNewStreams();
            }
            // Codes 204 and 205 may carry no body. They are returned when the body is absent
            // (length taken as -1), of unknown length or empty. Any positive length fails, for
            // example "HTTP 204 had non-zero Content-Length: 12".
            if (code != 204 && code != 205) {
              return finalResponse;
            }
            ResponseBody responseBody = finalResponse.body;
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
            if (sendRequestException != null) {
              ExceptionUtils.addSuppressed(sendRequestException, e);
              throw sendRequestException;
            }
            throw e;
          }
        }
        case 2: {
          MediaQueue request = chain.request;
          Response response = chain.proceed(request);
          // Kind 2 rewrites the body only for a successful response whose imageIndex header is
          // present and not "0". "00" passes this test and is parsed as 0. A non-numeric index
          // makes Integer.parseInt throw NumberFormatException.
          String imageIndex = request.header("imageIndex");
          if (response.isSuccessful() && imageIndex != null && !imageIndex.equals("0")) {
            ResponseBody responseBody = response.body;
            if (responseBody != null) {
              MediaType contentType = responseBody.contentType();
              InputStream inputStream = responseBody.source().inputStream();
              byte[] decoded;
              try {
                // The stream is closed on every path. Here it is closed with the thrown error
                // attached; below it is closed explicitly after a result or a null.
                decoded = NativeUtil.m12(Integer.parseInt(imageIndex), InputStreams.readBytes(inputStream));
              } catch (Throwable e) {
                try {
                  throw e;
                } finally {
                  StreamUtils.closeFinally(inputStream, e);
                }
              }
              if (decoded != null) {
                inputStream.close();
                Buffer buffer = new Buffer();
                buffer.write(decoded);
                long length = decoded.length;
                // The original content type is kept, and the length becomes that of the returned
                // bytes; 2048 bytes give length 2048.
                BufferedResponseBody bufferedResponseBody = new BufferedResponseBody(contentType, length, buffer, 0);
                ResponseBuilder responseBuilder = response.newBuilder();
                responseBuilder.body = bufferedResponseBody;
                return responseBuilder.build();
              }
              inputStream.close();
            }
            // A null result and a missing body both end in CryptException, never in the original
            // body.
            throw new CryptException();
          }
          return response;
        }
        case 3: {
          ValueCodec requestBuilder = chain.request.newBuilder();
          ((HeadersBuilder) requestBuilder.headers).removeAll("Accept-Encoding");
          ResponseBuilder responseBuilder = chain.proceed(requestBuilder.build()).newBuilder();
          ((HeadersBuilder) responseBuilder.headers).removeAll("Pragma");
          ((HeadersBuilder) responseBuilder.headers).removeAll("Cache-Control");
          ((HeadersBuilder) responseBuilder.headers).removeAll("etag");
          ((HeadersBuilder) responseBuilder.headers).removeAll("last-modified");
          ((HeadersBuilder) responseBuilder.headers).set("Cache-Control", CacheControl.CACHE_POLICY.toString());
          return responseBuilder.build();
        }
        case 4: {
          MediaQueue request = chain.request;
          Headers requestHeaders = (Headers) request.requestHeaders;
          // When the request is marked X-CDN: 1, an unsuccessful response comes back untouched.
          // Error responses to other requests still go through the body step.
          boolean fromCdn = CollectionUtils.contains(new RouteMatch("X-CDN", "1"), requestHeaders);
          Response response = chain.proceed(request);
          if (fromCdn && !response.isSuccessful()) {
            return response;
          }
          Headers responseHeaders = response.headers;
          // The body is replaced unless the response says encrypted: 0. When NativeUtil.g11
          // returns null, the response is returned as the chain built it.
          boolean unencrypted = CollectionUtils.contains(new RouteMatch("encrypted", "0"), responseHeaders);
          ResponseBody responseBody = response.body;
          if (!unencrypted && responseBody != null) {
            byte[] decrypted = NativeUtil.g11(responseBody.bytes());
            if (decrypted != null) {
              // makes sure MediaType's static state is initialised before parsing
              Pattern pattern = MediaType.TYPE_PATTERN;
              MediaType mediaType = MediaTypes.parse("application/json");
              Buffer buffer = new Buffer();
              buffer.write(decrypted);
              long length = decrypted.length;
              BufferedResponseBody bufferedResponseBody = new BufferedResponseBody(mediaType, length, buffer, 0);
              ResponseBuilder responseBuilder = response.newBuilder();
              // Content-Type and Content-Length are rewritten to match the new body; 512 returned
              // bytes give a Content-Length of "512".
              responseBuilder.header("Content-Type", String.valueOf(mediaType));
              responseBuilder.header("Content-Length", String.valueOf(length));
              responseBuilder.body = bufferedResponseBody;
              response = responseBuilder.build();
            }
          }
          return response;
        }
        case 5: {
          MediaQueue request = chain.request;
          ValueCodec requestBuilder = request.newBuilder();
          Headers requestHeaders = (Headers) request.requestHeaders;
          boolean fromCdn = CollectionUtils.contains(new RouteMatch("X-CDN", "1"), requestHeaders);
          HttpUrl httpUrl = (HttpUrl) request.url;
          String path = httpUrl.path();
          // Optional values are sent only when non-empty: X-Token here and userId below. apiVer is
          // left off CDN requests.
          if (GameSession.getToken().length() > 0) {
            requestBuilder.addHeader("X-Token", GameSession.getToken());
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
          AccountStore accountStore = AccountStore.INSTANCE;
          if (accountStore.getUser().getId().length() > 0) {
            requestBuilder.addHeader("userId", accountStore.getUser().getId());
          }
          Object deviceInfo = DeviceIds.deviceCreatedHolder.getValue();
          Intrinsics.checkNotNullExpressionValue(deviceInfo, "getValue(...)");
          requestBuilder.addHeader("deviceInfo", (String) deviceInfo);
          requestBuilder.addHeader("channelId", "c201000");
          requestBuilder.addHeader("opId", "vod");
          requestBuilder.addHeader("x-d-video", "1");
          boolean deviceParams = CollectionUtils.contains(new RouteMatch("X-DEVICE", "1"), requestHeaders);
          Locale locale = Locale.ROOT;
          // Locale.ROOT keeps the comparison independent of the device language. Under a Turkish
          // locale, "GET" would lower-case to a dotless i and would not match.
          String lowerCase = ((String) request.method).toLowerCase(locale);
          Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
          boolean isGet = lowerCase.equals("get");
          // userChannel goes on GET requests that are not CDN ones. CDN paths containing
          // config/units still get it.
          boolean withChannel = isGet && (!fromCdn || StringUtils.contains(path, "config/units", false));
          HttpUrl url;
          // Query parameters come in tiers, and the first match wins. X-DEVICE: 1 also adds the
          // user and device fields, with userId added even when empty. A GET eligible for the
          // channel adds os, appId, userChannel and userLevel. Any other GET adds os, appId and
          // userLevel. Other methods keep the URL as it is.
          if (deviceParams) {
            HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userChannel", "c201000");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(GameSession.gameMe.getLevel()));
            urlBuilder.addQueryParameter("userId", accountStore.getUser().getId());
            urlBuilder.addQueryParameter("userCreatedAt", String.valueOf(GameSession.gameMe.getCreatedAt()));
            urlBuilder.addQueryParameter("deviceId", DeviceIds.getDeviceId());
            urlBuilder.addQueryParameter("deviceCreatedAt", DeviceIds.getDeviceCreatedAt());
            url = urlBuilder.build();
          } else if (withChannel) {
            HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userChannel", "c201000");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(GameSession.gameMe.getLevel()));
            url = urlBuilder.build();
          } else if (isGet) {
            HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(GameSession.gameMe.getLevel()));
            url = urlBuilder.build();
          } else {
            url = httpUrl.newBuilder().build();
          }
          requestBuilder.url = url;
          Response response = chain.proceed(requestBuilder.build());
          String token = Response.header(response, "X-Token");
          // A new X-Token from the server is stored both in GameSession.token and through the
          // AccountStore token property. An unchanged token causes no write.
          if (token != null && !Intrinsics.areEqual(GameSession.token, token)) {
            GameSession.token = token;
            PropertyRef tokenProperty = AccountStore.delegatedProperties[2];
            AccountStore.tokenDelegate.setValue(accountStore, tokenProperty, token);
          }
          return response;
        }
        case 6: {
          MediaQueue request = chain.request;
          Headers requestHeaders = (Headers) request.requestHeaders;
          boolean fromCdn = CollectionUtils.contains(new RouteMatch("X-CDN", "1"), requestHeaders);
          Response response = chain.proceed(request);
          if (fromCdn && !response.isSuccessful()) {
            return response;
          }
          Headers responseHeaders = response.headers;
          boolean unencrypted = CollectionUtils.contains(new RouteMatch("encrypted", "0"), responseHeaders);
          ResponseBody responseBody = response.body;
          if (!unencrypted && responseBody != null) {
            // Same as kind 4, except that NativeUtil.m11 supplies the replacement bytes.
            byte[] decrypted = NativeUtil.m11(responseBody.bytes());
            if (decrypted != null) {
              // makes sure MediaType's static state is initialised before parsing
              Pattern pattern = MediaType.TYPE_PATTERN;
              MediaType mediaType = MediaTypes.parse("application/json");
              Buffer buffer = new Buffer();
              buffer.write(decrypted);
              long length = decrypted.length;
              BufferedResponseBody bufferedResponseBody = new BufferedResponseBody(mediaType, length, buffer, 0);
              ResponseBuilder responseBuilder = response.newBuilder();
              responseBuilder.header("Content-Type", String.valueOf(mediaType));
              responseBuilder.header("Content-Length", String.valueOf(length));
              responseBuilder.body = bufferedResponseBody;
              response = responseBuilder.build();
            }
          }
          return response;
        }
        case 7: {
          MediaQueue request = chain.request;
          ValueCodec requestBuilder = request.newBuilder();
          Headers requestHeaders = (Headers) request.requestHeaders;
          boolean fromCdn = CollectionUtils.contains(new RouteMatch("X-CDN", "1"), requestHeaders);
          HttpUrl httpUrl = (HttpUrl) request.url;
          String path = httpUrl.path();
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
          boolean deviceParams = CollectionUtils.contains(new RouteMatch("X-DEVICE", "1"), requestHeaders);
          Locale locale = Locale.ROOT;
          String lowerCase = ((String) request.method).toLowerCase(locale);
          Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
          // Kind 7 treats /thread/home.capi as if it were not a GET, so that path gets query
          // parameters only through X-DEVICE.
          boolean isGet = lowerCase.equals("get") && !path.equals("/thread/home.capi");
          boolean withChannel = isGet && (!fromCdn || StringUtils.contains(path, "config/units", false));
          HttpUrl url;
          if (deviceParams) {
            HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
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
            HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userChannel", "c201000");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.currentUser.getLevel()));
            url = urlBuilder.build();
          } else if (isGet) {
            HttpUrlBuilder urlBuilder = httpUrl.newBuilder();
            urlBuilder.addQueryParameter("os", "android");
            urlBuilder.addQueryParameter("appId", "ncat");
            urlBuilder.addQueryParameter("userLevel", String.valueOf(UserSession.currentUser.getLevel()));
            url = urlBuilder.build();
          } else {
            url = httpUrl.newBuilder().build();
          }
          requestBuilder.url = url;
          Response response = chain.proceed(requestBuilder.build());
          String token = Response.header(response, "X-Token");
          // Unlike kind 5, every X-Token received is stored, even when unchanged.
          if (token != null) {
            UserSession.setToken(token);
          }
          return response;
        }
        case 8: {
          // Without connectivity, the URL is logged and NetworkException is thrown before the
          // chain is called, so no request is attempted.
          boolean isNetworkConnected = AndroidUtilsKt.isNetworkConnected(AppState.getAppContext());
          MediaQueue request = chain.request;
          if (!isNetworkConnected) {
            AppUtils.logError("ConnectivityException => " + (HttpUrl) request.url);
            throw new NetworkException();
          }
          ValueCodec requestBuilder = request.newBuilder();
          // Every request that gets past the connectivity check carries N-Download: 1.
          requestBuilder.addHeader("N-Download", "1");
          return chain.proceed(requestBuilder.build());
        }
        default: {
          ValueCodec requestBuilder = chain.request.newBuilder();
          ((HeadersBuilder) requestBuilder.headers).removeAll("Accept-Encoding");
          ResponseBuilder responseBuilder = chain.proceed(requestBuilder.build()).newBuilder();
          ((HeadersBuilder) responseBuilder.headers).removeAll("Pragma");
          ((HeadersBuilder) responseBuilder.headers).removeAll("Cache-Control");
          ((HeadersBuilder) responseBuilder.headers).removeAll("etag");
          ((HeadersBuilder) responseBuilder.headers).removeAll("last-modified");
          ((HeadersBuilder) responseBuilder.headers).set("Cache-Control", CacheControl.CACHE_POLICY.toString());
          return responseBuilder.build();
        }
      }
    } catch (Throwable thrown) {
      // Checked exceptions such as IOException and ProtocolException reach the caller as they are,
      // not wrapped, so callers can still catch them by type.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
