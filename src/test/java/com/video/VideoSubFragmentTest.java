/*
 * Robolectric tests of VideoSubFragment's short-video feed against a local StandIn server. Each
 * test starts the server and caches the init data, opens the feed for channel v1 in a bare
 * FragmentActivity, then acts on the first page's VideoViewHolder: retry, like, double tap or
 * share. Answers arrive on network threads, so every check loops with short sleeps and looper
 * idles. Each result is read back from the server's store, the server's detail call, the started
 * intents or the holder's views.
 */
package com.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.alsaren.StartupTask;
import com.ib2.ServiceLocator;
import com.quanerio.VideoApi;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoSubFragmentTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    // The order matters: initData calls the API, so the server has to be up first.
    server = StandIn.start();
    Shown.initData();
  }

  @After
  public void tearDown() throws Exception {
    // Stops whichever server the test left in the field; the retry test replaces it twice, and
    // this stops the last one.
    server.stop();
  }

  /** The channel's feed, as the video tab's pager makes it (sub is the channel id), and its first page's holder. */
  private VideoViewHolder firstPage() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    VideoSubFragment fragment = new VideoSubFragment();
    Bundle args = new Bundle();
    args.putString("sub", "v1");
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Waiting for the first video's title ensures the pager has bound its first page before that
    // child's tag is read.
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Ferry at dusk"));
    // The test relies on the pager's first child carrying its VideoViewHolder as its tag; the cast
    // fails otherwise.
    return (VideoViewHolder) fragment.mViewPagerImpl.getChildAt(0).getTag();
  }

  /**
   * The sleep comes first so callbacks on network threads can post to the main looper; idle() then
   * runs what was posted without moving the clock.
   */
  private static void idle() throws InterruptedException {
    Thread.sleep(50);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A short video that could not play shows its error page; its 重试 (VideoTikTokClickListener kind 2) plays the video again. */
  @Test
  public void aVideoThatCouldNotPlayPlaysOnRetry() throws Exception {
    // The port of StandIn.closedUrl is kept so a server can be stopped and started again at the
    // same address, and the feed's URLs stay valid across the restart.
    int port = java.net.URI.create(StandIn.closedUrl()).getPort();
    java.io.File seed = new java.io.File(StandInServer.SEED);
    server.stop();
    server = StandIn.start(port, seed); // a line that can come back on its port
    // Fetched again so the cached init data names the restarted server.
    Shown.initData();
    VideoViewHolder holder = firstPage();
    VideoSubFragment fragment = (VideoSubFragment) ((FragmentActivity) holder.tiktokView.getContext())
        .getSupportFragmentManager().getFragments().get(0);
    // The feed is already loaded at this point, so only the replay meets the stopped server.
    server.stop(); // the line goes down as the video is played again
    // Replaying page 0 while the server is down is what brings up the error page that holds the
    // retry text.
    fragment.playVideoAt(0);
    TextView retry = Shown.waitFor(holder.tiktokView, "点击重试");
    // The server comes back before the click, so the retried load finds it answering.
    server = StandIn.start(port, seed); // and comes back
    retry.performClick();
    // The check accepts STATE_PLAYING or any state numbered above it.
    assertTrue(Online.until(() -> fragment.videoView.getCurrentPlayState() >= VideoView.STATE_PLAYING));
  }

  /** The shown video's start is logged to the server (video/loadLog) as a successful load. */
  @Test
  public void theShownVideosLoadIsLogged() throws Exception {
    firstPage();
    com.google.gson.JsonObject log = null;
    for (int i = 0; i < 100 && log == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the clock moves: the video reaches playing
      // The store keeps each logged request as a JSON object carrying its path; the first one with
      // the path video/loadLog is checked.
      log = server.store.logs.stream().filter(l -> l.get("path").getAsString().equals("video/loadLog")).findFirst().orElse(null);
    }
    // 501 is the id the other tests also read back for the video on the first page.
    assertEquals("501", log.get("videoId").getAsString());
    assertEquals("1", log.get("isSuccess").getAsString());
  }

  @Test
  public void aLikeOnTheShownVideoReachesTheServer() throws Exception {
    new StartupTask(13).invoke(); // the app's guest registration: the session gets its token
    VideoViewHolder holder = firstPage();
    // Likes need the session token that StartupTask(13) set up; the refusal test below runs
    // without one.
    holder.likeText.performClick();
    boolean liked = false;
    for (int i = 0; i < 100 && !liked; i++) {
      idle();
      // The like is read back from the server's detail of video 501, so the test shows it was
      // stored and not only drawn.
      liked = ServiceLocator.getService(VideoApi.class).detail("501").execute().body().getData().isLike();
    }
    assertTrue(liked);
    // The button's selected state is the liked mark on screen.
    assertTrue(holder.likeText.isSelected());
  }

  @Test
  public void aLikeTheServerRefusesIsUndone() throws Exception {
    VideoViewHolder holder = firstPage(); // no session: the server answers 401
    holder.likeText.performClick();
    assertTrue(holder.likeText.isSelected()); // shown at once, before the answer
    // The loop ends once any toast exists; by then the refused like has been answered.
    for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) idle();
    // The button goes back to unselected after the refusal.
    assertFalse(holder.likeText.isSelected());
    assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
  }

  /** A double tap on the playing video likes it, as the heart shows. */
  @Test
  public void aDoubleTapLikesTheShownVideo() throws Exception {
    new StartupTask(13).invoke();
    VideoViewHolder holder = firstPage();
    // The like layer is looked up from the root view, since it lies over the video rather than
    // inside the holder's item.
    android.view.View likeLayer = holder.itemView.getRootView().findViewById(com.solrenix.film.video.R.id.lyt_like);
    // Each tap is one ACTION_DOWN event at (10, 10) with time 0; two of them in a row make the
    // double tap.
    for (int tap = 0; tap < 2; tap++) likeLayer.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 10f, 10f, 0));
    boolean liked = false;
    for (int i = 0; i < 100 && !liked; i++) {
      idle();
      liked = ServiceLocator.getService(VideoApi.class).detail("501").execute().body().getData().isLike();
    }
    assertTrue(liked);
    assertTrue(holder.likeText.isSelected());
  }

  /** Share sends the server's text for the shown video to the system share sheet. */
  @Test
  public void shareHandsTheVideosLinkToTheShareSheet() throws Exception {
    VideoViewHolder holder = firstPage();
    holder.shareText.performClick();
    Intent chooser = null;
    for (int i = 0; i < 100 && chooser == null; i++) {
      idle();
      // The application shadow records started activities; the first one recorded after the click
      // is expected to be the chooser.
      chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // Only the end of the text is checked: it must close with the share path for video 501.
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share?videoId=501"));
  }
}
