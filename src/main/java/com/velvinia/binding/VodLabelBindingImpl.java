/*
 * Shows one VodLabel1 in a single BKTextView, which receives both the label's text and its URL.
 * setVariable stores the label and sets dirty bit 1. executeBindings reads and clears the flags
 * under the lock, then writes text and URL when bit 1 or the first-bind bit 2 is set.
 */
package com.velvinia.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.video.data.VodLabel1;
import com.text.TextBindingAdapter;
import com.b.bk.BKTextView;

public final class VodLabelBindingImpl extends ItemVodLabel1Binding {
   @NonNull
   public final BKTextView label2;
   public long mDirtyFlags;

   public VodLabelBindingImpl(View root) {
      super(null, 0, root);
      this.mDirtyFlags = -1L;
      // Only one view is mapped: index 0 is the label view and also the layout root.
      Object[] bindings = ViewDataBinding.mapBindings(null, root, 1, null, null);
      this.label2 = (BKTextView)bindings[0];
      this.label2.setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // Because of the first-bind bit, the first pass writes nulls to the view even before a
         // label is set.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Only variable id 4 is handled. Other ids return false.
      if (4 == variableId) {
         this.mLabel = (VodLabel1)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Clearing under the lock means a label set during this pass marks a new change instead
         // of being lost.
         this.mDirtyFlags = 0L;
      }

      String textLabel2Text = null;
      String label2Url = null;
      VodLabel1 labelValue = this.mLabel;
      long Bindings0 = dirtyFlags & 3L;
      // With a null label, both values stay null, and the view still receives the two null writes
      // below rather than being skipped.
      if (Bindings0 != 0L && labelValue != null) {
         label2Url = labelValue.getUrl();
         textLabel2Text = labelValue.getText();
      }

      if (Bindings0 != 0L) {
         TextBindingAdapter.bindText(this.label2, textLabel2Text);
         ViewBindingAdapter.bindUrl(this.label2, label2Url);
      }

   }
}
