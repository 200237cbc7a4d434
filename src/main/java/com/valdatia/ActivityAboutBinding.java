/*
 * Looks up four required child views of an inflated about-screen layout by resource id and keeps
 * them in public final fields, with getRoot returning the root view. bind checks each lookup in a
 * fixed order and stops at the first one that returns null, throwing a NullPointerException that
 * names that view's resource; the constructor only stores what bind found.
 */
package com.valdatia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.main.R;
import com.b.widget.CenteredTitleBar;

public final class ActivityAboutBinding implements ViewBinding {
    private final View rootView;


    public final TextView btnVersion;
    public final RecyclerView list;
    public final CenteredTitleBar toolbar;
    public final TextView txtFree;

    public ActivityAboutBinding(View rootView, TextView textView, RecyclerView recyclerView, CenteredTitleBar centeredTitleBar, TextView textView2) {
        this.rootView = rootView;
        this.btnVersion = textView;
        this.list = recyclerView;
        this.toolbar = centeredTitleBar;
        this.txtFree = textView2;
    }

    /**
     * The variable i always holds the id of the lookup last tried, so the message names the first
     * missing view. For example, if btn_version is found but list is not, i is reassigned to
     * R.id.list inside the condition before the null test, so the exception names list.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        View viewFindChildViewById;
        int i = R.id.btn_version;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null && (viewFindChildViewById = ViewBindings.findChildViewById(view, (i = R.id.list))) != null) {
            RecyclerView recyclerView = (RecyclerView) viewFindChildViewById;
            i = R.id.toolbar;
            CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
            if (centeredTitleBar != null) {
                i = R.id.txt_free;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The root view has to be a LinearLayout
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new ActivityAboutBinding(view, textView, recyclerView, centeredTitleBar, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
