/*
 * Binds one uploaded-account image item to three image views through data binding. setImg stores
 * the item in the inherited mAccountImg field, sets the 0x1 dirty bit and asks for a rebind, and
 * setVariable routes variable id 4 to setImg. executeBindings later takes and clears the dirty
 * bits and pushes the item's source and upload flag into the views. The dirtyFlags field is the
 * state these methods share, and each method here reads or writes it under the instance lock.
 */
package com.ui.binding;

import android.view.View;

public final class AccountImgItemBinding extends ItemTradeAccountImgBinding  {


    public long dirtyFlags;

    public AccountImgItemBinding(View root, android.widget.ImageView imageFirst, android.widget.ImageView imageSecond, android.widget.ImageView imageThird) {
        super(root, imageFirst, imageSecond, imageThird);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 returns false, so the caller learns this binding has no such
        // variable; an object of the wrong type for id 4 fails at the cast.
        boolean validVariableId = true;
        // variable id 4 is the bound image
        if (4 == variableId) {
            setImg((com.solrenix.film.sb.data.ItemAccountImg)variable);
        }
        else {
            validVariableId = false;
        }
        return validVariableId;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setImg that runs while the views
        // are being updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solrenix.film.sb.data.ItemAccountImg img = this.mAccountImg;

        boolean androidxDatabindingViewDataBindingSafeUnboxImgUploadShowDel = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxImgUploadShowUpdate = false;
        java.lang.Object imgSrc = null;

        if ((dirtyFlags & 0x3L) != 0) {







                // With a null item, imgSrc stays null and the upload flag stays false, so a
                // missing item shows the same as one not yet uploaded.
                if (img != null) {
                    // read img.fileSrc
                    imgSrc = img.getFileSrc();
                    // read img.upload
                    androidxDatabindingViewDataBindingSafeUnboxImgUploadShowDel = img.isUpload();
                }


                // read !img.upload
                androidxDatabindingViewDataBindingSafeUnboxImgUploadShowUpdate = !androidxDatabindingViewDataBindingSafeUnboxImgUploadShowDel;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The upload flag drives imageFirst and imageThird one way and imageSecond the other:
            // upload true shows imageFirst and imageThird and hides imageSecond, while false or no
            // item does the reverse.
            com.app.adapter.ViewBindingAdapter.setVisible(this.imageFirst, androidxDatabindingViewDataBindingSafeUnboxImgUploadShowDel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.imageSecond, androidxDatabindingViewDataBindingSafeUnboxImgUploadShowUpdate);
            // imageThird is loaded with the source even in the case where the next line hides it.
            com.image.ImageBindingAdapter.loadImageSrc(this.imageThird, imgSrc);
            com.app.adapter.ViewBindingAdapter.setVisible(this.imageThird, androidxDatabindingViewDataBindingSafeUnboxImgUploadShowDel);
        }
    }

    public final void setImg( com.solrenix.film.sb.data.ItemAccountImg Img) {
        this.mAccountImg = Img;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
