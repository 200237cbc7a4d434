/*
 * A fixed-size byte array together with its options; create does the same as the constructor.
 */
package com.lanvotro

/** Options handed on to a new [SizedBuffer]; StateController keeps them in its loading slot. */
class BufferOptions

/** A byte buffer of a fixed capacity, replaced by StateController.ensureCapacity when too small. */
class SizedBuffer(val capacity: Int, val options: BufferOptions?) {
    /**
     * Zero-filled on creation; a negative capacity throws NegativeArraySizeException.
     */
    val data = ByteArray(capacity)

    companion object {
        fun create(size: Int, options: BufferOptions?): SizedBuffer = SizedBuffer(size, options)
    }
}
