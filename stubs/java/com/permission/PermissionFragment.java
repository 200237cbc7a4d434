/* Stand-in for EasyFloat's PermissionFragment (not served): the invisible fragment that asks for the overlay permission; pendingHolder is told the result when it returns. */
package com.permission;

import android.app.Fragment;

import com.floatbuilder.AudioListenerHolder;

public class PermissionFragment extends Fragment {
    public static AudioListenerHolder pendingHolder;
}
