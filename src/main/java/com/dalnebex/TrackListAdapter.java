/*
 * Supplies radio-button rows for one track list of the cast track chooser. getView reuses rows
 * through a TrackRowHolder kept in the row's tag, stores each row's position on its radio button
 * and checks only the row at selectedIndex. onClick reads that position back, moves selectedIndex
 * and redraws, so the owner reads the final choice from selectedIndex.
 */
package com.dalnebex;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.R;
import com.google.android.gms.cast.MediaTrack;
import com.checks.Checks;

import java.util.ArrayList;
import java.util.Locale;

public final class TrackListAdapter extends ArrayAdapter implements View.OnClickListener {
    public final FragmentActivity activity;
    /**
     * Position of the checked row; -1 or any other out-of-range value leaves every radio button
     * unchecked.
     */
    public int selectedIndex;

    public TrackListAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, int i) {
        // A null track list is replaced by an empty one, giving a count of 0.
        super(fragmentActivity, R.layout.cast_tracks_chooser_dialog_row_layout, arrayList == null ? new ArrayList() : arrayList);
        this.activity = fragmentActivity;
        this.selectedIndex = i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        TrackRowHolder trackRowHolder;
        View view2;
        FragmentActivity fragmentActivity = this.activity;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) fragmentActivity.getSystemService("layout_inflater");
            Checks.checkNotNull(inflater);
            view2 = inflater.inflate(R.layout.cast_tracks_chooser_dialog_row_layout, viewGroup, false);
            trackRowHolder = new TrackRowHolder((TextView) view2.findViewById(com.youth.banner.R.id.text), (RadioButton) view2.findViewById(R.id.radio));
            view2.setTag(trackRowHolder);
        } else {
            trackRowHolder = (TrackRowHolder) view.getTag();
            Checks.checkNotNull(trackRowHolder);
            view2 = view;
        }
        RadioButton radioButton = trackRowHolder.radioButton;
        Integer num = i;
        // The position is kept on the radio button so onClick, which only receives the row view,
        // can recover it through the holder.
        radioButton.setTag(num);
        radioButton.setChecked(this.selectedIndex == i);
        view2.setOnClickListener(this);
        MediaTrack mediaTrack = (MediaTrack) getItem(i);
        Checks.checkNotNull(mediaTrack);
        Locale locale = null;
        String str = mediaTrack.getLanguage();
        if (!(str == null || TextUtils.isEmpty(str))) {
            locale = Locale.forLanguageTag(str);
        }
        String str2 = mediaTrack.getName();
        // Label fallback order: the track's name, then the closed-captions string for subtype 2,
        // then the display name of the language tag, then the numbered default name.
        if (str2 == null || TextUtils.isEmpty(str2)) {
            if (mediaTrack.getSubtype() == 2) {
                str2 = fragmentActivity.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else {
                if (locale == null) {
                    // Positions are 0-based, so the row at position 0 is numbered 1 in the default
                    // name.
                    str2 = fragmentActivity.getString(R.string.cast_tracks_chooser_dialog_default_track_name, Integer.valueOf(i + 1));
                } else {
                    str2 = locale.getDisplayLanguage();
                    if (str2 == null || TextUtils.isEmpty(str2)) {
                        str2 = fragmentActivity.getString(R.string.cast_tracks_chooser_dialog_default_track_name, Integer.valueOf(i + 1));
                    }
                }
            }
        }
        trackRowHolder.label.setText(str2);
        return view2;
    }

    @Override
    public final void onClick(View view) {
        TrackRowHolder trackRowHolder = (TrackRowHolder) view.getTag();
        Checks.checkNotNull(trackRowHolder);
        Object tag = trackRowHolder.radioButton.getTag();
        Checks.checkNotNull(tag);
        this.selectedIndex = ((Integer) tag).intValue();
        // Redrawing rebinds every visible row, which unchecks the previous choice because getView
        // compares each position with selectedIndex.
        notifyDataSetChanged();
    }
}
