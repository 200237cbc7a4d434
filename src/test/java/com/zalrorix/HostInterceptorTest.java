/*
 * Tests that API calls made through ServiceLocator reach the right host of the line. With the
 * StandIn server up, a plain call succeeds. Once CacheSettings' last logic host points at a closed
 * address, init still answers and names the server as the logic host, while getAppDownload throws
 * LineException. The second test puts a MockWebServer in front of the StandIn server's dispatcher
 * that strips the encrypted header, and checks that the answer is still read.
 */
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
import java.net.InetAddress;
import java.util.Set;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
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
    // The download text echoes the package name that was sent, so a plain answer can be told from
    // another test's.
    AppDownload download = api.getAppDownload("c1", "android", "com.film.test", "1.0").execute().body().getData();
    assertEquals("下载 com.film.test", download.getText());

    // The logic host goes down: CDN calls still reach the cache host, the others fail.
    CacheSettings.INSTANCE.setLastLogic(StandIn.closedUrl());
    InitData init = api.init().execute().body();
    // The logic URLs in the answer still name only the running server.
    assertEquals(Set.of(server.url()), init.getUrls().getLogic());
    assertEquals("stand-in", init.getConfig().get("serverName"));
    // The failed call throws LineException rather than returning an error body.
    assertThrows(LineException.class, () -> api.getAppDownload("c1", "android", "com.film.test", "1.0").execute());
  }

  /** An answer without the "encrypted: 0" mark, which the decrypter gives nothing for, reaches the caller as sent. */
  @Test
  public void anAnswerWithoutTheEncryptedMarkIsReadAsSent() throws Exception {
    MockWebServer unmarked = new MockWebServer();
    unmarked.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        // Each request is answered by the StandIn server's own dispatcher, and then only the
        // encrypted header is removed.
        return server.dispatch(request).removeHeader("encrypted");
      }
    });
    // Port 0 picks a free port on the loopback address.
    unmarked.start(InetAddress.getLoopbackAddress(), 0);
    try {
      // The mock's base URL, without its trailing slash, becomes the logic host, so the API call
      // goes through the mock.
      CacheSettings.INSTANCE.setLastLogic(unmarked.url("/").toString().replaceFirst("/$", ""));
      ApiService api = ServiceLocator.getService(ApiService.class);
      AppDownload download = api.getAppDownload("c1", "android", "com.film.plain", "1.0").execute().body().getData();
      assertEquals("下载 com.film.plain", download.getText());
    } finally {
      // Shut down in finally so a failed assertion does not leave the mock listening.
      unmarked.shutdown();
    }
  }
}
