/*
 * Collects a permission list, asks for it through the activity's result registry, then sorts the
 * answer into granted or refused. Each request registers its own launcher under a new key,
 * launches it, and unregisters it when the answer arrives, so one PermissionRequest can ask more
 * than once. The list is read again when the answer comes, so changing it during a request changes
 * what is checked.
 */
package com.request;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Asks the system for permissions: the callback hears onPermissionGranted with all of them when
 * each was granted, else onPermissionResult with the refused ones.
 */
public final class PermissionRequest {
    private final FragmentActivity activity;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public PermissionRequest permissions(List<String> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(PermissionCallback callback) {
        String key = "permission_request_" + System.nanoTime();
        // The one-slot array lets the callback reach its own launcher, and the slot is filled
        // before launch, so it is set by the time an answer comes.
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> results) -> {
                    holder[0].unregister();
                    ArrayList<String> refused = new ArrayList<>();
                    for (String permission : permissions) {
                        // A permission missing from the results counts as refused: with [CAMERA,
                        // RECORD_AUDIO] and results {CAMERA=true}, refused is [RECORD_AUDIO].
                        if (!Boolean.TRUE.equals(results.get(permission))) {
                            refused.add(permission);
                        }
                    }
                    if (refused.isEmpty()) {
                        callback.onPermissionGranted(new ArrayList<>(permissions));
                    } else {
                        callback.onPermissionResult(refused, true);
                    }
                });
        holder[0].launch(permissions.toArray(new String[0]));
    }
}
