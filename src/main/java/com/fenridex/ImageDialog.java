/*
 * One class, two dialogs. The first constructor loads a StaticImage's URL into an image view with
 * a coil ImageLoader, wires a close button and makes the image clickable; the second shows an
 * announcement with optional title, subtitle and scrollable message and a confirm button. payload
 * holds a String after the first constructor and a Function0 or ObjectFactory after the second, so
 * its runtime type depends on which constructor ran.
 */
package com.fenridex;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvinia.callbacks.ObjectFactory;
import com.b.bk.BKButton;
import com.dialog.AnimatedDialog;
import com.c.data.StaticImage;
import com.click.ThrottleClick;
import com.helpers.Logger2;
import coil.ImageLoader;
import com.request.ImageRequestBuilder;
import com.internal.ClickAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.ncatD5943251103.t103045.R;
import com.listener.ClickHandler;

public final class ImageDialog extends AnimatedDialog {
    public static final int defaultFlag;
    public final Object payload;

    static {
        defaultFlag = 0;
    }

    public ImageDialog(Context context, StaticImage image, String payload) {
        super(context, 0);
        this.payload = payload;

        this.setBackgroundDim(0.6f);
        this.setContentView(R.layout.dialog_image);

        ThrottleClick.setOnClick(this.requireView(R.id.btn_close), 1000L, new ClickAction(this, 20));

        ImageView imgBg = (ImageView) this.requireView(R.id.image);
        ImageLoader loader = Logger2.imageLoaderOf(imgBg, "getContext(...)");
        Context viewContext = imgBg.getContext();

        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        ImageRequestBuilder builder = new ImageRequestBuilder(viewContext);
        builder.data = image.imageUrl();
        builder.target = Logger2.targetOf(builder, imgBg, image, "group", "imageIndex");
        // enqueue starts the load asynchronously, so the constructor returns before the image
        // appears.
        loader.enqueue(builder.build());

        imgBg.setOnClickListener(new ClickHandler(this, context, 4));
    }

    public ImageDialog(Context context, String title, String subtitle, String message, Function0 confirmHandler, int flags) {
        super(context, 0);
        // Bits of flags mark arguments left at their defaults
        if ((flags & 8) != 0) {
            message = null;
        }
        this.payload = (flags & 0x80) != 0 ? new ObjectFactory(25) : confirmHandler;
        this.setBackgroundDim(0.6F);
        this.setContentView(R.layout.dialog_announcement);
        TextView txtTitle = (TextView) this.requireView(R.id.txt_title);
        if (title != null && title.length() != 0) {
            txtTitle.setText(title);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        TextView txtSubtitle = (TextView) this.requireView(R.id.txt_subtitle);
        if (subtitle != null && subtitle.length() != 0) {
            txtSubtitle.setText(subtitle);
        } else {
            txtSubtitle.setVisibility(View.GONE);
        }

        TextView txtMessage = (TextView) this.requireView(R.id.txt_message);
        if (message != null && message.length() != 0) {
            // Scrolling movement plus a vertical scroll bar let a long message scroll inside the
            // text view.
            txtMessage.setMovementMethod(new ScrollingMovementMethod());
            txtMessage.setVerticalScrollBarEnabled(true);
            txtMessage.setText(message);
        } else {
            txtMessage.setVisibility(View.GONE);
        }

        BKButton btnConfirm = (BKButton) this.requireView(R.id.btn_confirm);
        ThrottleClick.setOnClick(btnConfirm, 1000L, new ClickAction(this, 17));
        this.setCanceledOnTouchOutside(true);
    }
}
