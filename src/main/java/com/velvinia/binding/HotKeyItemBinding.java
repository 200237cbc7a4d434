/*
 * Data binding for one search hot-key item, which shows a keyword in a single BKTextView.
 * setVariable accepts only variable id 4: it stores the VodHotKey in the inherited mHotKeyItem,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty bits
 * under the object lock. If either of the two low bits was set, it pushes the key's text and url
 * to the label. The constructor sets bit 0x2 so the first pass runs before any key is set.
 */
package com.velvinia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKTextView;

public final class HotKeyItemBinding extends ItemVodSearchHotKeyBinding {

    // dirty flags: 0x1 = hotKey changed, 0x2 = everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final BKTextView keywordLabel;

    public HotKeyItemBinding(@NonNull View root) {
        // mapBindings is asked for exactly one view, which the private constructor reads as the
        // keyword label at index 0.
        this(root, mapBindings(null, root, 1, null, null));
    }
    private HotKeyItemBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.keywordLabel = (BKTextView)bindings[0];
        this.keywordLabel.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the hot key variable
        if (4 == variableId) {
            this.mHotKeyItem = (com.solrenix.film.video.data.VodHotKey) variable;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means that a setVariable arriving
            // during binding sets a fresh bit and triggers another pass, rather than being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrenix.film.video.data.VodHotKey hotKey = this.mHotKeyItem;
        java.lang.String hotKeyUrl = null;
        java.lang.String hotKeyText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no key, both values stay null and are still passed to the two adapters.
                if (hotKey != null) {
                    // read hotKey.url
                    hotKeyUrl = hotKey.getUrl();
                    // read hotKey.text
                    hotKeyText = hotKey.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.text.TextBindingAdapter.setText(this.keywordLabel, hotKeyText);
            com.app.adapter.ViewBindingAdapter.setUrl(this.keywordLabel, hotKeyUrl);
        }
    }
}
