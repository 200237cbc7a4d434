/*
 * Binds the subscription tip card. mapBindings fills seven slots, five of which go to the parent
 * binding, and this class clears tags and marks an initial bind. setVariable routes through
 * setSubscribe, so storing the value, setting dirty bit 0x1, the property notice and the rebind
 * request all happen in one place. executeBindings then writes the subscription's image,
 * subscriber-count text and title into the avatar, time and name views.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.HomeSubscribe;

public final class SubscribeItemBinding2 extends VodSubscribeTipBinding  {

    /**
     * The id table places txt_header, img_close and btn_play in slots 4, 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_header, 4);
        sViewsWithIds.put(R.id.img_close, 5);
        sViewsWithIds.put(R.id.btn_play, 6);
    }

    public SubscribeItemBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private SubscribeItemBinding2(View root, Object[] bindings) {
        // Play button, close image, avatar and the two text views go to the parent in that order,
        // from slots 6, 5, 1, 3 and 2.
        super(root
            , (BKTextView) bindings[6]
            , (ImageView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The header text is only type-checked here.
        TextView headerText = (TextView) bindings[4];
        // Clears mapping tags on the avatar, the root card in slot 0 (which is kept in no field)
        // and both text views.
        this.avatarView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.timeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable handled; anything else returns false and leaves mSubscribe
        // unchanged.
        if (4 == variableId) {
            setSubscribe((HomeSubscribe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubscribe(HomeSubscribe Subscribe) {
        this.mSubscribe = Subscribe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setSubscribe during this pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSubscribe Subscribe = mSubscribe;
        String subscribeSubscribeCountText = null;
        StaticImage subscribeImageStatic = null;
        String subscribeTitle = null;

        // With flags 0x2 after construction or 0x1 after setSubscribe, the mask passes. A null
        // subscription leaves image, count and title null for the adapters.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Subscribe != null) {
                    // read subscribe.subscribeCountText
                    subscribeSubscribeCountText = Subscribe.getSubscribeCountText();
                    // read subscribe.imageStatic
                    subscribeImageStatic = Subscribe.getImageStatic();
                    // read subscribe.title
                    subscribeTitle = Subscribe.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the avatar and the two text views are bound; the header, close and play views
            // are not touched here.
            com.image.ImageBindingAdapter.setImage(this.avatarView, subscribeImageStatic);
            com.text.TextBindingAdapter.setText(this.timeView, subscribeSubscribeCountText);
            com.text.TextBindingAdapter.setText(this.nameView, subscribeTitle);
        }
    }
    // dirty flags: 0x1 = subscribe changed, 0x2 = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
