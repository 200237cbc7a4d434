/*
 * Unchecked exception carrying a message and, optionally, a causing exception.
 */
package com.briritia;

import androidx.annotation.NonNull;

public final class EncodeException extends RuntimeException {
    public EncodeException(@NonNull String str) {
        super(str);
    }

    public EncodeException(@NonNull String str, @NonNull Exception exc) {
        super(str, exc);
    }
}
