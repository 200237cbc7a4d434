/*
 * Test applied to a text range and its EmojiMetadata; CommentIdMatcher implements it.
 */
package com.ixlefen;

public interface SpanMatcher {
    Object getSelf();

    boolean onMatch(CharSequence charSequence, int i, int i2, EmojiMetadata emojiMetadata);
}
