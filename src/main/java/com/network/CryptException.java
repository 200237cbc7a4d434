/*
 * Checked IOException with a fixed message and no cause.
 */
package com.network;

import java.io.IOException;

public final class CryptException extends IOException {
    public CryptException() {
        super("Crypt Exception");
    }
}
