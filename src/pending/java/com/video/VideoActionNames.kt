package com.video

/** The item listener that VideoSubFragment hands to its pager adapter. */
typealias BaseSampleSource = VideoActionListener
