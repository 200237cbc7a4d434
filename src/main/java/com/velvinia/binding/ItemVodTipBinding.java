/*
 * Binds a VodTip to a single text view, giving it both the tip text and a link URL. Setting the
 * tip marks bit 0 and the constructor marks bit 1. executeBindings takes and clears those bits
 * under the lock, reads the tip and writes both values.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.text.TextBindingAdapter;
import com.solrenix.film.video.data.VodTip;
import com.app.adapter.ViewBindingAdapter;

public final class ItemVodTipBinding extends ItemVodTipBinding2 {
    // bit 0: tip changed, bit 1: initial bind
    public long mDirtyFlags = -1L;
    public final TextView tipText;

    public ItemVodTipBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemVodTipBinding(View root, Object[] bindings) {
        super(null, 0, root);
        ((FrameLayout) bindings[0]).setTag(null);
        this.tipText = (TextView) bindings[1];
        this.tipText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 returns false and leaves the flags unchanged.
        if (4 == variableId) {
            this.tip = (VodTip) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String TipUrl = null;
        java.lang.String TipData = null;
        // Zeroing the flags inside the lock means a tip set during this pass marks bit 0 again and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodTip Tip = tip;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null tip passes null for both the text and the URL.
                if (Tip != null) {
                    // read Tip.data
                    TipData = Tip.getData();
                    // read Tip.url
                    TipUrl = Tip.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.tipText, TipData);
            ViewBindingAdapter.setLinkUrl(this.tipText, TipUrl);
        }
    }
}
