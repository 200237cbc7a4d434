/*
 * Tests the Mine tab's scan button and update row under Robolectric against a logged-in test
 * server. setUp hosts a MineFragment in a bare FragmentActivity, taps scan, and keeps the Intent
 * that was started for a result. The scan tests then either run ScanLoginActivity with that Intent
 * on a shadow camera and hand its result back to the host, or hand the host a result directly.
 * They read the outcome from the latest toast and from the server's store of TVs. The update test
 * binds the update row by hand and drives the download dialog it opens.
 */
package com.user.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.adapter.ItemListAdapter;
import com.solrenix.film.user.data.UserMenuItem;
import com.fenridex.AgreementDialog;
import androidx.fragment.app.FragmentActivity;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.cinema.LoggedIn;
import com.lanlarix.UserSession;
import com.qrcode.QrEncoder;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.standin.server.StandInServer;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's scan (the QR code a TV shows logs that TV in for the user) and its update entry. */
@RunWith(RobolectricTestRunner.class)
public class MineScanTest {
  private StandInServer server;
  private FragmentActivity host;
  private Intent scan;

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
    // The camera permission is granted before the tap, so the scan button goes on to start the
    // scan screen.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    MineFragment mine = new MineFragment();
    // commitNow attaches the fragment at once, so its binding can be used on the next line.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
    mine.getBinding().btnScan.performClick();
    // Kept because each scan test returns its result against this same Intent.
    scan = shadowOf(host).getNextStartedActivityForResult().intent;
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  @Test
  public void aScannedTvQrLogsThatTvIn() throws Exception {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    // The shadow camera reports one back-facing camera at id 0, which the scan view can then open.
    ShadowCamera.addCameraInfo(0, back);
    ScanLoginActivity screen = Robolectric.buildActivity(ScanLoginActivity.class, scan).setup().get();
    // QRCodeView keeps its Camera in the private field mCamera; reflection reads it so the test
    // can push a frame into that camera's preview callback.
    Field field = QRCodeView.class.getDeclaredField("mCamera");
    field.setAccessible(true);
    Camera camera = (Camera) field.get(screen.findViewById(R.id.zxingview));
    Camera.Size size = camera.getParameters().getPreviewSize();
    // a preview frame (NV21) whose luminance shows the TV's code on white
    Bitmap qr = QrEncoder.encode("TV-7788", 200, null);
    // NV21 holds width*height luminance bytes followed by half as many chroma bytes; a 640x480
    // preview gives 307200 + 153600 = 460800 bytes.
    byte[] frame = new byte[size.width * size.height * 3 / 2];
    // Setting every byte to 255 makes each luminance byte white, so only the code drawn next
    // stands out.
    Arrays.fill(frame, (byte) 255);
    for (int y = 0; y < 200; y++) {
      // Writes the code into the top-left 200x200 of the luminance plane, with row y starting at
      // y*width; the low byte of a pixel is its blue channel, 0 or 255 for a black or white code
      // pixel; the preview must be at least 200 in each direction.
      for (int x = 0; x < 200; x++) frame[y * size.width + x] = (byte) (qr.getPixel(x, y) & 0xff);
    }
    shadowOf(camera).invokePreviewCallback(frame);
    // The scan screen's result code and Intent go to the host as if the screen had finished, and
    // the toast awaited next follows from that.
    shadowOf(host).receiveResult(scan, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    LoggedIn.await(() -> "扫码登录成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("扫码登录成功", ShadowToast.getTextOfLatestToast());
    // The server's record for that TV now carries the current user's id as userId.
    assertEquals(UserSession.currentUser.getId(), server.store.tvs.get("TV-7788").get("userId").getAsString());
  }

  @Test
  public void anUnknownCodeShowsTheServersMessage() throws Exception {
    // Skips the camera: the result Intent is built directly, with an unknown code in scanResult.
    shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanResult", "TV-0000"));
    LoggedIn.await(() -> "二维码无效".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());
    // The seeded TV record still has no userId, so the unknown code bound nothing.
    assertFalse(server.store.tvs.get("TV-7788").has("userId"));
  }

  @Test
  public void theUpdateEntryOffersTheServersDownloadAndCancelLeavesIt() throws Exception {
    RecyclerView list = ((MineFragment) host.getSupportFragmentManager().getFragments().get(0)).getBinding().list1;
    // the update row, as the list binds it
    int update = 0;
    while (!((UserMenuItem) ((ItemListAdapter) list.getAdapter()).items.get(update)).getSku().equals("update")) update++;
    // The holder is created and bound by hand, so the row exists whether or not the list has been
    // laid out.
    RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(update));
    list.getAdapter().bindViewHolder(holder, update);
    View row = holder.itemView;
    // the download answer comes first; until then the entry only says there is no news
    LoggedIn.await(() -> {
      row.performClick();
      return ShadowDialog.getLatestDialog() instanceof AgreementDialog;
    });
    AgreementDialog offer = (AgreementDialog) ShadowDialog.getLatestDialog();
    // The dialog's message is the download text followed by the app's own package name.
    assertEquals("下载 " + host.getPackageName(), ((android.widget.TextView) offer.findViewById(R.id.txt_message)).getText().toString());
    shadowOf(host).clearNextStartedActivities(); // the scan that setUp opened
    offer.findViewById(R.id.btn_cancel).performClick();
    assertFalse(offer.isShowing());
    // Cancel starts nothing, so the queue cleared above is still empty.
    assertEquals(null, shadowOf(host).getNextStartedActivity());
  }
}
