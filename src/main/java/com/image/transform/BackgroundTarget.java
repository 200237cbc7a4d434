/*
 * Receives a loaded resource in hoM, casts it to a Drawable and sets it as the held view's
 * background, without checking the view's tag.
 */
package com.image.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 加载出图片后，赋给 View 作为背景显示。
 */
public final class BackgroundTarget extends com.OlD.m64 {
    public final int kind;
    public final View view;

    public BackgroundTarget(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void hoM(Object rawResource) {
        Drawable raw = (Drawable) rawResource;
        view.setBackground(raw);
    }
}
