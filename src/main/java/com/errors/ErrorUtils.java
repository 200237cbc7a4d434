/*
 * Adds describe, which forwards to the inherited errorMessage so callers get the same text under
 * this name.
 */
package com.errors;

/** The screens' error and loading helpers under this package's name: com.network.ErrorUtils. */
public abstract class ErrorUtils extends com.network.ErrorUtils {

    /** The message to show for error. */
    public static String describe(Throwable error) {
        return errorMessage(error);
    }
}
