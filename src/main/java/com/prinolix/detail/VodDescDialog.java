/*
 * Shows a dialog with a description text and a close button that takes clicks at a 1000 ms
 * interval. The binding comes from a lazy built by ViewBinderFactory with kind 6 and is first read
 * after the content view is set. The text scrolls inside its own view and shows a vertical scroll
 * bar.
 */
package com.prinolix.detail;

import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvinia.binding.VodDetailInfoBinding;
import com.solrenix.film.video.R;

public final class VodDescDialog extends BaseDialog {
    public final kotlin.Lazy bindingLazy = kotlin.LazyKt.lazy(new com.melsatia.ViewBinderFactory(this, 6));

    public VodDescDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_vod_desc);
        VodDetailInfoBinding binding = (VodDetailInfoBinding) bindingLazy.getValue();
        com.selrevel.RecyclerBindingAdapter.setThrottledClick(binding.btnClose, 1000L, new com.click.ClickLambda(this, 6));
        ScrollingMovementMethod method = new ScrollingMovementMethod();
        TextView descText = binding.descText;
        descText.setMovementMethod(method);
        descText.setVerticalScrollBarEnabled(true);
    }
}
