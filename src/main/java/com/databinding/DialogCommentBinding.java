/*
 * Views of the comment dialog, found once in bind. Each of the seven lookups is checked in order.
 * The first one missing throws a NullPointerException whose message names the id as written in
 * code.
 */
package com.databinding;

import android.view.View;
import android.widget.*;

import com.ncatD5943251103.t103045.R;

/** The views of a dialog's layout that its code reads; bind throws when one is missing. */
public final class DialogCommentBinding implements androidx.viewbinding.ViewBinding {
    public final View root;
    public final RatingBar ratingBar;
    public final ImageView imgFace;
    public final EditText editInput;
    /** The same text box as editInput, as the show and dismiss listeners name it. */
    public final EditText input;
    public final TextView txtCount;
    public final View btnSubmit;
    /** Shown while the input is open (the line under the text box). */
    public final View showView;
    /** Hidden while the input is open (the spacer below the text box). */
    public final View hideView;

    /**
     * Private, so instances come only from bind and every field is non-null.
     */
    private DialogCommentBinding(View root, RatingBar ratingBar, ImageView imgFace, EditText editInput, TextView txtCount, View btnSubmit, View showView, View hideView) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.imgFace = imgFace;
        this.editInput = editInput;
        // input is the same object as editInput, so a listener or text set through either name
        // reaches one text box.
        this.input = editInput;
        this.txtCount = txtCount;
        this.btnSubmit = btnSubmit;
        this.showView = showView;
        this.hideView = hideView;
    }

    public static DialogCommentBinding bind(View root) {
        // findViewById also checks root itself, and each result is cast to its declared class, so
        // a view of another class throws ClassCastException before the null check.
        RatingBar ratingBar = root.findViewById(R.id.rating_bar);
        if (ratingBar == null) throw new NullPointerException("Missing required view with ID: rating_bar");
        ImageView imgFace = root.findViewById(R.id.img_face);
        if (imgFace == null) throw new NullPointerException("Missing required view with ID: img_face");
        EditText editInput = root.findViewById(R.id.edit_input);
        if (editInput == null) throw new NullPointerException("Missing required view with ID: edit_input");
        TextView txtCount = root.findViewById(R.id.txt_count);
        if (txtCount == null) throw new NullPointerException("Missing required view with ID: txt_count");
        View btnSubmit = root.findViewById(R.id.btn_submit);
        if (btnSubmit == null) throw new NullPointerException("Missing required view with ID: btn_submit");
        View showView = root.findViewById(R.id.show_view);
        if (showView == null) throw new NullPointerException("Missing required view with ID: show_view");
        View hideView = root.findViewById(R.id.hide_view);
        if (hideView == null) throw new NullPointerException("Missing required view with ID: hide_view");
        // Reached only when all seven views exist; the root's own class is never checked.
        return new DialogCommentBinding(root, ratingBar, imgFace, editInput, txtCount, btnSubmit, showView, hideView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
