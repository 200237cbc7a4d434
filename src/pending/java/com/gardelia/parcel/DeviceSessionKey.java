/*
 * Captures a device, client and extras bundle from a CastManager and gives them value equality.
 * equals compares device, then extras key by key, then session id; hashCode mixes the same fields
 * with a constant 0. The client is carried but takes no part in either.
 */
package com.gardelia.parcel;

import android.os.BaseBundle;
import android.os.Bundle;

import com.gardelia.CastManager;
import com.castclient.CastClient;
import com.common.CommonUtils;
import com.google.android.gms.cast.CastDevice;
import com.dalledex.DefaultHolder;

import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

/** Options for a cast device session; each instance gets its own random session id. */
public final class DeviceSessionKey implements DefaultHolder {
  public final CastDevice castDevice;
  public final CastClient client;
  public final Bundle extras;
  public final String sessionId;

  public DeviceSessionKey(CastManager manager) {
    castDevice = (CastDevice) manager.device;
    client = (CastClient) manager.client;
    extras = (Bundle) manager.extras;
    sessionId = UUID.randomUUID().toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof DeviceSessionKey)) {
      return false;
    }
    DeviceSessionKey other = (DeviceSessionKey) o;
    if (!CommonUtils.equal(castDevice, other.castDevice)) {
      return false;
    }
    BaseBundle bundle = extras;
    BaseBundle otherBundle = other.extras;
    if (bundle != null && otherBundle != null) {
      // Equal sizes plus containsAll of the other's keys means the key sets match exactly; for
      // example {a,b} against {a,c} passes the size check but fails containsAll.
      if (bundle.size() != otherBundle.size()) {
        return false;
      }
      Set<String> keys = bundle.keySet();
      if (!keys.containsAll(otherBundle.keySet())) {
        return false;
      }
      for (String key : keys) {
        if (!CommonUtils.equal(bundle.get(key), otherBundle.get(key))) {
          return false;
        }
      }
    } else if (bundle != otherBundle) {
      return false;
    }
    return CommonUtils.equal(sessionId, other.sessionId);
  }

  @Override
  public final int hashCode() {
    Integer flags = 0;
    return Arrays.hashCode(new Object[] {castDevice, extras, flags, sessionId});
  }
}
