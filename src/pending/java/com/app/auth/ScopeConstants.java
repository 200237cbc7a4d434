/*
 * Holds one shared Scope2 instance, built with argument 2, in options.
 */
package com.app.auth;

import com.google.android.gms.common.api.Scope;
import com.signin.Scope2;

public abstract class ScopeConstants {
    public static final Scope2 options = new Scope2(2);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
