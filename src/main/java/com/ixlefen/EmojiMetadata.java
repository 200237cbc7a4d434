/*
 * Wraps one entry of a MetadataRepo's metadata list, chosen by index, and reads its fields through
 * a per-thread MetadataItem cursor. EmojiSpan uses it to measure and draw a glyph, and
 * CommentIdMatcher sets bits in its loadState.
 */
package com.ixlefen;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataItem;

public final class EmojiMetadata {
    /**
     * Holds one MetadataItem per thread, created on first use and shared by every instance on that
     * thread.
     */
    public static final ThreadLocal threadLocalTable = new ThreadLocal();
    public final int index;
    public volatile int loadState = 0;
    public final MetadataRepo glyphs;

    public EmojiMetadata(MetadataRepo glyphData, int i) {
        this.glyphs = glyphData;
        this.index = i;
    }

    // Positions the per-thread table on this entry of the metadata list.
    public final MetadataItem getTable() {
        ThreadLocal threadLocal = threadLocalTable;
        MetadataItem table = (MetadataItem) threadLocal.get();
        if (table == null) {
            table = new MetadataItem();
            threadLocal.set(table);
        }
        // The cursor is repositioned on every call because another instance on the same thread may
        // have moved it, so callers must not keep a returned table across other getTable calls.
        this.glyphs.getMetadataList().list(table, this.index);
        return table;
    }

    public final int getCodepointAt(int i) {
        // i must be below the vector length that toString reads.
        return getTable().codepoints(i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        int i = 0;
        // The id in hex.
        sb.append(Integer.toHexString(getTable().id()));
        sb.append(", codepoints:");
        int vectorLength = getTable().codepointsLength();
        // Each codepoint is written in hex followed by a space, so codepoints 0x1F44D and 0x1F3FB
        // give "1f44d 1f3fb ".
        for (; i < vectorLength; i++) {
            sb.append(Integer.toHexString(getCodepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
