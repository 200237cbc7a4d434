/*
 * Binds the contact screen's seven required views: a submit text view, a list, a title bar, a
 * contact text, an editable content field, a count text and a login text. bind tries them in
 * order, and a single missing view aborts with a NullPointerException naming its id; otherwise the
 * constructor fixes all fields once.
 */
package com.valdatia;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.main.R;
import com.b.widget.CenteredTitleBar;

public final class ActivityContactBinding implements ViewBinding {
    private final View rootView;


    public final TextView btnSubmit;
    public final RecyclerView list;
    public final CenteredTitleBar toolbar;
    public final TextView txtContact;
    public final EditText txtContent;
    public final TextView txtCount;
    public final TextView txtLogin;

    /**
     * Arguments are positional. The first TextView goes to btnSubmit, the second to txtContact,
     * the EditText to txtContent, then the third and fourth to txtCount and txtLogin. Swapping two
     * TextView arguments would still compile but bind the wrong views.
     */
    public ActivityContactBinding(View rootView, TextView textView, RecyclerView recyclerView, CenteredTitleBar centeredTitleBar, TextView textView2, EditText editText, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.btnSubmit = textView;
        this.list = recyclerView;
        this.toolbar = centeredTitleBar;
        this.txtContact = textView2;
        this.txtContent = editText;
        this.txtCount = textView3;
        this.txtLogin = textView4;
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View view) {
        View viewFindChildViewById;
        int i = R.id.btn_submit;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        // Because && short-circuits, the assignment i = R.id.list only runs when btn_submit was
        // found. If btn_submit is missing, i still holds its id and the message names it.
        if (textView != null && (viewFindChildViewById = ViewBindings.findChildViewById(view, (i = R.id.list))) != null) {
            RecyclerView recyclerView = (RecyclerView) viewFindChildViewById;
            i = R.id.toolbar;
            CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
            if (centeredTitleBar != null) {
                i = R.id.txt_contact;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.txt_content;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText != null) {
                        i = R.id.txt_count;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.txt_login;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                // The root view has to be a LinearLayout
                                LinearLayout linearLayout = (LinearLayout) view;
                                return new ActivityContactBinding(view, textView, recyclerView, centeredTitleBar, textView2, editText, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached from every failed check, with i naming the view that was absent; getResourceName
        // turns that numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
