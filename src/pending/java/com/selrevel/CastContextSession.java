/*
 * Builds a Cast session record. The constructor derives a session id from the CastOptions, passes
 * it to Checks.validate and stores it with the application context, the options and the listener.
 * A QueueManager is created on this object before the other fields are assigned.
 */
package com.selrevel;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.Collections;
import java.util.List;

public final class CastContextSession {
  public final com.castqueue.QueueManager callbacks;
  public final Context context;
  public final String sessionId;
  public final CastOptions castOptions;
  public final Lockable listener;

  public CastContextSession(Context context,
      CastOptions castOptions, Lockable listener) {
    // An empty IuK list yields an id built from the application id alone; a non-empty list yields
    // a NamespaceKey built from the application id, the list and 1.
    boolean noNamespaces = Collections.unmodifiableList(castOptions.IuK).isEmpty();
    String applicationId = castOptions.N5U;
    String sessionId;
    if (noNamespaces) {
      sessionId = com.castintent.CastCategory.forApplication(applicationId);
    } else {
      List namespaces = Collections.unmodifiableList(castOptions.IuK);
      if (applicationId == null) {
        throw new IllegalArgumentException("applicationId cannot be null");
      }
      if (namespaces == null) {
        throw new IllegalArgumentException("namespaces cannot be null");
      }
      sessionId = com.castnamespace.NamespaceKey.build(
          new com.castnamespace.NamespaceKey(applicationId, namespaces, 1));
    }

    this.callbacks = new com.castqueue.QueueManager(this);
    // Keeps the application context rather than the context passed in, so the session does not
    // hold on to a shorter-lived context such as an activity.
    this.context = context.getApplicationContext();
    com.validation.Checks.validate(sessionId);
    this.sessionId = sessionId;
    this.castOptions = castOptions;
    this.listener = listener;
  }

}
