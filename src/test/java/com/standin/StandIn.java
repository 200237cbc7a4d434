package com.standin;

import com.net.ping.CacheSettings;
import com.standin.server.StandInServer;
import java.io.IOException;

/**
 * Test helper: starts the stand-in API server (stubs/) on loopback and points the app's own settings, the chosen
 * line's logic, cache and game hosts, at it. Call it after the Application has started (the settings live in MMKV).
 */
public final class StandIn {
  private StandIn() {}

  public static StandInServer start() throws IOException {
    StandInServer server = StandInServer.start(0);
    CacheSettings.INSTANCE.setLastLogic(server.url());
    CacheSettings.INSTANCE.setLastCache(server.url());
    CacheSettings.INSTANCE.setLastGame(server.url() + "/sb");
    return server;
  }
}
