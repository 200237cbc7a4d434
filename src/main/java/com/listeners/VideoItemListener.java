/*
 * An open subclass of VideoActionListener that only forwards host and type to its parent
 * constructor.
 */
package com.listeners;

import com.video.VideoActionListener;

/** The thread video pager's item listener (a VideoActionListener of the thread screen). */
public class VideoItemListener extends VideoActionListener {

    public VideoItemListener(Object host, int type) {
        super(host, type);
    }
}
