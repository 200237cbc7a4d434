package com.ixlefen;

import com.glyphs.GlyphData;
import com.tables.MetadataList;
import com.tables.Reader;
import com.tables.Table;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    /**
     * Each thread reuses one Table, so the Table returned by getTable is repositioned by the next
     * getTable call on the same thread. Do not hold it across calls.
     */
    public static final ThreadLocal threadLocalTable = new ThreadLocal();
    public final int index;
    /**
     * onMatch writes this field as bits.
     */
    public volatile int loadState = 0;
    public final GlyphData glyphs;

    public EmojiMetadata(GlyphData glyphData, int i) {
        this.glyphs = glyphData;
        this.index = i;
    }

    // Positions the per-thread table on this entry of the metadata list.
    public final Table getTable() {
        ThreadLocal threadLocal = threadLocalTable;
        Table table = (Table) threadLocal.get();
        if (table == null) {
            table = new Table();
            threadLocal.set(table);
        }
        Reader reader = (MetadataList) this.glyphs.root;
        // An offset of 0 means field 6 is absent.
        int offset = reader.offset(6);
        if (offset != 0) {
            int i = offset + reader.bufPos;
            // The field stores a relative offset to a vector, and +4 skips its length prefix. With
            // the vector data starting at 100, index 3 reads its entry's relative offset at 100 +
            // 4 + 12 = 116.
            int i1 = ((ByteBuffer) reader.buffer).getInt(i) + i + 4;
            int i2 = (this.index * 4) + i1;
            int i3 = ((ByteBuffer) reader.buffer).getInt(i2) + i2;
            ByteBuffer buffer = (ByteBuffer) reader.buffer;
            table.buffer = buffer;
            if (buffer != null) {
                table.bufPos = i3;
                // The entry's vtable sits at its position minus the signed int stored there. The
                // vtable's first short is its size.
                int i4 = table.vtablePos = i3 - buffer.getInt(i3);
                table.vtableSize = ((ByteBuffer) table.buffer).getShort(i4);
                return table;
            }
            // With no buffer, all positions reset to 0.
            table.bufPos = 0;
            table.vtablePos = 0;
            table.vtableSize = 0;
        }
        return table;
    }

    public final int getCodepointAt(int i) {
        Reader table = getTable();
        int offset = table.offset(16);
        if (offset != 0) {
            ByteBuffer buffer = (ByteBuffer) table.buffer;
            int i1 = offset + table.bufPos;
            // i must be below the vector length that toString reads. An absent field 16 yields 0.
            return buffer.getInt((i * 4) + (buffer.getInt(i1) + i1 + 4));
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        Reader table = getTable();
        int offset = table.offset(4);
        int i = 0;
        // The id comes from field 4 in hex, or 0 if absent.
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.bufPos) : 0));
        sb.append(", codepoints:");
        Reader table2 = getTable();
        int offset2 = table2.offset(16);
        int vectorLength;
        if (offset2 != 0) {
            int i2 = offset2 + table2.bufPos;
            int i3 = ((ByteBuffer) table2.buffer).getInt(i2) + i2;
            vectorLength = ((ByteBuffer) table2.buffer).getInt(i3);
        } else {
            vectorLength = 0;
        }
        for (; i < vectorLength; i++) {
            // getCodepointAt calls getTable again, repositioning the shared per-thread table on
            // each iteration.
            sb.append(Integer.toHexString(getCodepointAt(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
