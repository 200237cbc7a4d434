package com.media.session.client;

import androidx.media.MediaSessionManager.RemoteUserInfo;

import java.util.Objects;

/** Identifies a connected controller by its remote user information and its binder. */
public final class ControllerInfo {

  /** Remote user information */
  public final RemoteUserInfo sessionInfo;

  /** Binder back to the controller, used to interact with it */
  public final BinderHolder binderHolder;

  public ControllerInfo(RemoteUserInfo sessionInfo, BinderHolder binderHolder) {
    this.sessionInfo = sessionInfo;
    this.binderHolder = binderHolder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ControllerInfo)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    ControllerInfo other = (ControllerInfo) obj;
    // When either side has a binder, equality follows the binders alone; only two binder-less
    // infos fall back to comparing session info.
    if (binderHolder == null && other.binderHolder == null) {
      return this.sessionInfo.equals(other.sessionInfo);
    }
    return Objects.equals(binderHolder, other.binderHolder);
  }

  @Override
  public final int hashCode() {
    // Hashes both fields, while equals may ignore session info, so equal infos can hash
    // differently.
    return Objects.hash(binderHolder, sessionInfo);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ControllerInfo {pkg=");
    RemoteUserInfo info = this.sessionInfo;
    // Reads the package and uid from the nested record inside session info.
    return builder.append(info.getPackageName()).append(", uid=").append(info.getUid()).append("}").toString();
  }
}
