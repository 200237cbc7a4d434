/*
 * Writes one VodHot1 entry into a row of three views: a container that gets the entry's URL, a
 * rank label and a title. setVariable stores the entry and marks it dirty. requestRebind later
 * leads to executeBindings, which reads the entry once, picks a rank colour and writes all three
 * views. mDirtyFlags is shared by these calls under the object's lock. Bit 1 means a new entry and
 * bit 2 means the first bind, and hasPendingBindings reports any nonzero value.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodHot1;
import com.text.TextBindingAdapter;

public final class VodHotRankBindingImpl extends VodHotItemBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final TextView rankText;
   @NonNull
   public final TextView titleText;
   public long mDirtyFlags;

   public VodHotRankBindingImpl(View root) {
      super(null, 0, root);
      this.mDirtyFlags = -1L;
      // Three tagged views are mapped by index: the container at 0, the rank text at 1 and the
      // title at 2. Their tags are cleared once the views are captured.
      Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, null);
      this.container = (LinearLayout)bindings[0];
      this.container.setTag(null);
      this.rankText = (TextView)bindings[1];
      this.rankText.setTag(null);
      this.titleText = (TextView)bindings[2];
      this.titleText.setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // Bit 2 makes the first executeBindings do a full pass even though no entry has been set.
         // A null entry then writes nulls with the rank-1 colour.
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
      // Only variable id 4 is accepted. Any other id returns false so the caller knows this
      // binding does not hold that variable.
      if (4 == variableId) {
         this.mHotItem = (VodHot1)variable;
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
         // The flags are copied and cleared under the lock, so a setVariable that arrives during
         // the pass sets a fresh bit and triggers another pass.
         this.mDirtyFlags = 0L;
      }

      VodHot1 hotVal = this.mHotItem;
      // Mask 3 covers the new-entry and first-bind bits. Bits 4 to 128, set below, only choose
      // colour branches within this call.
      long Bindings0 = dirtyFlags & 3L;
      boolean rankAbove1 = true;
      int rankTextColor = 0;
      int hotItemRank;
      String hotItemRankDot;
      String hotItemUrl;
      boolean rankAbove3;
      String hotItemText;
      if (Bindings0 != 0L) {
         if (hotVal != null) {
            hotItemRank = hotVal.getRank();
            hotItemRankDot = hotVal.getRankDot();
            hotItemUrl = hotVal.getUrl();
            hotItemText = hotVal.getText();
         } else {
            hotItemRankDot = null;
            hotItemUrl = null;
            hotItemText = null;
            // A null entry is treated as rank 0.
            hotItemRank = 0;
         }

         rankAbove3 = hotItemRank > 3;
         if (Bindings0 != 0L) {
            if (rankAbove3) {
               // Bit 8 means rank above 3, which later selects textRank4. Bit 4 sends ranks of 3
               // and below through the finer checks.
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }
      } else {
         hotItemText = null;
         hotItemRankDot = null;
         hotItemUrl = null;
         rankAbove3 = false;
         hotItemRank = 0;
      }

      long Bindings1 = dirtyFlags & 4L;
      boolean rankAbove2;
      if (Bindings1 != 0L) {
         if (hotVal != null) {
            hotItemRank = hotVal.getRank();
         }

         rankAbove2 = hotItemRank > 2;
         if (Bindings1 != 0L) {
            if (rankAbove2) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }
      } else {
         rankAbove2 = false;
      }

      long Bindings2 = dirtyFlags & 16L;
      int rankColor;
      if (Bindings2 != 0L) {
         // A rank of 1 or less gives textRank1, and rank 2 gives textRank2.
         if (hotItemRank <= 1) {
            rankAbove1 = false;
         }

         if (Bindings2 != 0L) {
            dirtyFlags |= rankAbove1 ? 128L : 64L;
         }

         rankColor = ViewDataBinding.getColorFromResource(this.rankText, rankAbove1 ? R.color.textRank2 : R.color.textRank1);
      } else {
         rankColor = 0;
      }

      if ((4L & dirtyFlags) != 0L) {
         if (rankAbove2) {
            // For rank 3, textRank3 replaces the colour chosen above.
            rankColor = ViewDataBinding.getColorFromResource(this.rankText, R.color.textRank3);
         }
      } else {
         rankColor = 0;
      }

      long Bindings3 = dirtyFlags & 3L;
      if (Bindings3 != 0L) {
         // Worked cases: rank 7 sets bit 8 and gets textRank4. Rank 3 sets bits 4 and 32 and gets
         // textRank3. Rank 2 sets bits 4 and 16 and gets textRank2. Rank 1 or a null entry gets
         // textRank1.
         rankTextColor = rankAbove3 ? ViewDataBinding.getColorFromResource(this.rankText, R.color.textRank4) : rankColor;
      }

      if (Bindings3 != 0L) {
         // The URL, rank text, colour and title all come from the hotVal read at the start of this
         // pass.
         ViewBindingAdapter.bindUrl(this.container, hotItemUrl);
         TextBindingAdapter.bindText(this.rankText, hotItemRankDot);
         this.rankText.setTextColor(rankTextColor);
         TextBindingAdapter.setText(this.titleText, hotItemText);
      }

   }
}
