package com.solrenix.film.video.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.actions.ActivityAction;
import com.bradanix.CommentReplyDialog;
import com.solrenix.film.video.R;
import com.standin.StandIn;
import com.standin.server.StandInServer;
import com.video.Shown;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import xyz.doikki.videoplayer.player.VideoView;

/** The posts' detail screens, opened with the threadId extra of their routes (thread/articleDetail, thread/clipDetail). */
@RunWith(RobolectricTestRunner.class)
public class ThreadDetailTest {
  private StandInServer server;
  private final List<ActivityController<?>> screens = new ArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = StandIn.start();
    Shown.initData();
  }

  @After
  public void tearDown() throws Exception {
    // closed as the user leaves them: the clip screens release their players (else the player threads outlive the test)
    for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    server.stop();
  }

  private Activity open(Class<? extends Activity> cls, String threadId) {
    return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("threadId", threadId));
  }

  private <T extends Activity> T open(Class<T> cls, Intent intent) {
    ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
    screens.add(screen);
    return screen.get();
  }

  @Test
  public void anImagePostShowsItsTitleAndText() throws Exception {
    Activity activity = open(ThreadArticleActivity.class, "601");
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Why The Quiet Street works"));
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Slow, patient, and every door matters."));
    ViewPager2 pager = activity.findViewById(R.id.list);
    assertEquals(1, pager.getAdapter().getItemCount()); // its one image
    // the retry (the error view's ActivityAction) loads the post again into the pager that shows it
    boolean[] reloaded = {false};
    pager.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override public void onChanged() { reloaded[0] = true; }
    });
    new ActivityAction((ThreadArticleActivity) activity, 29).onClick(pager);
    for (int i = 0; i < 100 && !reloaded[0]; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the page is laid out again
    assertTrue(reloaded[0]);
    assertEquals(1, pager.getAdapter().getItemCount());
  }

  @Test
  public void aClipShowsItsTitle() throws Exception {
    Activity activity = open(ThreadVideoActivity.class, "602");
    assertNotNull(Shown.waitFor(activity.getWindow().getDecorView(), "Behind the ferry scene"));
  }

  /** The clip's comment sheet asks for that clip's comments (602 has none yet: "0条评论"). */
  @Test
  public void theCommentSheetLoadsTheClipsComments() throws Exception {
    ThreadVideoActivity activity = (ThreadVideoActivity) open(ThreadVideoActivity.class, "602");
    CommentReplyDialog sheet = (CommentReplyDialog) activity.pageHolderLazy.getValue();
    sheet.show();
    sheet.loadComments(true);
    assertNotNull(Shown.waitFor(sheet.getWindow().getDecorView(), "0条评论"));
  }

  /** thread/video_full, with the extras its fields read (a clip's url and title). */
  @Test
  public void aClipPlaysFullScreen() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadVideoFullActivity.class)
        .putExtra("threadId", "602").putExtra("videoTitle", "Behind the ferry scene")
        .putExtra("videoUrl", server.url() + "/media/thread602.wav?seconds=2");
    ThreadVideoFullActivity activity = open(ThreadVideoFullActivity.class, intent);
    // the player's clock is the shadow clock: let it run along (under Robolectric ExoPlayer may play the clip through)
    for (int i = 0; i < 100 && activity.videoView.getCurrentPlayState() < VideoView.STATE_PLAYING; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    int state = activity.videoView.getCurrentPlayState();
    assertTrue(state == VideoView.STATE_PLAYING || state == VideoView.STATE_PLAYBACK_COMPLETED);
    assertTrue(activity.videoView.isFullScreen());
  }
}
