/*
 * Data binding for one profit row. setVariable stores a GameProfit and flags it, and
 * executeBindings pushes its title, amount and time texts and its profit flag into the row. In
 * mDirtyFlags, bit 1 marks a new value and bit 2 marks the first pass, which the constructor sets.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.data.GameProfit;
import com.text.TextBindingAdapter;

public final class ProfitItemBinding extends IncomeLogItemBinding {

  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public ProfitItemBinding(View root) {
    // There are four bound views: the root layout at index 0 and three text views at 1 to 3.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private ProfitItemBinding(View root, Object[] bindings) {
    // Indexes 3, 2 and 1 go to the superclass in that order, and its parameter order decides which
    // text field gets each.
    super(root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.amountText.setTag(null);
    this.timeText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only ID 4 is taken; any other ID returns false with no change.
    if (4 == variableId) {
      mGameProfit = (GameProfit) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    boolean profitValue = false;
    String stringValueGetTitle = null;
    String stringValueGetAmountText = null;
    String stringValueGetCreatedAtText = null;

    dirtyFlags = 0;
    // Swapping the flags out under the lock keeps a concurrent setVariable from being lost; its
    // bit waits for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      if (dirtyFlags != 0) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
    }
    GameProfit gameProfit = this.mGameProfit;

    // Either bit triggers the update. A null GameProfit passes null for all three texts and false
    // for selected.
    long profitChanged = dirtyFlags & 3;
    if (profitChanged != 0) {
      if (gameProfit != null) {
        stringValueGetTitle = gameProfit.getTitle();
        profitValue = gameProfit.isProfit();
        stringValueGetAmountText = gameProfit.getAmountText();
        stringValueGetCreatedAtText = gameProfit.getCreatedAtText();
      }
    }
    if (profitChanged != 0) {
      this.root.setSelected(profitValue);
      TextBindingAdapter.setText(this.amountText, stringValueGetAmountText);
      TextBindingAdapter.setText(this.timeText, stringValueGetCreatedAtText);
      TextBindingAdapter.setText(this.titleText, stringValueGetTitle);
    }
  }
}
