/*
 * The start overloads all lead to one that starts the server and then rewrites the app's
 * MMKV-backed settings and static counters with that server's urls, so any client built afterwards
 * talks to it. The settings must hold the server's url before a client reads them, which is why
 * start comes after the Application exists and before a screen is built. wifi runs last so the
 * network checks pass. Trust runs once per test run, before any client, and swaps the JVM's trust
 * store for a temporary copy of the default one plus the server's authority. closedUrl returns the
 * address of a port that is freed as soon as it is found.
 */
package com.standin;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.c.data.LineItem;
import com.c.data.LineList;
import com.lanlarix.SpeedLimitPolicies;
import com.net.ping.CacheSettings;
import com.net.ping.PrefDelegates;
import com.standin.server.StandInServer;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Test helper: starts the stand-in API server (stubs/) on loopback and points the app's own settings, the chosen
 * line's logic, cache and game hosts, at it. Call it after the Application has started (the settings live in MMKV).
 * It also sets the device up as a returning user's on a working network: the cached line list holds the server's
 * line, chosen, and the first-start line check is done, so the Splash pings that line (heartbeat.check) and keeps it.
 * The listed line is the server's https port: the line dialog checks and applies a line over https.
 */
public final class StandIn {
  private StandIn() {}

  public static StandInServer start() throws IOException {
    // Seeds the store from StandInServer.SEED.
    return start(new java.io.File(StandInServer.SEED));
  }

  /** The same, with the store seeded from another file (a test's own copy of the seed). */
  public static StandInServer start(java.io.File seed) throws IOException {
    return start(0, seed);
  }

  /** The same on a given port, where a stopped server can come back (0: any free port). */
  public static StandInServer start(int port, java.io.File seed) throws IOException {
    // Port 0 lets the OS pick a free port, and server.url() then carries the picked port into
    // every setting.
    StandInServer server = StandInServer.start(port, seed);
    CacheSettings.INSTANCE.setLastLogic(server.url());
    CacheSettings.INSTANCE.setLastCache(server.url());
    CacheSettings.INSTANCE.setLastGame(server.url() + "/sb");
    // The line entry holds a host without a scheme, so the https prefix is stripped; host and port
    // remain.
    String host = server.httpsUrl().replaceFirst("^https://", "");
    // The line list has one entry with id 1 and the same host in both host positions, and
    // setLastLineId then picks that entry.
    CacheSettings.INSTANCE.setLineList(new LineList(List.of(new LineItem("1", "stand-in", host, host, false, false))));
    CacheSettings.INSTANCE.setLastLineId("1");
    ((MMKV) PrefDelegates.lazyMmkv.getValue()).encode("isFirstLaunch", false);
    // a new line starts with no failures counted (an earlier test's stopped server leaves some)
    com.interceptor.CdnRetryInterceptor.logicFailuresDefault = 0;
    // Both counters are cleared, the logic one and the cache one.
    com.interceptor.CdnRetryInterceptor.cacheFailures = 0;
    // no denied download or play is left posted either: a new app's observers would show an earlier test's limit dialog
    SpeedLimitPolicies.downloadPolicies.cP1(null);
    SpeedLimitPolicies.fullSpeedPolicies.cP1(null);
    SpeedLimitPolicies.shareInvitePolicies.cP1(null); // nor a short video's load log: a new app would send it to the new server
    // Marks the current active network as validated Wi-Fi.
    wifi();
    return server;
  }

  /** A validated Wi-Fi network: the app's interceptors send nothing without one. */
  public static void wifi() {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    // All three are set: transport Wi-Fi, INTERNET and VALIDATED.
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    // Replaces the capabilities the shadow holds for whatever network is active.
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  /**
   * A surefire listener (pom.xml): before any test (and so before the app builds its clients), the JVM's default
   * trust store holds its own authorities and the stand-in server's, as a device with that authority installed.
   */
  public static final class Trust extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
      KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
      try (InputStream in = Files.newInputStream(Path.of(System.getProperty("java.home"), "lib", "security", "cacerts"))) {
        // A null password loads cacerts without the integrity check.
        store.load(in, null);
      }
      store.setCertificateEntry("stand-in", StandInServer.authority().certificate());
      // The store is written to a temp file that is deleted at JVM exit. The properties below
      // point at it, so it must last for the whole run.
      File file = File.createTempFile("trust", ".p12");
      file.deleteOnExit();
      try (OutputStream out = Files.newOutputStream(file.toPath())) {
        // This password must match trustStorePassword below.
        store.store(out, "stand-in".toCharArray());
      }
      // These properties are read when the default SSL context is first built, so they are set
      // here before any client exists.
      System.setProperty("javax.net.ssl.trustStore", file.getPath());
      System.setProperty("javax.net.ssl.trustStoreType", store.getType());
      System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
    }
  }

  /** A loopback URL on which nothing listens, for a line host that is down. */
  public static String closedUrl() throws IOException {
    // Binds an ephemeral loopback port and closes it on return, so the url names a port with
    // nothing listening.
    try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
      return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + socket.getLocalPort();
    }
  }
}
