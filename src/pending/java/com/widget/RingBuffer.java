/*
 * Mainly a growable circular queue of values keyed by increasing timestamps: add appends,
 * removeHead and poll take the oldest entry, and drain discards entries up to a given time and
 * returns the last one taken. removeHead, grow and drain take no lock themselves; pollUntil, poll
 * and add call them while holding it. setCell, setNeighbors and the float-array constructors use
 * the same fields with other array types, so each method casts timestamps and values to the type
 * it expects.
 */
package com.widget;

import java.util.Arrays;

public final class RingBuffer {

    public int count;

    /**
     * head is the array index of the oldest entry; entries wrap modulo the array length.
     */
    public int head;

    public Object timestamps;

    public Object values;

    public RingBuffer() {
        this.timestamps = new long[10];
        this.values = new Object[10];
    }

    public final Object removeHead() {
        // Requires at least one entry, asserted through Checks.checkState.
        com.util.Checks.checkState(this.count > 0);
        Object values = this.values;
        int head = this.head;
        // Reads the oldest value, nulls its slot so the buffer no longer references it, then
        // advances head with wraparound.
        Object value = ((Object[]) values)[head];
        ((Object[]) values)[head] = null;
        this.head = (head + 1) % ((Object[]) values).length;
        --this.count;
        return value;
    }

    public final synchronized Object pollUntil(long time) {
        return this.drain(time, true);
    }

    // Removes entries up to the given time; unless onlyOlder is set, a later entry is
    // also taken while it lies closer to the time than the previous one.
    public final Object drain(long time, boolean onlyOlder) {
        Object value = null;
        long previousDelta = Long.MAX_VALUE;

        // With entries at 100 and 200 and time 180, the first has delta 80 and is removed; the
        // second has delta -20, and with onlyOlder false 20 is below 80, so it is removed too and
        // its value returned. With onlyOlder true the loop stops there and the value at 100 is
        // returned. Null is returned when nothing is removed.
        while (this.count > 0) {
            long delta = time - ((long[]) this.timestamps)[this.head];
            if (delta < 0L && (onlyOlder || -delta >= previousDelta)) {
                break;
            }
            value = this.removeHead();
            previousDelta = delta;
        }

        return value;
    }

    public synchronized int size() {
        return this.count;
    }

    public synchronized Object poll() {
        return this.count == 0 ? null : this.removeHead();
    }

    public synchronized void clear() {
        this.head = 0;
        this.count = 0;
        // Timestamps are left in place; with count at 0 they are never read.
        Arrays.fill((Object[]) this.values, null);
    }

    // Here timestamps holds the source text and values the byte matrix.
    public final void setCell(int row, int column, int charIndex, int bit) {
        // A negative row is shifted by head, and column also moves by 4 - (head + 4) % 8: for head
        // 21, row -1 becomes 20 and column gains 3. A negative column is handled the same way
        // using count.
        if (row < 0) {
            row += this.head;
            column += 4 - (this.head + 4) % 8;
        }

        if (column < 0) {
            column += this.count;
            row += 4 - (this.count + 4) % 8;
        }

        // Because the shift is 8 - bit, bit 1 tests the character's 128 bit and bit 8 its 1 bit;
        // the cell at row * count + column gets 1 or 0.
        boolean isSet = (((String) this.timestamps).charAt(charIndex) & 1 << 8 - bit) != 0;
        ((byte[]) this.values)[row * this.count + column] = (byte) (isSet ? 1 : 0);
    }

    public synchronized void add(long timestamp, Object value) {
        int count = this.count;
        // A timestamp not greater than the newest stored one clears the buffer first, keeping
        // timestamps strictly increasing from head.
        if (count > 0 && timestamp <= ((long[]) this.timestamps)[(this.head + count - 1) % ((Object[]) this.values).length]) {
            this.clear();
        }

        this.grow();
        // Next free slot after the newest entry, wrapping past the array end.
        int index = (this.head + this.count) % ((Object[]) this.values).length;
        ((long[]) this.timestamps)[index] = timestamp;
        ((Object[]) this.values)[index] = value;
        ++this.count;
    }

    public final void grow() {
        // Grows only when full, doubling the length and unrolling the entries so head becomes 0:
        // with length 10 and head 7, slots 7 to 9 move to 0 to 2 and slots 0 to 6 to 3 to 9.
        int length = ((Object[]) this.values).length;
        if (this.count >= length) {
            int newLength = length * 2;
            long[] newTimestamps = new long[newLength];
            Object[] newValues = new Object[newLength];
            int tailLength = length - this.head;
            System.arraycopy(this.timestamps, this.head, newTimestamps, 0, tailLength);
            System.arraycopy(this.values, this.head, newValues, 0, tailLength);
            if (this.head > 0) {
                System.arraycopy(this.timestamps, 0, newTimestamps, tailLength, this.head);
                System.arraycopy(this.values, 0, newValues, tailLength, this.head);
            }

            this.timestamps = newTimestamps;
            this.values = newValues;
            this.head = 0;
        }
    }

    public final void setNeighbors(int row, int column, int charIndex) {
        // Writes the eight cells ending at (row, column) from the bits of one character, bit 1 at
        // the upper-left and bit 8 at the position itself.
        this.setCell(row - 2, column - 2, charIndex, 1);
        this.setCell(row - 2, column - 1, charIndex, 2);
        this.setCell(row - 1, column - 2, charIndex, 3);
        this.setCell(row - 1, column - 1, charIndex, 4);
        this.setCell(row - 1, column, charIndex, 5);
        this.setCell(row, column - 2, charIndex, 6);
        this.setCell(row, column - 1, charIndex, 7);
        this.setCell(row, column, charIndex, 8);
    }

    public RingBuffer(int head, float[] timestamps, float[] values, int count) {
        this.head = head;
        // The lengths are widened to long so the 2 : 3 ratio check cannot overflow; 6 timestamps
        // require 4 values.
        com.util.Checks.checkArgument((long) timestamps.length * 2L == (long) values.length * 3L);
        this.timestamps = timestamps;
        this.values = values;
        this.count = count;
    }

    public RingBuffer(RingBuffer other) {
        float[] otherTimestamps = (float[]) other.timestamps;
        // head becomes a third of the copied timestamp array length, so 9 gives 3; count maps 1 to
        // 5, 2 to 6 and anything else to 4.
        this.head = otherTimestamps.length / 3;
        this.timestamps = com.util.Checks.copyOf(otherTimestamps);
        this.values = com.util.Checks.copyOf((float[]) other.values);
        int otherCount = other.count;
        if (otherCount == 1) {
            this.count = 5;
        } else if (otherCount == 2) {
            this.count = 6;
        } else {
            this.count = 4;
        }
    }

    /**
     * Leaves both arrays null; they must be assigned before any method that reads them.
     */
    public RingBuffer(int ignored) {
    }
}
