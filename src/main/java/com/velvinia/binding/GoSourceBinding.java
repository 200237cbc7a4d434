/*
 * Resolves eight child views for the layout holding btn_go, txt_go and the source views, and casts
 * the root itself to LinearLayout, exposing it as layout. Lookups are nested so that each one runs
 * only if the previous one found its view. The first miss throws a NullPointerException naming the
 * id that failed. The root cast happens right after btn_go is found, so a wrong root type fails
 * before the remaining lookups run.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class GoSourceBinding implements ViewBinding {
    private final View rootView;

    @NonNull
    public final TextView btnGo;

    /**
     * The root view itself rather than a child found by id, so layout and getRoot() return the
     * same object.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final BKLinearLayout lytGo;

    @NonNull
    public final BKLinearLayout lytSource;

    /**
     * Typed as the Material TextInputEditText, so the cast in bind fails with ClassCastException
     * if txt_go is a plain EditText.
     */
    @NonNull
    public final TextInputEditText txtGo;

    @NonNull
    public final TextView txtSource;

    @NonNull
    public final TextView txtTag;

    @NonNull
    public final TextView txtTitle;

    public GoSourceBinding(View rootView, @NonNull TextView btnGo, @NonNull LinearLayout layout,
            @NonNull RecyclerView list, @NonNull BKLinearLayout lytGo,
            @NonNull BKLinearLayout lytSource, @NonNull TextInputEditText txtGo,
            @NonNull TextView txtSource, @NonNull TextView txtTag, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.layout = layout;
        this.list = list;
        this.lytGo = lytGo;
        this.lytSource = lytSource;
        this.txtGo = txtGo;
        this.txtSource = txtSource;
        this.txtTag = txtTag;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static GoSourceBinding bind(@NonNull View root) {
        int id = R.id.btn_go;
        TextView btnGo = (TextView) ViewBindings.findChildViewById(root, id);
        if (btnGo != null) {
            // No null check is needed because this is the root parameter itself; a root that is
            // not a LinearLayout throws ClassCastException rather than the NullPointerException
            // below.
            LinearLayout layout = (LinearLayout) root;
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (list != null) {
                id = R.id.lyt_go;
                BKLinearLayout lytGo = (BKLinearLayout) ViewBindings.findChildViewById(root, id);
                if (lytGo != null) {
                    id = R.id.lyt_source;
                    BKLinearLayout lytSource = (BKLinearLayout) ViewBindings.findChildViewById(root, id);
                    if (lytSource != null) {
                        id = R.id.txt_go;
                        TextInputEditText txtGo = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                        if (txtGo != null) {
                            id = R.id.txt_source;
                            TextView txtSource = (TextView) ViewBindings.findChildViewById(root, id);
                            if (txtSource != null) {
                                id = R.id.txt_tag;
                                TextView txtTag = (TextView) ViewBindings.findChildViewById(root, id);
                                if (txtTag != null) {
                                    id = R.id.txt_title;
                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (txtTitle != null) {
                                        // Reached only when every lookup succeeded, so each
                                        // @NonNull field receives a real view.
                                        return new GoSourceBinding(root, btnGo, layout, list, lytGo,
                                                lytSource, txtGo, txtSource, txtTag, txtTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value set just before the failing lookup; for example, a layout that
        // lacks txt_tag reports that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
