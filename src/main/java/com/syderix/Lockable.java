/*
 * One call, encode, turns text into a BitMatrix of this package's own type; hints is a raw
 * EnumMap.
 */
package com.syderix;

import com.syderix.common.BitMatrix;

import java.util.EnumMap;

/** A barcode writer: contents drawn as a width x height matrix in format, with optional hints. */
public interface Lockable {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, EnumMap hints);
}
