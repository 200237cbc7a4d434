package com.solrenix.film.main.ui;

import static org.junit.Assert.assertNotNull;

import com.video.Shown;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
  /** The feedback screen lists its questions as bound rows (item_feedback's binding sets each row's text). */
  @Test
  public void listsTheQuestions() throws Exception {
    FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    String last = feedback.getResources().getStringArray(com.solrenix.film.R.array.main_feedback_video_item)[5];
    assertNotNull(Shown.waitFor(feedback.getWindow().getDecorView(), last));
  }
}
