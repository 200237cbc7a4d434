/*
 * Updates the comment dialog's face image when the rating changes: the rating is truncated to an
 * int, the face is hidden at 0, and otherwise the face at position rating − 1 in
 * CommentDialog.faces is shown.
 */
package com.fenridex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.collections.ListExt;
import com.databinding.DialogCommentBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final DialogCommentBinding binding;
    public final CommentDialog dialog;

    public RatingChangeListener(DialogCommentBinding binding, CommentDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // Truncation drops fractions, e.g. 3.5 gives 3, which picks faces index 2.
        int i = (int) f;
        DialogCommentBinding binding = this.binding;
        ImageView imageView = binding.imgFace;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgFace");
        int fallback = 0;
        imageView.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
        if (i > 0) {
            List faces = this.dialog.faces;
            i--;
            Integer face = (Integer) ListExt.getOrNull(i, faces);
            // If the lookup gives null, resource id 0 is set instead.
            int resId = face != null ? face.intValue() : fallback;
            binding.imgFace.setImageResource(resId);
        }
    }
}
