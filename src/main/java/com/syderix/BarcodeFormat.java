/*
 * Only Aztec and QR code can be requested from a writer.
 */
package com.syderix;

/** The code formats a barcode writer is asked for. */
public enum BarcodeFormat {
    AZTEC,
    QR_CODE
}
