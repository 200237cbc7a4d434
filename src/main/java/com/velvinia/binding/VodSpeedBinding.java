/*
 * Concrete data binding for one VodSpeed entry that writes its title and shows the container only
 * while the entry is selected. The constructor maps two views by tag and queues a first full pass;
 * setVariable stores a VodSpeed and queues another. executeBindings snapshots and clears the dirty
 * bits under lock and writes both views.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.data.VodSpeed;
import com.text.TextBindingAdapter;

public final class VodSpeedBinding extends VodSpeedPopupBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView speedText;
    public long _dirtyFlags = -1L;

    public VodSpeedBinding(@NonNull View view) {
        // Two slots: 0 is the container, 1 the speed text; no view is looked up by id.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private VodSpeedBinding(View view, Object[] bindings) {
        // The superclass gets a null binding component and zero for its int argument; the view
        // references are kept in this class instead.
        super(null, 0, view);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.speedText = textView;
        textView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 makes the first pass write both views before any speed is set.
            this._dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 == i) {
            this.mSpeed = (VodSpeed) obj;
            synchronized (this) {
                this._dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this._dirtyFlags;
            this._dirtyFlags = 0;
        }
        VodSpeed vodSpeed = this.mSpeed;
        long speedDirty = flags & 3;
        String title = null;
        boolean selected = false;
        // Example: an entry with isSelected true shows the container and writes its title; a null
        // entry, as on the first pass, writes null text and passes false to setVisibleOrGone.
        if (!(speedDirty == 0 || vodSpeed == null)) {
            selected = vodSpeed.isSelected();
            title = vodSpeed.getTitle();
        }
        if (speedDirty != 0) {
            ViewBindingAdapter.setVisibleOrGone(this.container, selected);
            TextBindingAdapter.setText(this.speedText, title);
        }
    }
}
