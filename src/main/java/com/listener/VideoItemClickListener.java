/*
 * A final subclass of VideoItemListener that adds nothing and passes host and type straight to the
 * parent constructor.
 */
package com.listener;

import com.listeners.VideoItemListener;

/** The item listener that ThreadVideoActivity hands to its pager adapter. */
public final class VideoItemClickListener extends VideoItemListener {

    public VideoItemClickListener(Object host, int type) {
        super(host, type);
    }
}
