package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentScreens;
import com.standin.server.StandInServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VodShareActivityTest {
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = CommentScreens.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** Taps save on the film's card, confirms the storage explanation and answers the system's request. */
  private static VodShareActivity saveAnswering(int answer) throws Exception {
    // Opened through a route string, as a tapped link would be, and cast because the helper
    // returns a plain activity.
    VodShareActivity share = (VodShareActivity) CommentScreens.open("vod/share?vodId=201");
    // Waits for the film title so the card's data has loaded before the poster is tapped.
    assertNotNull(CommentScreens.waitFor(share, "The Quiet Street"));
    share.getBinding().lytPoster.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The request the screen made after the dialog was confirmed; its code and permission names
    // are echoed back below.
    ShadowActivity.PermissionsRequest asked = shadowOf((Activity) share).getLastRequestedPermission();
    // Only a granted answer also grants the permissions on the application, so any check the
    // screen makes later agrees with the answer passed in.
    if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
    // Robolectric shows no system prompt, so the result callback is called directly with the
    // single answer.
    share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {answer});
    shadowOf(Looper.getMainLooper()).idle();
    return share;
  }

  /** The page shows the permanent address of the init config (cached as the splash does). */
  @Test
  public void showsThePermanentAddress() throws Exception {
    // Loads the init config before the screen opens, since the scan text is read from it.
    com.video.Shown.initData();
    VodShareActivity share = (VodShareActivity) CommentScreens.open("vod/share?vodId=201");
    // The expected text joins a fixed label with the config's permanent address on a new line.
    assertEquals("扫码安装或搜索App|永久网址\n”https://film.example.invalid“", share.getBinding().txtScan.getText().toString());
  }

  /** Saving the film's invite card asks for storage first; once granted, the card is saved. */
  @Test
  public void savingTheCardAsksForStorageThenSaves() throws Exception {
    VodShareActivity share = saveAnswering(PackageManager.PERMISSION_GRANTED);
    assertEquals(share.getString(R.string.user_toast_success_save), ShadowToast.getTextOfLatestToast());
  }

  /** Refused, the save stops and tells the user the permission is missing. */
  @Test
  public void refusedStorageSavesNothing() throws Exception {
    VodShareActivity share = saveAnswering(PackageManager.PERMISSION_DENIED);
    assertEquals(share.getString(R.string.user_tg_permission_fail), ShadowToast.getTextOfLatestToast());
  }
}
