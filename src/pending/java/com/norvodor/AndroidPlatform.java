package com.norvodor;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.collections.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import com.runtimeinfo.PlatformInfo;
import com.socket.AndroidCertificateChainCleaner;
import com.socket.AndroidSocketAdapter;
import com.socket.BouncyCastleSocketAdapter;
import com.socket.ConscryptSocketAdapter;
import com.socket.DeferredSocketAdapter;
import com.socket.PlatformSocketAdapter;
import com.socket.SocketAdapter;
import com.tls.CertificateChainCleaner;
import com.tlsclean.BasicCertificateChainCleaner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * Adapter order sets priority: the first supported adapter that matches a socket handles it.
 */
public final class AndroidPlatform extends Platform {
   /**
    * Requires Android at API 29 or later.
    */
   public static final boolean isSupported = PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29;
   public final ArrayList providers;

   public AndroidPlatform() {
      // The platform adapter is only offered on API 29 and later, and filterNotNull drops it
      // otherwise.
      ArrayList candidates = ArrayUtils.filterNotNull(new SocketAdapter[]{PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29
            ? new PlatformSocketAdapter() : null, new DeferredSocketAdapter(AndroidSocketAdapter.FACTORY),
            new DeferredSocketAdapter(ConscryptSocketAdapter.FACTORY), new DeferredSocketAdapter(BouncyCastleSocketAdapter.FACTORY)});
      ArrayList supported = new ArrayList<>();
      for (Object candidate : candidates) {
         // Support is checked once here, and adapters that report unsupported are dropped for this
         // instance's lifetime.
         if (((SocketAdapter) candidate).isSupported()) {
            supported.add(candidate);
         }
      }
      this.providers = supported;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      Iterator iterator = this.providers.iterator();

      SocketAdapter adapter;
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

      // When no adapter matches, the socket is left without any extension configuration.
      if (adapter != null) {
         adapter.configureTlsExtensions(sslSocket, hostname, protocols);
      }

   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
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
      if (adapter != null) {
         protocol = adapter.getSelectedProtocol(socket);
      } else {
         protocol = null;
      }

      // Null when no adapter matches the socket.
      return protocol;
   }

   @Override
   public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
      X509TrustManagerExtensions trustManagerExtensions = null;

      try {
         // The constructor throws IllegalArgumentException for trust managers the platform cannot
         // wrap.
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

      // The basic cleaner works from trust roots taken from the trust manager.
      return new BasicCertificateChainCleaner(this.buildTrustRootIndex(trustManager));
   }

   @Override
   public final boolean isCleartextTrafficPermitted(String hostname) {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      // Defers to the app's network security configuration for this host.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }
}
