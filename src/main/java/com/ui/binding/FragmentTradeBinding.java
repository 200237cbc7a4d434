/*
 * Binds the recharge screen's layout to typed view fields. bind looks up the required child views
 * one at a time in a fixed order and stops at the first one that is missing, throwing an exception
 * that names it. When all are found, it passes them to the constructor, which stores them. The
 * constructor also exposes the title bar under a second name and looks up the pay-log entry
 * itself. getRoot hands back the inflated root so the screen can attach it.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 充值
 */
public final class FragmentTradeBinding implements ViewBinding {
    /**
     * The inflated root passed to bind. getRoot returns it unchanged.
     */
    private final View rootView;


    public final TextView moreButton;
    public final TextView rechargeButton;
    public final ImageView refreshButton;
    public final BKTextView withdrawButton;
    public final RecyclerView payList;
    public final StateLayout stateLayout;
    public final SmartRefreshLayout refreshLayout;
    public final CenteredTitleBar titleBar;
    public final TextView cashText;
    public final TextView totalText;
    public final TextView withdrawText;

    /** The view that titleBar holds (R.id.toolbar), under the name the screen reads. */
    @NonNull
    public final CenteredTitleBar toolbar;
    /** btn_pay_log, the entry to the pay log. */
    @NonNull
    public final TextView payLogButton;

    /**
     * Takes views that bind has already found, so every argument except the pay-log lookup is
     * known to be non-null when bind is the caller.
     */
    public FragmentTradeBinding(View rootView, TextView moreButton_, TextView rechargeButton_, ImageView refreshButton_,
                                BKTextView withdrawButton_, RecyclerView payList_, StateLayout stateLayout_,
                                SmartRefreshLayout refreshLayout_, CenteredTitleBar titleBar_, TextView cashText_,
                                TextView totalText_, TextView withdrawText_) {
        this.rootView = rootView;
        moreButton = moreButton_;
        rechargeButton = rechargeButton_;
        refreshButton = refreshButton_;
        withdrawButton = withdrawButton_;
        payList = payList_;
        stateLayout = stateLayout_;
        refreshLayout = refreshLayout_;
        titleBar = titleBar_;
        cashText = cashText_;
        totalText = totalText_;
        withdrawText = withdrawText_;
        // toolbar and titleBar refer to the same CenteredTitleBar object, so a change made through
        // either name is seen through the other.
        toolbar = titleBar_;
        // Looked up with a plain search of rootView instead of bind's checked chain, so a layout
        // without btn_pay_log does not make bind throw.
        payLogButton = rootView.findViewById(R.id.btn_pay_log);
    }

    /**
     * Each lookup is nested inside the success branch of the one before it, and id is updated
     * before every lookup. When a check fails, id still holds the id of the view that was not
     * found.
     */
    @NonNull
    public static FragmentTradeBinding bind(@NonNull View view) {

        // 更多
        int id = R.id.btn_more;
        TextView moreButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (moreButton != null) {
            // 充值
            id = R.id.btn_recharge;
            TextView rechargeButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (rechargeButton != null) {
                // 刷新
                id = R.id.btn_refresh;
                ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (refreshButton != null) {
                    // 提现
                    id = R.id.btn_withdraw;
                    BKTextView withdrawButton = (BKTextView) ViewBindings.findChildViewById(view, id);
                    if (withdrawButton != null) {
                        // 支付列表
                        id = R.id.list_pay;
                        RecyclerView payList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (payList != null) {
                            // 状态布局
                            id = R.id.lyt_state;
                            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                            if (stateLayout != null) {
                                // 下拉刷新
                                id = R.id.refresh;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                                if (refreshLayout != null) {
                                    // 标题栏
                                    id = R.id.toolbar;
                                    CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
                                    if (titleBar != null) {
                                        // 余额文案
                                        id = R.id.txt_balance;
                                        // txt_balance must exist for bind to succeed, even though
                                        // the constructor has no parameter for it.
                                        TextView balanceTxt = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (balanceTxt != null) {
                                            // 现金
                                            id = R.id.txt_cash;
                                            TextView cashText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (cashText != null) {
                                                // 总金额
                                                id = R.id.txt_total;
                                                TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (totalText != null) {
                                                    // 提现文案
                                                    id = R.id.txt_withdraw;
                                                    TextView withdrawText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (withdrawText != null) {
                                                        // The root must be a FrameLayout; any other root
                                                        // type makes this cast throw ClassCastException
                                                        // before the binding is built.
                                                        FrameLayout root = (FrameLayout) view;
                                                        return new FragmentTradeBinding(view, 
                                                                moreButton, rechargeButton, refreshButton, withdrawButton,
                                                                payList, stateLayout, refreshLayout, titleBar, cashText,
                                                                totalText, withdrawText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, if btn_refresh is absent, id is
        // still R.id.btn_refresh, and the message ends with that resource's full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the view given to bind, not a new one.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
