/*
 * Both checks return false for null and trim the text before matching the whole string.
 */
package com.validation;

import java.util.regex.Pattern;

/** Checks of what users type as a login. */
public final class Validators {
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{5,15}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private Validators() {
    }

    /** A phone number: 5 to 15 digits, with an optional leading +. */
    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }
}
