/*
 * Concrete data binding for a trade row. It maps the inflated views, hands four of them to
 * TradeLogItemBinding and redraws them from a TradeItem. setVariable stores the item and raises a
 * dirty bit. executeBindings then takes and clears the bits under a lock and copies the item's
 * link, success flag and four texts into the views.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.app.adapter.ViewBindingAdapter;
import com.text.TextBindingAdapter;
import com.solrenix.film.sb.data.TradeItem;

public final class TradeItemBinding extends TradeLogItemBinding {
  /**
   * Dirty bits: 0x1 marks a newly set trade item, and 0x2 is set by the constructor to force the
   * first bind; the -1 lasts only until the constructor overwrites it.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public TradeItemBinding(View root) {
      // mapBindings fills five slots from the view tree; slot 0 is the root ConstraintLayout and
      // slots 1 to 4 go to the superclass views in reverse order.
      this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
  }
  private TradeItemBinding(View root, Object[] bindings) {
    super(root, (TextView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1]);
      this.rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.typeIconView.setTag(null);
      this.typeAccountView.setTag(null);
      this.chargeRateView.setTag(null);
      this.typeNameView.setTag(null);
      setRootTag(root);
      synchronized(this) {
          // Example: after construction the flags are 0x2; setVariable(4, item) makes them 0x3,
          // and executeBindings sees 0x3 & 0x3 != 0 and writes the views.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns true from construction or any setVariable call until executeBindings clears the
    // bits.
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
    // variable id 4 holds the trade item
    if (4 == variableId) {
      mTradeItem = (TradeItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      // Any other id leaves the flags and the item untouched and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the clear happen under one lock, so a bit set by another thread
      // afterwards triggers a later rebind instead of being lost.
      mDirtyFlags = 0;
    }
    String tradeItemLinkUrl = null;
    boolean tradeItemIsSuccess = false;
    String tradeItemTitle = null;
    String tradeItemAmountText = null;
    String tradeItemStatusName = null;
    TradeItem tradeItem = mTradeItem;
    String tradeItemCreatedAtText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item every value stays null or false, so the texts are set to null and the
        // root is set to not selected.
        if (tradeItem != null) {
            // read tradeItem.linkUrl
            tradeItemLinkUrl = tradeItem.getLinkUrl();
            // read tradeItem.isSuccess
            tradeItemIsSuccess = tradeItem.isSuccess();
            // read tradeItem.title
            tradeItemTitle = tradeItem.getTitle();
            // read tradeItem.amountText
            tradeItemAmountText = tradeItem.getAmountText();
            // read tradeItem.statusName
            tradeItemStatusName = tradeItem.getStatusName();
            // read tradeItem.createdAtText
            tradeItemCreatedAtText = tradeItem.getCreatedAtText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindingAdapter.setLinkUrl(this.rootLayout, tradeItemLinkUrl);
        this.rootLayout.setSelected(tradeItemIsSuccess);
        TextBindingAdapter.setText(this.typeIconView, tradeItemStatusName);
        TextBindingAdapter.setText(this.typeAccountView, tradeItemAmountText);
        TextBindingAdapter.setText(this.chargeRateView, tradeItemCreatedAtText);
        TextBindingAdapter.setText(this.typeNameView, tradeItemTitle);
    }
  }

}
