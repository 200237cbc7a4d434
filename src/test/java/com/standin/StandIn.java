package com.standin;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.net.ping.CacheSettings;
import com.standin.server.StandInServer;
import java.io.IOException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Test helper: starts the stand-in API server (stubs/) on loopback and points the app's own settings, the chosen
 * line's logic, cache and game hosts, at it. Call it after the Application has started (the settings live in MMKV).
 */
public final class StandIn {
  private StandIn() {}

  public static StandInServer start() throws IOException {
    StandInServer server = StandInServer.start(0);
    // The device is online: the app's interceptors ask for a validated Wi-Fi network before each call.
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    CacheSettings.INSTANCE.setLastLogic(server.url());
    CacheSettings.INSTANCE.setLastCache(server.url());
    CacheSettings.INSTANCE.setLastGame(server.url() + "/sb");
    return server;
  }
}
