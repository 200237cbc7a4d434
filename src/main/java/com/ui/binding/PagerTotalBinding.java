/*
 * Binds a layout that holds a ViewPager2 and a total-amount text. bind finds both in order and
 * throws, naming the first one that is missing. The root must be a FrameLayout.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.sb.R;

public final class PagerTotalBinding implements ViewBinding {
    private final View rootView;


    public final ViewPager2 viewPager;
    public final TextView totalText;

    public PagerTotalBinding(View rootView, ViewPager2 viewPager_, TextView totalText_) {
        this.rootView = rootView;
        viewPager = viewPager_;
        totalText = totalText_;
    }

    @NonNull
    public static PagerTotalBinding bind(@NonNull View view) {

        // pager
        int id = R.id.pager;
        // The local variable is named recyclerView, but it holds the ViewPager2 found under
        // R.id.pager.
        ViewPager2 recyclerView = (ViewPager2) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // 总金额
            id = R.id.txt_total;
            TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalText != null) {
                // The cast requires a FrameLayout root and throws ClassCastException for any other
                // type.
                FrameLayout root = (FrameLayout) view;
                return new PagerTotalBinding(view, recyclerView, totalText);
            }
        }

        // id is R.id.pager if the pager was missing, and R.id.txt_total if only the total text was
        // missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
