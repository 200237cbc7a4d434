/*
 * Loads the avatar URL of a ViewerAvatar into the inherited avatar image. The constructor sets
 * dirty bit 0x2 and setVariable sets bit 0x1. executeBindings snapshots and clears those bits
 * under the lock and, when either is set, passes the avatar string to ImageBindingAdapter.loadUrl.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.ViewerAvatar;

public final class ItemViewerAvatarBinding extends CinemaViewerItemBinding {

    public ItemViewerAvatarBinding(View root) {
        // Two slots: the root FrameLayout at 0 and the avatar image at 1.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private ItemViewerAvatarBinding(View root, Object[] bindings) {
        super(root
            , (ShapeableImageView) bindings[1]
            );
        // The image reaches the base class through the super call, and its binding tag is cleared
        // here.
        this.avatar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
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
        if (4 == variableId) {
            // Stores the value in the inherited mViewer field; a value of any other type with id 4
            // throws ClassCastException.
            this.mViewer = (ViewerAvatar) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewerAvatar = null;
        ViewerAvatar viewer = mViewer;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null viewer leaves the URL null, and loadUrl is still called with null on that
                // pass.
                if (viewer != null) {
                    // read viewer.avatar
                    viewerAvatar = viewer.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadUrl(this.avatar, viewerAvatar);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
