/*
 * Declares the abstract data-binding type for the voucher list item, with its inflate and bind
 * factories. Every overload funnels into ViewDataBinding using the item_trade_voucher layout and a
 * null or caller-given binding component. The library returns the concrete binding for that
 * layout, which is cast to this type. The public voucher field holds the item bound to the row.
 */
package com.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemVoucher;

/**
 * 优惠券
 */
public abstract class ItemTradeVoucherBinding extends ViewDataBinding {

    // variables
    public ItemVoucher voucher;

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observed local fields the
     * concrete subclass tracks.
     */
    public ItemTradeVoucherBinding(Object bindingComponent, int localFieldCount, View root_) {
        super(bindingComponent, root_, localFieldCount);
    }

    @NonNull
    public static ItemTradeVoucherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component, so the default component
        // is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemTradeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // A two-argument call with null as the second argument resolves to the (LayoutInflater,
        // Object) overload. The layout is therefore inflated with no parent, not attached, and
        // with a null component.
        return inflate(inflater, null);
    }

    public static ItemTradeVoucherBinding bind(@NonNull View root_) {
        // Resolves to bind(View, Object) with a null component.
        return bind(root_, null);
    }

    @Deprecated
    @NonNull
    public static ItemTradeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides
        // whether the new view is added to it.
        return (ItemTradeVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_voucher,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTradeVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTradeVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_voucher,
                null, false, component);
    }

    @Deprecated
    public static ItemTradeVoucherBinding bind(@NonNull View root_, @Nullable Object component) {
        // The layout id tells the library which concrete binding to create for root_.
        return (ItemTradeVoucherBinding) ViewDataBinding.bind(component, root_, R.layout.item_trade_voucher);
    }
}
