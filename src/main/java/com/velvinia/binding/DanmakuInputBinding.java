/*
 * Looks up a confirm ImageView and an EditText under the given root and returns a holder that
 * exposes them with the root. The two lookups run in order, and the first missing id ends bind
 * with a NullPointerException that names that resource.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DanmakuInputBinding implements ViewBinding {
    private final View rootView;

    @NonNull
    public final ImageView btnConfirm;

    @NonNull
    public final EditText inputDanmaku;

    public DanmakuInputBinding(View rootView, @NonNull ImageView btnConfirm, @NonNull EditText inputDanmaku) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.inputDanmaku = inputDanmaku;
    }

    @NonNull
    public static DanmakuInputBinding bind(@NonNull View root) {
        // id is reassigned before each lookup so that the exception message at the end names the
        // view that was not found.
        int id = R.id.btn_confirm;
        ImageView btnConfirm = (ImageView) ViewBindings.findChildViewById(root, id);
        if (btnConfirm != null) {
            id = R.id.input_danmaku;
            EditText inputDanmaku = (EditText) ViewBindings.findChildViewById(root, id);
            if (inputDanmaku != null) {
                // the root view must be a ShadowLayout
                ShadowLayout rootLayout = (ShadowLayout) root;
                return new DanmakuInputBinding(root, btnConfirm, inputDanmaku);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
