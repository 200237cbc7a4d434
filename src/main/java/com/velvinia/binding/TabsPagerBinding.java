/*
 * View binding for a FrameLayout-rooted layout that holds a tab area, a TabLayout and a
 * ViewPager2. bind looks up the three children by id in a fixed order and then builds the binding.
 * If a child is not found, it throws NullPointerException naming the first missing id. getRoot
 * returns the view given to bind.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 标签栏和分页视图的 View Binding 绑定类
 */
public final class TabsPagerBinding implements ViewBinding {
    private final View rootView;


    public final LinearLayout lytTab;
    // 分页视图
    public final ViewPager2 pager;
    // 标签栏
    public final TabLayout tabs;

    @NonNull
    public static TabsPagerBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this block while id still holds the missing view's id,
        // which the message below then names.
        missingId: {

            // 标签区域布局
            id = R.id.lyt_tab;
            LinearLayout lytTab = (LinearLayout) ViewBindings.findChildViewById(view,id);
            if(lytTab==null)break missingId;
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view,id);
            if(pager==null)break missingId;
            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view,id);
            if(tabs==null)break missingId;
            // 根视图必须是 FrameLayout
            FrameLayout rootView = (FrameLayout) view;
            // The three views are passed in the constructor's parameter order, with the uncast
            // root first.
            return new TabsPagerBinding(view, lytTab
            ,pager
            ,tabs
            );
        }
        // getResourceName turns the numeric id into its resource name so the error message is
        // readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 构造函数用于初始化一个新的实例
    public TabsPagerBinding(View rootView, LinearLayout lytTab
    ,ViewPager2 pager
    ,TabLayout tabs
    ) {
        this.rootView = rootView;
        this.lytTab = lytTab;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
