/*
 * Concrete binding for the report item: it keeps one TextView and writes reportText into it.
 * setVariable stores the value, raises a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the instance lock, and writes the text when any bit is set.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.TextView;

public final class ItemVideoReportBindingImpl extends ItemVideoReportBinding {

    /**
     * Bit 0x1 marks that reportText changed and bit 0x2 forces the first bind. The constructor
     * replaces the initial -1L with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final TextView text;

    public ItemVideoReportBindingImpl(View root0) {
        this(root0, mapBindings(null, root0, 1, null, null));
    }

    // the views are mapped before the base constructor runs
    private ItemVideoReportBindingImpl(View root0, Object[] components) {
        super(null, 0, root0);

        this.text = (TextView) components[0];
        this.text.setTag(null);

        setRootTag(root0);

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId,Object variable) {
        // Only variable id 4 is handled. Returning false for any other id tells the caller that
        // the value was not consumed.
        if (4 == variableId) {
            this.reportText = (String) variable;
            synchronized (this) {mDirtyFlags |= 0x1L;}
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {if (mDirtyFlags != 0) {return true;}return false;}
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {flags= mDirtyFlags;mDirtyFlags= 0;}

        String reportText = this.reportText;


        // The mask 0x3 covers both bits, so the first pass after construction writes the text even
        // if reportText is still null.
        if ((flags & 0x3L) != 0) {

            com.text.TextBindingAdapter.setText(this.text, reportText);
        }
    }

}
