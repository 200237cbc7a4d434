package com.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.cinema.LoggedIn;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanlarix.UserSession;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;
import com.standin.server.StandInServer;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {
  /**
   * LoggedIn.start makes a new one before each test, and tearDown stops it, so no test sees
   * another's server.
   */
  private StandInServer server;

  @Before
  public void setUp() throws Exception {
    server = LoggedIn.start();
  }

  @After
  public void tearDown() throws Exception {
    server.stop();
  }

  /** The invite screen's QR code, read as the image it is (its quiet zone is one module), is the user's share link. */
  @Test
  public void inviteQrReadsBackAsTheShareLink() throws Exception {
    TgActivity tg = Robolectric.buildActivity(TgActivity.class).setup().get();
    // The QR image arrives asynchronously, so the test polls until the ImageView holds a bitmap
    // drawable before it reads the pixels.
    LoggedIn.await(() -> tg.getViewBinding().imgQrcode.getDrawable() instanceof BitmapDrawable);
    Bitmap qr = ((BitmapDrawable) tg.getViewBinding().imgQrcode.getDrawable()).getBitmap();
    int[] pixels = new int[qr.getWidth() * qr.getHeight()];
    qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
    // PURE_BARCODE tells the reader that the image holds only the code and its small margin. The
    // decoded text must carry the server's share path and must also equal the session user's own
    // share URL.
    String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    assertTrue(read, read.startsWith(server.url() + "/share?u="));
    assertEquals(UserSession.currentUser.getShareUrl(), read);
  }

  /** The scan screen hands the code that its camera sees back to its caller. */
  @Test
  public void scanScreenReturnsTheCodeTheCameraSees() throws Exception {
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    // Robolectric reports no cameras unless one is registered, so a back camera is added at index
    // 0 before the scan screen opens it.
    ShadowCamera.addCameraInfo(0, back);
    ScanPlayActivity scan = Robolectric.buildActivity(ScanPlayActivity.class).setup().get();
    // The view keeps its camera in a private field, so reflection fetches it to learn the preview
    // size and to drive its preview callback.
    Field field = QRCodeView.class.getDeclaredField("mCamera");
    field.setAccessible(true);
    Camera camera = (Camera) field.get(scan.getZxingView());
    Camera.Size size = camera.getParameters().getPreviewSize();

    // a preview frame (NV21) whose luminance shows the code on white
    Bitmap qr = QrEncoder.encode("TV-7788", 200, null);
    // An NV21 frame holds width*height luminance bytes followed by half as many chroma bytes. For
    // 640x480 that is 307200 + 153600 = 460800 bytes, and filling them with 255 makes the
    // luminance white.
    byte[] frame = new byte[size.width * size.height * 3 / 2];
    Arrays.fill(frame, (byte) 255);
    for (int y = 0; y < 200; y++) {
      // Only the top-left 200x200 of the luminance plane is overwritten, so the preview must be at
      // least 200 pixels each way. The low byte of each ARGB pixel is its blue channel, which
      // equals the grey level for a black-and-white code.
      for (int x = 0; x < 200; x++) frame[y * size.width + x] = (byte) (qr.getPixel(x, y) & 0xff);
    }
    // The assertions that follow expect decoding and the activity's result to be complete once
    // this call returns.
    shadowOf(camera).invokePreviewCallback(frame);
    assertTrue(scan.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    assertEquals("TV-7788", shadowOf(scan).getResultIntent().getStringExtra("scanResult"));
  }
}
