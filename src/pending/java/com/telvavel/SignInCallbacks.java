/*
 * Declares a final class that only extends com.api.BaseCallbacks.
 */
package com.telvavel;

public final class SignInCallbacks extends com.api.BaseCallbacks {}
