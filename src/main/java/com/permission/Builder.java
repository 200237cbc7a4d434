/*
 * Wraps one PermissionRequest made for the activity. setPermissions returns the builder for
 * chaining, and either request overload starts the request.
 */
package com.permission;

import androidx.fragment.app.FragmentActivity;

import com.request.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Asks for a set of runtime permissions (com.request.PermissionRequest): the answer goes to a
 * PermissionCallback, or to a function that gets true when all of them were granted.
 */
public final class Builder {
    private final PermissionRequest request;

    public Builder(FragmentActivity activity) {
        this.request = new PermissionRequest(activity);
    }

    public Builder setPermissions(List<String> permissions) {
        this.request.permissions(permissions);
        return this;
    }

    public void request(PermissionCallback callback) {
        this.request.request(callback);
    }

    /**
     * onResult receives a Boolean on every callback call from the request.
     */
    public void request(Function1 onResult) {
        this.request.request(new PermissionCallback() {
            @Override
            public void onPermissionGranted(ArrayList permissions) {
                onResult.invoke(Boolean.TRUE);
            }

            @Override
            public void onPermissionResult(ArrayList permissions, boolean granted) {
                // Any call here gives false, whatever granted holds, so only onPermissionGranted
                // ever yields true.
                onResult.invoke(Boolean.FALSE);
            }
        });
    }
}
