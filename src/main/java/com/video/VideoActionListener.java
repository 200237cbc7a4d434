/*
 * Holds only host and type. Each click builds a new ProviderAdapter from them and calls openVideo
 * with the position; onItemClick is the same call under another name.
 */
package com.video;

/**
 * The item listener of a short-video pager: host is the screen (type 0 VideoDetailActivity, 1
 * VideoSubFragment, any other value ThreadVideoActivity), and a click on an item's link opens the
 * video of that position (see ProviderAdapter.openVideo).
 */
public class VideoActionListener {
    public final Object host;
    public final int type;

    public VideoActionListener(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    public final void handleClick(int position) {
        new ProviderAdapter(host, type).openVideo(position);
    }

    public final void onItemClick(int position) {
        handleClick(position);
    }
}
