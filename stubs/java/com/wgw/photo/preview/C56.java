/* Stand-in for PhotoPreview's preview dialog (the wgw photo preview library, which the registry doesn't serve): a full-screen dialog showing the
   sources of its settings SI3 one at a time from index eww, on a background of the indicator colour; a tap shows the next image and, after the
   last, closes it. Wpz(activity, manager) shows it under the library's tag. */
package com.wgw.photo.preview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class C56 extends DialogFragment {
    public static final String TAG = "PhotoPreview:59bd2d0f-8474-451d-9bee-3cca00182b31";

    public final com.l83.m64 SI3 = new com.l83.m64();
    private int index;

    public void Wpz(FragmentActivity activity, FragmentManager manager) {
        if (activity.isFinishing() || isAdded()) {
            return;
        }
        index = SI3.eww;
        show(manager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(requireContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setBackgroundColor(SI3.u2N != 0 ? SI3.u2N : Color.BLACK);
        image.setOnClickListener(v -> {
            List<?> sources = SI3.Pun;
            if (sources != null && index + 1 < sources.size()) {
                index++;
                show(image);
            } else {
                dismiss();
            }
        });
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        show(image);
        return dialog;
    }

    private void show(ImageView image) {
        List<?> sources = SI3.Pun;
        if (sources == null || index < 0 || index >= sources.size()) {
            return;
        }
        Object loader = SI3.m64;
        if (loader instanceof com.SkB.aZT) {
            ((com.SkB.aZT) loader).load(image, sources.get(index));
        } else {
            new com.SkB.aZT(0).load(image, sources.get(index));
        }
    }
}
