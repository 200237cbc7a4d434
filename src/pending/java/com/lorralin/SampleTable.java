/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in type: a
 * selection range over RangeCallbacks (2), sample sizes read from a box through a ByteReader (3),
 * a range over a SparseArray (4), a byte grid (5) and window-insets padding for a View (6). The
 * fields fixedSampleSize, sampleCount and data change meaning with the role. Each method casts
 * data to the class its own role stores, so calling it on an instance built by another constructor
 * throws ClassCastException.
 */
package com.lorralin;

import android.util.SparseArray;
import android.view.View;

import com.insets.PlayerController;

public final class SampleTable implements com.nornedex.DataSourceFactory, com.boxparser.SampleSizeBox, com.insets.InsetsListener {
    // selects which of the roles below this instance plays
    public final int type;
    /**
     * Holds the fixed sample size, or -1 when sizes vary (type 3); the grid row count (5); the
     * range begin (2, 4); or the height offset, negative to leave height alone (6).
     */
    public final int fixedSampleSize;
    public final Object data;
    /**
     * The only mutable field: the sample count (3), grid column count (5), range end (2, 4) or top
     * padding offset (6).
     */
    public int sampleCount;

    /**
     * Builds the type-2 selection range; sampleCount starts at -1 and this constructor takes no
     * end value.
     */
    public SampleTable(int fixedSampleSize, com.selectionrange.RangeCallbacks resMgr) {
        this.type = 2;
        this.sampleCount = -1;
        this.fixedSampleSize = fixedSampleSize;
        this.data = resMgr;
    }

    @Override
    public com.nornedex.DataSource createDataSource() {
        // Requires data to be a VideoListenerHolder, which only the single-int constructor stores,
        // and only for version 1.
        return new com.nornedex.BasicDataSource(this.fixedSampleSize, this.sampleCount, (com.dortara.VideoListenerHolder) this.data);
    }

    @Override
    public int getFixedSampleSize() {
        return this.fixedSampleSize;
    }

    @Override
    public int getSampleCount() {
        return this.sampleCount;
    }

    /**
     * The grid is stored as data[col][row], matching the byte[cols][rows] built by the type-5
     * constructor, so the column index is applied first.
     */
    public void setByte(int rowIndex, int colIndex, int value) {
        byte[] row = ((byte[][]) this.data)[colIndex];
        row[rowIndex] = (byte) value;
    }

    public void updateSelection(int start, int end, int type, boolean selected) {
        com.selection.SelectionManager selectionTracker = (com.selection.SelectionManager) ((com.selectionrange.RangeCallbacks) this.data).tracker;
        String key;
        
        // Range type 0 selects or deselects each position from start to end inclusive on the
        // tracker directly; positions whose key is null are skipped.
        switch (type) {
            case 0:
                com.jalnenor.ImageBindingAdapter.checkArgument(end >= start);
                for (int i = start; i <= end; i++) {
                    key = selectionTracker.keyProvider.getKey(i);
                    if (key != null) {
                        if (selected) {
                            selectionTracker.select(key);
                        } else {
                            selectionTracker.deselect(key);
                        }
                    }
                }
                break;
                
            case 1:
                // Range type 1 edits only the provisional set: a key is added unless the predicate
                // refuses it or it is already in the primary set, and is removed when deselecting.
                com.jalnenor.ImageBindingAdapter.checkArgument(end >= start);
                for (int i = start; i <= end; i++) {
                    key = selectionTracker.keyProvider.getKey(i);
                    if (key != null) {
                        com.selection.SelectionSet selectionSet = selectionTracker.selection;
                        if (selected) {
                            if (!selectionTracker.predicate.canSelect(key) || selectionSet.primary.contains(key)) {
                                continue;
                            }
                            selectionSet.provisional.add(key);
                        } else {
                            selectionSet.provisional.remove(key);
                        }
                        // Each key that is added or removed gets an item notification, and the
                        // single selection-changed notification after the loop covers the whole
                        // batch.
                        selectionTracker.notifyItemStateChanged(key, selected);
                    }
                }
                selectionTracker.notifySelectionChanged();
                break;
                
            default:
                throw new IllegalArgumentException(com.alvanex.Logger2.withNumber(type, "Invalid range type: "));
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return com.elteren.DebugChecks.appendIntAndString(
                        new StringBuilder("Range{begin=").append(this.fixedSampleSize).append(", end="),
                        this.sampleCount,
                        "}");
            case 5:
                // Each cell prints as two characters, so the buffer is sized to rows*2*cols plus
                // two.
                StringBuilder sb = new StringBuilder((this.fixedSampleSize * 2 * this.sampleCount) + 2);
                for (int i = 0; i < this.sampleCount; i++) {
                    byte[] row = ((byte[][]) this.data)[i];
                    for (int j = 0; j < this.fixedSampleSize; j++) {
                        byte val = row[j];
                        // A cell holding 1 prints " 1", 0 prints " 0", and any other value prints
                        // two spaces; for one column holding {1, -1} the output is " 1  " followed
                        // by a newline.
                        switch (val) {
                            case 0:
                                sb.append(" 0");
                                break;
                            case 1:
                                sb.append(" 1");
                                break;
                            default:
                                sb.append("  ");
                                break;
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public byte getByte(int rowIndex, int colIndex) {
        return ((byte[][]) this.data)[colIndex][rowIndex];
    }

    @Override
    public PlayerController onApplyWindowInsets(View view, PlayerController windowInsets) {
        // The inset value is read from the insets for type mask 519; the same insets object is
        // returned unchanged.
        int insetTop = windowInsets.impl.getInsets(519).enabled;
        View boundView = (View) this.data;
        
        // A negative margin leaves the height untouched; otherwise the height becomes the inset
        // plus the margin, and the modified params are set again so the view picks up the change.
        if (this.fixedSampleSize >= 0) {
            boundView.getLayoutParams().height = insetTop + this.fixedSampleSize;
            boundView.setLayoutParams(boundView.getLayoutParams());
        }
        boundView.setPadding(boundView.getPaddingLeft(), insetTop + this.sampleCount, boundView.getPaddingRight(), boundView.getPaddingBottom());
        
        return windowInsets;
    }

    public void setFlag(int rowIndex, int colIndex, boolean flag) {
        byte[] row = ((byte[][]) this.data)[colIndex];
        row[rowIndex] = (byte) (flag ? 1 : 0);
    }

    @Override
    public int readNextSampleSize() {
        int size = this.fixedSampleSize;
        // A fixed size of -1 means sizes vary, so each call reads the next unsigned int from the
        // reader; otherwise the fixed size is returned with no read.
        return size == -1 ? ((com.mediautil.ByteReader) this.data).readUnsignedInt() : size;
    }

    public SampleTable(int version) {
        this.type = version;
        switch (version) {
            case 1:
                this.data = new com.dortara.VideoListenerHolder(12);
                this.fixedSampleSize = 8000;
                this.sampleCount = 8000;
                break;
            default:
                this.data = new SampleTable[256];
                this.fixedSampleSize = 0;
                this.sampleCount = 0;
                break;
        }
    }

    public SampleTable(int rows, int cols, int kind) {
        this.type = kind;
        switch (kind) {
            case 5:
                this.data = new byte[cols][rows];
                this.fixedSampleSize = rows;
                this.sampleCount = cols;
                break;
            default:
                this.data = null;
                this.fixedSampleSize = rows;
                // Keeps the low three bits of cols, mapping 0 to 8, so the count is always 1 to 8:
                // cols 13 gives 5 and cols 16 gives 8.
                int bitpanel = cols & 7;
                this.sampleCount = bitpanel == 0 ? 8 : bitpanel;
                break;
        }
    }

    public SampleTable(View view, int margin, int padding) {
        this.type = 6;
        this.fixedSampleSize = margin;
        this.data = view;
        this.sampleCount = padding;
    }

    public SampleTable(int start, int end, SparseArray array) {
        this.type = 4;
        this.fixedSampleSize = start;
        this.sampleCount = end;
        this.data = array;
    }

    public SampleTable(com.container.BoxChunk chunk, androidx.media3.common.Format format) {
        this.type = 3;
        this.data = chunk.data;
        ((com.mediautil.ByteReader) this.data).setPosition(12);
        int sampleSize = ((com.mediautil.ByteReader) this.data).readUnsignedInt();
        
        if ("audio/raw".equals(format.sampleMimeType)) {
            int frameSize = com.mediautil.MediaConstants.bytesPerSample(format.pcmEncoding) * format.channelCount;
            // For raw audio the size must be a nonzero multiple of the frame size: with 2 bytes
            // per sample and 2 channels the frame is 4, so a stored size of 6 logs a warning and
            // is replaced by 4.
            if (sampleSize == 0 || sampleSize % frameSize != 0) {
                StringBuilder msg = new StringBuilder("Audio sample size mismatch. stsd sample size: ");
                msg.append(frameSize);
                msg.append(", stsz sample size: ");
                msg.append(sampleSize);
                com.mediautil.Log2.warn("BoxParsers", msg.toString());
                sampleSize = frameSize;
            }
        }
        // A stored size of 0 becomes -1, the marker readNextSampleSize uses to read a size per
        // sample; raw audio never gets there, because its 0 was already replaced.
        this.fixedSampleSize = (sampleSize == 0) ? -1 : sampleSize;
        this.sampleCount = ((com.mediautil.ByteReader) this.data).readUnsignedInt();
    }
}
