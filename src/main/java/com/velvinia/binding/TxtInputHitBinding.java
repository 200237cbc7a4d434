/*
 * View binding for a layout whose root is a LinearLayout containing a BKTextView with ID
 * txt_input_hit. bind looks that child up under the given root and wraps both views; getRoot
 * returns the root.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

public final class TxtInputHitBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BKTextView hitInputView;

    public TxtInputHitBinding(@NonNull LinearLayout rootView, @NonNull BKTextView hitInputView) {
        this.rootView = rootView;
        this.hitInputView = hitInputView;
    }

    @NonNull
    public static TxtInputHitBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a found child returns from inside it, while a missing one breaks out to
        // the error path that follows.
        missingId: {
            id = R.id.txt_input_hit;
            BKTextView hitInputView = (BKTextView) ViewBindings.findChildViewById(rootView, id);
            if (hitInputView == null) {
                break missingId;
            }

            // The cast requires the given root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new TxtInputHitBinding((LinearLayout) rootView, hitInputView);
        }
        // getResourceName turns the numeric ID into its resource name so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
