/*
 * Delegates to Validators.isEmail, so null is invalid and surrounding spaces are trimmed.
 */
package com.validation;

public final class EmailValidator {
    private EmailValidator() {
    }

    public static boolean isValid(String text) {
        return Validators.isEmail(text);
    }
}
