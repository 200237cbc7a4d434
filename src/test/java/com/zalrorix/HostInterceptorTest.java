package com.zalrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.c.data.AppDownload;
import com.c.data.InitData;
import com.ib2.ServiceLocator;
import com.lanlavan.ApiService;
import com.net.ping.CacheSettings;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's API calls, through its own service locator, land on the chosen line's hosts. */
@RunWith(RobolectricTestRunner.class)
public class HostInterceptorTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void callsGoToTheLogicHostAndCdnCallsToTheCacheHost() throws Exception {
    ApiService api = ServiceLocator.getService(ApiService.class);
    AppDownload download = api.getAppDownload("c1", "android", "com.film.test", "1.0").execute().body().getData();
    assertEquals("下载 com.film.test", download.getText());

    // The logic host goes down: CDN calls still reach the cache host, the others fail.
    CacheSettings.INSTANCE.setLastLogic(StandIn.closedUrl());
    InitData init = api.init().execute().body();
    assertEquals(Set.of(server.url()), init.getUrls().getLogic());
    assertEquals("stand-in", init.getConfig().get("serverName"));
    assertThrows(LineException.class, () -> api.getAppDownload("c1", "android", "com.film.test", "1.0").execute());
  }
}
