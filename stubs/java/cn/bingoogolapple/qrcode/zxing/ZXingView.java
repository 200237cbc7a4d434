// Stand-in for cn.bingoogolapple.qrcode.zxing.ZXingView (BGAQRCode-Android), which the registry
// doesn't serve; see QRCodeView.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Empty; the library's view decodes non-QR barcodes too.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
