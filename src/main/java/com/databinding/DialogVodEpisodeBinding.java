/*
 * The episode panel's views, gathered by bind into final fields with the view passed in as root.
 */
package com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrenix.film.video.R;

/** The views of dialog_vod_episode (the episode panel of the detail screen). */
public final class DialogVodEpisodeBinding implements ViewBinding {
    private final View rootView;
    public final TextView titleText;
    public final View closeButton;
    public final LinearLayout sourceLayout;
    public final TextView sourceText;
    public final TextView tagText;
    public final LinearLayout goLayout;
    public final EditText goInput;
    public final TextView goButton;
    public final RecyclerView list;

    /**
     * Private, so bind is the only caller.
     */
    private DialogVodEpisodeBinding(View rootView, TextView titleText, View closeButton, LinearLayout sourceLayout,
            TextView sourceText, TextView tagText, LinearLayout goLayout, EditText goInput, TextView goButton,
            RecyclerView list) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.sourceLayout = sourceLayout;
        this.sourceText = sourceText;
        this.tagText = tagText;
        this.goLayout = goLayout;
        this.goInput = goInput;
        this.goButton = goButton;
        this.list = list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVodEpisodeBinding bind(@NonNull View view) {
        // Unlike the other bindings, no lookup is checked. A view missing from the layout leaves
        // its field null. A view of the wrong class throws ClassCastException as the argument is
        // cast to the parameter type.
        return new DialogVodEpisodeBinding(view,
                view.findViewById(R.id.txt_title),
                view.findViewById(R.id.btn_close),
                view.findViewById(R.id.lyt_source),
                view.findViewById(R.id.txt_source),
                view.findViewById(R.id.txt_tag),
                view.findViewById(R.id.lyt_go),
                view.findViewById(R.id.txt_go),
                view.findViewById(R.id.btn_go),
                view.findViewById(R.id.list));
    }
}
