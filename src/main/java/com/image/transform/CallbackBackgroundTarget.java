/*
 * Receives a loaded Drawable and applies it as the background of the view held by the listener
 * that started the load, choosing that listener's type by kind: 0 and 2 mean a
 * PlaceholderLoadListener, 1 a CroppedRoundLoadListener, and any other value a
 * TransformLoadListener. The background is set only while the view's action_container tag still
 * equals the tag the listener captured, so a result that arrives after the tag has changed is
 * dropped.
 */
package com.image.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.youth.banner.R;

public final class CallbackBackgroundTarget extends com.OlD.m64 {

    public final int kind;
    public final View.OnLayoutChangeListener listener;

    public CallbackBackgroundTarget(View.OnLayoutChangeListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void hoM(Object rawResource) {
        Drawable raw = (Drawable) rawResource;
        // 仅当 View 的 tag 未变化时才设置背景。
        switch (kind) {
            case 0:
            case 2:
                // The cast only holds when the listener passed in matches this kind, so each
                // caller must pair its own class with the kind value it passes.
                PlaceholderLoadListener placeholderLoadListener = (PlaceholderLoadListener) listener;
                if (((String) placeholderLoadListener.view.getTag(R.id.action_container)).equals(placeholderLoadListener.tag)) {
                    placeholderLoadListener.view.setBackground(raw);
                }
                break;
            case 1:
                CroppedRoundLoadListener croppedRoundLoadListener = (CroppedRoundLoadListener) listener;
                if (((String) croppedRoundLoadListener.view.getTag(R.id.action_container)).equals(croppedRoundLoadListener.tag)) {
                    croppedRoundLoadListener.view.setBackground(raw);
                }
                break;
            default:
                TransformLoadListener transformLoadListener = (TransformLoadListener) listener;
                if (((String) transformLoadListener.view.getTag(R.id.action_container)).equals(transformLoadListener.tag)) {
                    transformLoadListener.view.setBackground(raw);
                }
                break;
        }
    }
}
