/*
 * Identifies a client by its API descriptor, scope holder and account name, for use as a hash-map
 * key. The registry that SignInClientImpl reads is keyed this way. Equality compares the three
 * fields pairwise.
 */
package com.telvavel;

import java.util.Arrays;

public final class ApiKey {
    public final com.apis.ApiDescriptor api;
    public final com.dalledex.DefaultHolder scope;
    public final String accountName;
    public final int hash;

    public ApiKey(com.apis.ApiDescriptor descriptor, com.dalledex.DefaultHolder defaultHolder,
            String str) {
        this.api = descriptor;
        this.scope = defaultHolder;
        this.accountName = str;
        Object[] objArr = {descriptor, defaultHolder, str};
        // Hashes the same three values that equals compares, once, since the fields are final. A
        // null accountName is allowed because Arrays.hashCode treats null elements as 0.
        this.hash = Arrays.hashCode(objArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof ApiKey)) return false;
        ApiKey key = (ApiKey) obj;
        return com.common.ObjectHelper.equal(this.api, key.api)
                && com.common.ObjectHelper.equal(this.scope, key.scope)
                && com.common.ObjectHelper.equal(this.accountName, key.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
