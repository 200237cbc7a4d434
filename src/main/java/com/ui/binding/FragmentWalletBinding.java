/*
 * Binds the wallet screen's layout. bind checks six child views in order and throws, naming the
 * first one that is missing. It builds the binding from five of them: the floating
 * customer-service view only has to be present. The root must be a FrameLayout.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.FloatKfView;

/**
 * 钱包
 */
public final class FragmentWalletBinding implements ViewBinding {
    /**
     * Root view given to bind and returned by getRoot.
     */
    private final View rootView;


    public final TextView btnClear;
    public final RecyclerView list;
    public final StateLayout stateLayout;
    public final CenteredTitleBar toolbar;
    public final TextView totalText;

    /**
     * Receives only views that bind has confirmed are non-null, in the same order as the fields.
     */
    public FragmentWalletBinding(View rootView, TextView btnClear_, RecyclerView list_, StateLayout stateLayout_, CenteredTitleBar toolbar_, TextView totalText_) {
        this.rootView = rootView;
        btnClear = btnClear_;
        list = list_;
        stateLayout = stateLayout_;
        toolbar = toolbar_;
        totalText = totalText_;
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view) {

        // 清空
        int id = R.id.btn_clear;
        TextView btnClear = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnClear != null) {
            // 客服
            id = R.id.btn_kf;
            // btn_kf is required for bind to succeed, but it is not passed to the constructor.
            FloatKfView btnKf = (FloatKfView) ViewBindings.findChildViewById(view, id);
            if (btnKf != null) {
                // 列表
                id = R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (list != null) {
                    // 状态布局
                    id = R.id.lyt_state;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                    if (stateLayout != null) {
                        // 标题栏
                        id = R.id.toolbar;
                        CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // 总金额
                            id = R.id.txt_total;
                            TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (totalText != null) {
                                // A root that is not a FrameLayout throws ClassCastException here.
                                FrameLayout root = (FrameLayout) view;
                                return new FragmentWalletBinding(view, btnClear, list, stateLayout, toolbar, totalText);
                            }
                        }
                    }
                }
            }
        }

        // id holds the last id tried, which is the first missing view, so the message names
        // exactly that view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
