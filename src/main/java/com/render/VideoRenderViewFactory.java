/*
 * Gives the doikki video player its render view: a TextureRenderView wrapped in the app's adapter.
 */
package com.render;

import android.content.Context;

import com.zalrorix.TextureRenderViewAdapter;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Render view of the short-video players: a TextureRenderView behind TextureRenderViewAdapter,
 * which crops portrait video to fill the page and fits landscape video.
 */
public final class VideoRenderViewFactory extends RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        // A new pair is made on every call, so each player has a surface of its own.
        return new TextureRenderViewAdapter(new TextureRenderView(context));
    }
}
