/*
 * Four fixed hint keys; no other key can be passed.
 */
package com.syderix;

/** Keys of the hints a barcode writer takes (the values are read as text). */
public enum EncodeHintType {
    CHARACTER_SET,
    ERROR_CORRECTION,
    AZTEC_LAYERS,
    MARGIN
}
