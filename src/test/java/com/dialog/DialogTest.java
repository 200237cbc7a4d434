/*
 * Exercises the dialog classes on a Robolectric activity. It checks a loading dialog's text and
 * its show and dismiss, and a sliding dialog whose dismiss waits for its hide animation to end. It
 * also checks DialogQueue, which shows queued dialogs one at a time and moves on once the shown
 * one is dismissed.
 */
package com.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogTest {

    @Test
    public void loadingDialogShowsItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, "Loading data");
        dialog.show();
        assertTrue(dialog.isShowing());
        // The message given to the constructor is read back from the dialog's view with id text1.
        assertEquals("Loading data", ((TextView) dialog.requireView(android.R.id.text1)).getText().toString());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void slideDialogClosesWhenItsHideAnimationEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty anonymous subclass is enough to build the dialog; the content view must be set
        // before show.
        SlideDialog dialog = new SlideDialog(activity, 0) { };
        dialog.setContentView(new TextView(activity));
        dialog.show();
        // Advancing the main looper 300 ms lets the show slide run before dismiss is called.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        dialog.dismiss();
        // Dismiss only starts the hide slide, so the dialog still reports showing until the next
        // 300 ms of looper time ends the slide.
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void queuedDialogsShowOneAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog first = new LoadingDialog(activity, "1");
        LoadingDialog second = new LoadingDialog(activity, "2");
        // the queue is the process's: an earlier test's main screen can leave its notices queued or showing
        DialogQueue.pendingQueue.clear();
        DialogQueue.showingDialog.clear();
        DialogQueue.pendingQueue.offer(first);
        // With nothing showing, showNext takes first from the queue and shows it; the second call
        // finds first still showing and leaves second queued.
        DialogQueue.showNext();
        DialogQueue.pendingQueue.offer(second);
        DialogQueue.showNext();
        assertTrue(first.isShowing());
        assertFalse(second.isShowing());
        first.dismiss();
        // Running the looper delivers first's dismissal to the queue, which then shows second.
        ShadowLooper.idleMainLooper();
        assertTrue(second.isShowing());
        second.dismiss();
        // Second's dismissal is run through as well, so the shared queue has nothing showing for a
        // later test.
        ShadowLooper.idleMainLooper();
    }
}
