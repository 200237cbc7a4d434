package com.image.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.youth.banner.R;

/**
 * 加载出原始图片后，检查 [tag] 没有变化，再赋给 View 作为背景显示。防止图片显示错误。
 */
public final class TagCheckedBackgroundTarget extends com.OlD.m64 {

    public final View view;
    public final String tag;

    /**
     * 加载完原始图片后，把其赋给这个 View 作为它的背景图片。
     *
     * @param view 加载出的图片所赋给的 View。
     * @param tag  [view] 进入时的 tag，用于防止图片显示错误。
     */
    public TagCheckedBackgroundTarget(View view, String tag) {
        this.view = view;
        this.tag = tag;
    }

    /**
     * The tag is read again when the image arrives; a recycled view with a new tag keeps its
     * background.
     */
    @Override
    public void hoM(Object rawResource) {
        Drawable raw = (Drawable) rawResource;
        // This throws if the view has no tag at action_container, because the tag is read as a
        // String.
        if (((String) view.getTag(R.id.action_container)).equals(tag)) {
            view.setBackground(raw);
        }
    }
}
