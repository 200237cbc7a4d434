/*
 * Checked exception built from a message and, optionally, a wrapped cause.
 */
package com.lorleren;

public class DynamiteException extends Exception {
    public DynamiteException(String msg, ParcelMarker marker) {
        super(msg);
    }

    public DynamiteException(String msg, Throwable cause, ParcelMarker marker) {
        super(msg, cause);
    }


}
