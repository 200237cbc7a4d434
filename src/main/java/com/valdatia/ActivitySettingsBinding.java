/*
 * Binds the settings screen by walking seventeen lookups in nested null tests: two switches, eight
 * BKFrameLayout rows, a title bar and six text views. Two of the rows, lyt_reminder and
 * lyt_version, must be present but are only checked and never kept, so fifteen views end up in
 * fields. The first missing view ends the chain in a NullPointerException that names its id, and
 * no partial binding is returned.
 */
package com.valdatia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.main.R;
import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;

public final class ActivitySettingsBinding implements ViewBinding {
    private final View rootView;


    public final BKFrameLayout lytClean;
    public final BKFrameLayout lytDoh;
    public final BKFrameLayout lytHelp;
    public final BKFrameLayout lytId;
    public final BKFrameLayout lytLine;
    public final BKFrameLayout lytTeen;
    /**
     * switchReminder and switchTeen are looked up under the ids btn_reminder and btn_teen, not
     * under ids matching the field names, so a layout must use those btn ids for the switches.
     */
    public final SwitchMaterial switchReminder;
    public final SwitchMaterial switchTeen;
    public final CenteredTitleBar toolbar;
    public final TextView txtClean;
    public final TextView txtDoh;
    public final TextView txtFree;
    public final TextView txtId;
    public final TextView txtLine;
    public final TextView txtVersion;

    /**
     * Parameter order differs from field declaration order. The switches come first, then the six
     * rows in the order clean, doh, help, id, line, teen, then the title bar, then the six text
     * views in the order clean, doh, free, id, line, version. The compiler does not catch swapped
     * arguments of the same type, so callers must keep this order.
     */
    public ActivitySettingsBinding(View rootView, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, BKFrameLayout bKFrameLayout, BKFrameLayout bKFrameLayout2, BKFrameLayout bKFrameLayout3, BKFrameLayout bKFrameLayout4, BKFrameLayout bKFrameLayout5, BKFrameLayout bKFrameLayout6, CenteredTitleBar centeredTitleBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = rootView;
        this.switchReminder = switchMaterial;
        this.switchTeen = switchMaterial2;
        this.lytClean = bKFrameLayout;
        this.lytDoh = bKFrameLayout2;
        this.lytHelp = bKFrameLayout3;
        this.lytId = bKFrameLayout4;
        this.lytLine = bKFrameLayout5;
        this.lytTeen = bKFrameLayout6;
        this.toolbar = centeredTitleBar;
        this.txtClean = textView;
        this.txtDoh = textView2;
        this.txtFree = textView3;
        this.txtId = textView4;
        this.txtLine = textView5;
        this.txtVersion = textView6;
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Before each lookup, i is set to the id about to be searched, so at the throw it holds
        // the id that failed. For example, if everything through lyt_line exists but lyt_reminder
        // does not, i is R.id.lyt_reminder and the message names it.
        int i = R.id.btn_reminder;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
        if (switchMaterial != null) {
            i = R.id.btn_teen;
            SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
            if (switchMaterial2 != null) {
                i = R.id.lyt_clean;
                BKFrameLayout bKFrameLayout = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
                if (bKFrameLayout != null) {
                    i = R.id.lyt_doh;
                    BKFrameLayout bKFrameLayout2 = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
                    if (bKFrameLayout2 != null) {
                        i = R.id.lyt_help;
                        BKFrameLayout bKFrameLayout3 = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
                        if (bKFrameLayout3 != null) {
                            i = R.id.lyt_id;
                            BKFrameLayout bKFrameLayout4 = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
                            if (bKFrameLayout4 != null) {
                                i = R.id.lyt_line;
                                BKFrameLayout bKFrameLayout5 = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
                                if (bKFrameLayout5 != null) {
                                    i = R.id.lyt_reminder;
                                    // lyt_reminder must exist for bind to succeed, even though its
                                    // reference is dropped right after the test. A layout without
                                    // this row fails here although no field needs it.
                                    if (((BKFrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.lyt_teen;
                                        BKFrameLayout bKFrameLayout6 = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (bKFrameLayout6 != null) {
                                            i = R.id.lyt_version;
                                            // lyt_version is likewise only tested. The version
                                            // text shown later comes from txt_version, not from
                                            // this row.
                                            if (((BKFrameLayout) ViewBindings.findChildViewById(view, i)) != null) {
                                                i = R.id.toolbar;
                                                CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
                                                if (centeredTitleBar != null) {
                                                    i = R.id.txt_clean;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView != null) {
                                                        i = R.id.txt_doh;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView2 != null) {
                                                            i = R.id.txt_free;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView3 != null) {
                                                                i = R.id.txt_id;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView4 != null) {
                                                                    i = R.id.txt_line;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView5 != null) {
                                                                        i = R.id.txt_version;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView6 != null) {
                                                                            // The root view has to be a LinearLayout
                                                                            LinearLayout linearLayout = (LinearLayout) view;
                                                                            // The fifteen kept views reach the constructor in
                                                                            // its parameter order. That order matches the lookup
                                                                            // order with the two checked-only rows left out.
                                                                            return new ActivitySettingsBinding(view, switchMaterial, switchMaterial2, bKFrameLayout, bKFrameLayout2, bKFrameLayout3, bKFrameLayout4, bKFrameLayout5, bKFrameLayout6, centeredTitleBar, textView, textView2, textView3, textView4, textView5, textView6);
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
                        }
                    }
                }
            }
        }
        // Reached when any of the seventeen lookups returns null, so a caller either gets a
        // complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view that was passed to bind, which is the root itself rather than one of the
     * found children.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
