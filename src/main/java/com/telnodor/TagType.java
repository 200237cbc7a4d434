package com.telnodor;

/**
 * Tag kind; the only field TagItemConfig's equality looks at.
 */
public enum TagType {
    TEXT,
    IMAGE,
    TEXT_IMAGE,
    URL
}
