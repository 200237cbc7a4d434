/*
 * Supplies OkHttp's TLS hooks for Android at API 29 and above. The constructor keeps the socket
 * adapters whose isSupported is true, in a fixed priority order. TLS setup and protocol lookup use
 * the first kept adapter whose matchesSocket accepts the socket. Certificate-chain cleaning
 * prefers the platform's trust-manager extensions and falls back to a cleaner built from the trust
 * root index. Cleartext decisions use the system network security policy for the host.
 */
package com.norvodor;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.collections.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.BasicCertificateChainCleaner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends Platform {
   /**
    * True only on Android at API level 29 or higher, the same test the constructor uses for the
    * built-in adapter.
    */
   public static final boolean isSupported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
   public final ArrayList providers;

   public AndroidPlatform() {
      // The array order sets priority because later lookups take the first match: built-in
      // adapter, then the Play provider, Conscrypt and BouncyCastle. Below API 29 the first slot
      // is null and filterNotNull drops it.
      List candidates = ArrayUtils.filterNotNull(new SocketAdapter[]{Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29
            ? new Android10SocketAdapter() : null, new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
            new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()), new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
      ArrayList supported = new ArrayList<>();
      // Support is checked once here, so the providers list stays fixed for this instance's
      // lifetime.
      for (Object candidate : candidates) {
         if (((SocketAdapter) candidate).isSupported()) {
            supported.add(candidate);
         }
      }
      this.providers = supported;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
      // Only protocols is null-checked; sslSocket and hostname go to the adapter as given.
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      Iterator iterator = this.providers.iterator();

      SocketAdapter adapter;
      // Linear search for the first matching adapter; if none matches, adapter ends as null.
      while (true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            adapter = (SocketAdapter) candidate;
            if (adapter.matchesSocket(sslSocket)) {
               break;
            }
            continue;
         }

         adapter = null;
         break;
      }

      // With no matching adapter the socket gets no TLS extensions and nothing is reported.
      if (adapter != null) {
         adapter.configureTlsExtensions(sslSocket, hostname, protocols);
      }

   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      Iterator iterator = this.providers.iterator();

      SocketAdapter adapter;
      while (true) {
         if (iterator.hasNext()) {
            Object candidate = iterator.next();
            adapter = (SocketAdapter) candidate;
            if (adapter.matchesSocket(socket)) {
               break;
            }
            continue;
         }

         adapter = null;
         break;
      }

      String protocol;
      // Null means no adapter claimed the socket, the same result as an unnegotiated protocol.
      if (adapter != null) {
         protocol = adapter.getSelectedProtocol(socket);
      } else {
         protocol = null;
      }

      return protocol;
   }

   @Override
   public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
      X509TrustManagerExtensions trustManagerExtensions = null;

      try {
         // The constructor throws IllegalArgumentException for trust managers it cannot wrap,
         // leaving the variable null.
         trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
      } catch (IllegalArgumentException e) {
         // Not supported for this trust manager; fall back to the basic cleaner.
      }

      AndroidCertificateChainCleaner cleaner = null;
      if (trustManagerExtensions != null) {
         cleaner = new AndroidCertificateChainCleaner(trustManager, trustManagerExtensions);
      }

      if (cleaner != null) {
         return cleaner;
      }

      // Fallback path: chains are checked against the trust root index built by the base platform.
      return new BasicCertificateChainCleaner(this.buildTrustRootIndex(trustManager));
   }

   @Override
   public final boolean isCleartextTrafficPermitted(String hostname) {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      // Decided per host by the app's network security policy, not by a global flag.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }
}
