/*
 * Opens VideoDetailActivity and VideoFullActivity against a server started before each test and
 * stopped after it. It checks what the detail screen does: showing the video, hiding its text,
 * tagging the detail event, retrying a failed load, switching to another video of its group,
 * favouring, liking, sharing, playing full screen and showing comments. Most tests build the
 * detail with the videoId and groupId extras and wait until its title shows. They then reach the
 * controls through the VideoViewHolder stored as the tag of the pager's first child. The favourite
 * and like tests first sign in a seeded account through UserApi, which sets the static
 * UserSession. The retry test changes the static CacheSettings and CdnRetryInterceptor values.
 */
package com.solrenix.film.video.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.graphics.drawable.ColorDrawable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import com.lanlarix.UserSession;
import com.interceptor.CdnRetryInterceptor;
import com.net.ping.CacheSettings;
import com.solrenix.film.video.R;
import com.user.api.UserApi;
import com.solrenix.film.video.data.VideoCommon;
import com.ib2.ServiceLocator;
import com.quanerio.VideoApi;
import com.standin.StandIn;
import com.velvinia.binding.VideoGroupItemBinding;
import com.video.VideoViewHolder;
import com.video.comment.CommentDialog;
import java.util.List;
import com.standin.server.StandInServer;
import com.video.Shown;
import com.video.ui.Online;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
  /**
   * A new server comes from setUp for each test; the tests that read server.url() or lock
   * server.store use this field.
   */
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    Shown.initData();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** The route video/detail?videoId=..&groupId=.. (the group dialog's link) gives these extras. */
  @Test
  public void theDetailShowsTheServersVideo() throws Exception {
    // In these tests video 502 of group 1 is titled Night market, and 501 is titled Ferry at dusk.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "502").putExtra("groupId", "1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Night market"));
    // the clean button hides the video's text and actions; its 取消 brings them back
    VideoViewHolder holder = (VideoViewHolder) activity.mViewPagerImpl.getChildAt(0).getTag();
    // The first tap hides infoLayout and turns cleanText into a 取消 button that stays on screen.
    holder.cleanText.performClick();
    assertEquals(View.GONE, holder.infoLayout.getVisibility());
    assertTrue(holder.cleanText.isShown());
    assertEquals("取消", holder.cleanText.getText().toString());
    // The second tap restores the hidden controls, which is checked here through actionLayout.
    holder.cleanText.performClick();
    assertEquals(View.VISIBLE, holder.actionLayout.getVisibility());
  }

  /** Opening a video tags its detail event with the video and the user. */
  @Test
  public void openingTagsTheDetailEventWithVideoAndUser() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "502").putExtra("groupId", "1");
    // No wait follows setup: the Params log line must already be written when setup returns.
    Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
    // The expected message joins both ids; for a signed-in user with id 7 it would read
    // vk_videoId=502, vk_userId=7.
    String tags = "vk_videoId=502, vk_userId=" + UserSession.currentUser.getId();
    assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("Params").stream().anyMatch(log -> log.msg.equals(tags)));
  }

  /** A detail that could not load shows the error view; its 重试 (VideoDetailClickListener kind 0) loads the video. */
  @Test
  public void aDetailThatCouldNotLoadLoadsOnRetry() throws Exception {
    // The logic address is set to a closed one before the activity is built, so the first detail
    // load fails and the error view shows its retry text.
    CacheSettings.INSTANCE.setLastLogic(StandIn.closedUrl());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "502").putExtra("groupId", "1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    TextView retry = Shown.waitFor(activity.getWindow().getDecorView(), activity.getString(R.string.state_default_btn_retry));
    // This value and the next are static and shared by every request the app makes. They are
    // changed between the failed load and the click, so only the retry sees the running server's
    // address and a logicFailuresDefault of 0.
    CacheSettings.INSTANCE.setLastLogic(server.url());
    CdnRetryInterceptor.logicFailuresDefault = 0;
    retry.performClick();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Night market"));
  }

  /** Paging: the group button lists the group's videos; picking one loads its detail in place. */
  @Test
  public void anotherVideoOfTheGroupOpensInPlace() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "501").putExtra("groupId", "1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Ferry at dusk"));
    // the list's answer comes after the dialog is drawn, as on a slow line (the server waits while its store is held)
    synchronized (server.store) {
      ((VideoViewHolder) activity.mViewPagerImpl.getChildAt(0).getTag()).groupText.performClick();
      // Half a second of main-looper time passes while the store is locked, so the dialog is drawn
      // before the list request can be answered. The lock is released when the block ends.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
    // The wait starts only after the block, once the server can answer. The walk up from the title
    // stops at the row view whose parent is the RecyclerView, and that row takes the click.
    View row = Shown.waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Night market");
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    row.performClick();
    // Night market now shows in the same activity instance that first showed Ferry at dusk.
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Night market"));
    // the group button again: the same group's list shows, the video now playing marked
    ((VideoViewHolder) activity.mViewPagerImpl.getChildAt(0).getTag()).groupText.performClick();
    // The reopened dialog lists the group again. The row of the video now shown must have its
    // first child filled with the selectBackground colour; a background that is not a
    // ColorDrawable makes the cast throw.
    row = Shown.waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Night market");
    while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
    int marked = activity.getColor(com.solrenix.film.video.R.color.selectBackground);
    assertEquals(marked, ((ColorDrawable) ((ViewGroup) row).getChildAt(0).getBackground()).getColor());
  }

  /** The group list's rows show each video's title, and its summary under it. */
  @Test
  public void theGroupListShowsEachVideosTitleAndSummary() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "501").putExtra("groupId", "1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Ferry at dusk"));
    ((VideoViewHolder) activity.mViewPagerImpl.getChildAt(0).getTag()).groupText.performClick();
    // findBinding on the title view yields the row's VideoGroupItemBinding, whose title and
    // subtitle are compared.
    VideoGroupItemBinding row = DataBindingUtil.findBinding(Shown.waitFor(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Night market"));
    assertEquals("Night market", row.titleText.getText().toString());
    assertEquals("Noodles and neon.", row.subtitleText.getText().toString());
  }

  @Test
  public void aFavouriteFromTheDetailReachesTheServer() throws Exception {
    // favourites need a bound login: sign in a seeded account as LoginCallback does
    UserSession.setCurrentUser(ServiceLocator.getService(UserApi.class).loginAccount("wu", "wu123456").execute().body().getData());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "502").putExtra("groupId", "1");
    // The sign-in above uses a blocking call and sets UserSession before this activity is built.
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Night market"));
    VideoViewHolder holder = (VideoViewHolder) activity.mViewPagerImpl.getChildAt(0).getTag();
    holder.favorText.performClick();
    List<VideoCommon> favourites = List.of();
    // The loop polls: each pass sleeps 50 ms, runs pending main-looper work and asks the server
    // for the library. It stops at the first non-empty answer or after 100 passes, about 5 s.
    for (int i = 0; i < 100 && favourites.isEmpty(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      favourites = ServiceLocator.getService(VideoApi.class).library().execute().body().getData();
    }
    // If the library is still empty after 100 passes, get(0) throws and the test fails.
    assertEquals("502", favourites.get(0).getId());
  }

  /** The like button likes the video; a second tap takes the like back, the count back to none. */
  @Test
  public void aSecondTapOnLikeTakesTheLikeBack() throws Exception {
    UserSession.setCurrentUser(ServiceLocator.getService(UserApi.class).loginAccount("wu", "wu123456").execute().body().getData());
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "502").putExtra("groupId", "1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Night market"));
    TextView like = ((VideoViewHolder) activity.mViewPagerImpl.getChildAt(0).getTag()).likeText;
    // Before each of the two taps, two seconds of main-looper time pass. After each tap the test
    // waits for the activity to report no like in progress before going on.
    for (int tap = 0; tap < 2; tap++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      like.performClick();
      Online.until(() -> !activity.getLikeInProgress());
    }
    // A like followed by its undo leaves the count at 0 and the button unselected.
    assertEquals("0", like.getText().toString());
    assertTrue(!like.isSelected());
  }

  /** Share on the detail screen sends the server's text for the shown video to the share sheet. */
  @Test
  public void shareFromTheDetailHandsTheLinkToTheShareSheet() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "502").putExtra("groupId", "1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Night market"));
    ((VideoViewHolder) activity.mViewPagerImpl.getChildAt(0).getTag()).shareText.performClick();
    Intent chooser = null;
    // Polls up to 100 times, 50 ms apart, running main-looper work and taking the next started
    // activity, until the share has started one.
    for (int i = 0; i < 100 && chooser == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    // The started intent is a chooser whose EXTRA_INTENT holds the ACTION_SEND intent. Only the
    // end of its text, /share?videoId=502, is checked, so whatever comes before it may vary.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share?videoId=502"));
  }

  /** video/full: the extras VideoItemClickListener puts in its bundle; the served medium plays full screen. */
  @Test
  public void fullScreenPlaysTheVideo() throws Exception {
    // The videoUrl asks the test server for a 2 s clip under /media, which matches the duration
    // extra of 2.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFullActivity.class)
        .putExtra("videoId", "502").putExtra("channelId", "v1").putExtra("siteId", "s1")
        .putExtra("videoUrl", server.url() + "/media/video502.wav?seconds=2").putExtra("videoTitle", "Night market")
        .putExtra("videoPosition", 0).putExtra("isFree", 1).putExtra("duration", 2);
    VideoFullActivity activity = Robolectric.buildActivity(VideoFullActivity.class, intent).setup().get();
    // the player's clock is the shadow clock: let it run along
    // the 2 s clip may have played through by the time the state is read
    for (int i = 0; i < 100 && activity.videoView.getCurrentPlayState() != VideoView.STATE_PLAYING
        && activity.videoView.getCurrentPlayState() != VideoView.STATE_PLAYBACK_COMPLETED; i++) {
      // Each pass sleeps 50 ms of real time and moves the shadow clock 50 ms. The loop ends once
      // the player reports playing or completed, or after 100 passes.
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    int state = activity.videoView.getCurrentPlayState();
    assertTrue(state == VideoView.STATE_PLAYING || state == VideoView.STATE_PLAYBACK_COMPLETED);
    // Full screen is checked apart from the play state, since either accepted state can hold while
    // the player is shown full screen.
    assertTrue(activity.videoView.isFullScreen());
  }

  /** The comment button opens the sheet of the video's comments; its close button closes it. */
  @Test
  public void theCommentButtonShowsTheVideosComments() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
        .putExtra("videoId", "501").putExtra("groupId", "1");
    VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Ferry at dusk"));
    ((VideoViewHolder) activity.mViewPagerImpl.getChildAt(0).getTag()).commentText.performClick();
    // The sheet is taken as the latest dialog shown, so the comment tap must be what opened it.
    CommentDialog sheet = (CommentDialog) ShadowDialog.getLatestDialog();
    assertNotNull(Shown.waitFor(sheet.getWindow().getDecorView(), "I filmed this."));
    sheet.getBinding().closeButton.performClick();
    // Running the queued main-looper work lets the dismissal from the close button finish before
    // isShowing is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(!sheet.isShowing());
  }
}
