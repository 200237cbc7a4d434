/*
 * Array adapter for a MaterialAutoCompleteTextView dropdown that highlights the row whose text
 * matches the field's current text. updateTints derives pressed and selected ColorStateLists from
 * the text view's tGx and c7N values and caches them. getView builds each row's background from
 * those cached lists, so they reflect the view's colors as of the last updateTints call.
 */
package com.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.color.ColorMixer;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.views.ViewHelper;

import java.util.WeakHashMap;

public final class DropdownAdapter extends ArrayAdapter {

    public final MaterialAutoCompleteTextView textView;

    /**
     * Ripple colors for the pressed state, or null when tGx is null.
     */
    public ColorStateList pressedTint;

    /**
     * Tint for the highlighted row's color drawable, or null when c7N is 0 or tGx is null.
     */
    public ColorStateList selectedTint;

    public DropdownAdapter(MaterialAutoCompleteTextView textView, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.textView = textView;
        updateTints();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Drawable background;
        View itemView = super.getView(position, convertView, parent);
        if (itemView instanceof TextView) {
            TextView itemText = (TextView) itemView;
            MaterialAutoCompleteTextView autoCompleteView = this.textView;
            // Only the matching row gets a background, and only when c7N is non-zero; every other
            // row is set to null, which also clears a background left on a recycled view.
            if (autoCompleteView.getText().toString().contentEquals(itemText.getText()) && autoCompleteView.c7N != 0) {
                Drawable selectedBackground = new ColorDrawable(autoCompleteView.c7N);
                // With a pressed tint, the color drawable is tinted and wrapped in a ripple;
                // without one, the plain color is used.
                if (this.pressedTint != null) {
                    selectedBackground.setTintList(this.selectedTint);
                    selectedBackground = new RippleDrawable(this.pressedTint, selectedBackground, null);
                }
                background = selectedBackground;
            } else {
                background = null;
            }
            WeakHashMap viewMap = ViewHelper.viewMap;
            itemText.setBackground(background);
        }
        return itemView;
    }

    public final void updateTints() {
        ColorStateList pressedList;
        ColorStateList selectedList;
        MaterialAutoCompleteTextView autoCompleteView = this.textView;
        ColorStateList rippleColor = autoCompleteView.tGx;
        boolean noRipple = true;
        if (rippleColor != null) {
            noRipple = false;
        }
        if (noRipple) {
            pressedList = null;
        } else {
            int[] pressedState = {android.R.attr.state_pressed};
            // Two entries: the ripple's pressed color while pressed, and 0 in every other state.
            pressedList = new ColorStateList(new int[][]{pressedState, new int[0]}, new int[]{rippleColor.getColorForState(pressedState, 0), 0});
        }
        this.pressedTint = pressedList;
        if (autoCompleteView.c7N == 0 || autoCompleteView.tGx == null) {
            selectedList = null;
        } else {
            // A negative attribute requires that state to be absent, so these entries apply only
            // to selected or hovered rows that are not being pressed.
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int selectedColor = autoCompleteView.tGx.getColorForState(selectedState, 0);
            int hoveredColor = autoCompleteView.tGx.getColorForState(hoveredState, 0);
            // Selected and hovered colors are each blended with c7N; any other state uses c7N
            // unchanged.
            selectedList = new ColorStateList(new int[][]{selectedState, hoveredState, new int[0]}, new int[]{ColorMixer.blend(selectedColor, autoCompleteView.c7N), ColorMixer.blend(hoveredColor, autoCompleteView.c7N), autoCompleteView.c7N});
        }
        this.selectedTint = selectedList;
    }
}
