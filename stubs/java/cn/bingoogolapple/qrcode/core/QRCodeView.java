// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode-Android), which the registry
// doesn't serve (cn.bingoogolapple:bga-qrcode-zxing). The camera is a device: this view opens it
// and reports to its delegate when it can't; while spotting, zxing (served) decodes its preview
// frames and the first code found goes to the delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public abstract class QRCodeView extends FrameLayout {

    /** What a scanning screen hears back from the view. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected Camera mCamera;
    protected boolean mSpotAble;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Opens the back camera; a device without one, or a camera in use, is reported to the delegate. */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            if (Camera.getNumberOfCameras() == 0) {
                throw new RuntimeException("no camera");
            }
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new RuntimeException("no back camera");
            }
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    /** Starts the camera if needed and looks for a code in its preview frames. */
    public void startSpot() {
        mSpotAble = true;
        startCamera();
        if (mCamera != null) {
            mCamera.setPreviewCallback(this::onPreviewFrame);
            mCamera.startPreview();
        }
    }

    /** An NV21 frame: its first width x height bytes are the luminance. A hit stops the spotting. */
    private void onPreviewFrame(byte[] data, Camera camera) {
        // Nothing here reports brightness through onCameraAmbientBrightnessChanged, which the
        // library calls from its frame analysis.
        if (!mSpotAble || mDelegate == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text;
        try {
            // Decoded synchronously in the preview callback; the library decodes each frame in a
            // background task.
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
        } catch (ReaderException e) {
            return;
        }
        mSpotAble = false;
        mDelegate.onScanQRCodeSuccess(text);
    }

    public void stopCamera() {
        mSpotAble = false;
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
